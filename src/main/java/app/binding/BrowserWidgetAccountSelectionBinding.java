/*
 * Binds the account selection widget: a LinearLayout root holding a cancel button and a ListView.
 * The list is found by the framework list id rather than an app id. Both inflate paths end in
 * bind, which requires both children and throws a NullPointerException that names the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserWidgetAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ListView listView;

  private BrowserWidgetAccountSelectionBinding(@NonNull final LinearLayout root,
      @NonNull final Button cancelButton, @NonNull final ListView listView) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowserWidgetAccountSelectionBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Gives a detached layout without parent-derived layout params.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static BrowserWidgetAccountSelectionBinding inflateAttached(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The parent is passed only for layout params. Any attaching is done by hand, which needs a
    // non-null root.
    final View view = inflater.inflate(R.layout.browser_widget_account_selection, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BrowserWidgetAccountSelectionBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // The cancel button is looked up first, so if both views are absent the error names the cancel
    // id.
    missingId: {
      id = R.id.cancel;
      final Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // A platform id, so the layout's ListView must carry the framework list id, and a missing
      // list is reported as android:id/list.
      id = android.R.id.list;
      final ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new BrowserWidgetAccountSelectionBinding((LinearLayout) rootView, cancelButton,
          listView);
    }
    // The resource name of the failed id completes the fixed message prefix.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
