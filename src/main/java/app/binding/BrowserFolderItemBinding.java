/*
 * Binds a folder list row, a LinearLayout holding an icon and a text view, to typed fields. Both
 * inflate overloads end in bind, which requires both children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserFolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private BrowserFolderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If either child is missing, the break carries that ID out
    // and the exception turns it into a resource name; a missing text view, for example, yields a
    // name ending in text1.
    missingId: {
      id = R.id.icon1;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon1);
      if (icon == null) {
        break missingId;
      }

      // The text view is found by the platform ID android.R.id.text1, while the icon uses the
      // app's own R.id.icon1. The layout must therefore declare IDs from both namespaces.
      id = android.R.id.text1;
      TextView text = ViewBindings.findChildViewById(rootView, android.R.id.text1);
      if (text == null) {
        break missingId;
      }

      return new BrowserFolderItemBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
