/*
 * Binds the share page layout: a RelativeLayout root with a background view, a grid of share
 * targets and a text view. Both inflate paths lead to bind, which resolves the three children by
 * id in order and stores them in final fields. The first absent child makes bind throw with its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserSharePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View popwindowBackground;

  @NonNull
  public final GridView shareAppGrid;

  @NonNull
  public final TextView shareText;

  private BrowserSharePageBinding(@NonNull RelativeLayout rootView,
      @NonNull View popwindowBackground, @NonNull GridView shareAppGrid,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.popwindowBackground = popwindowBackground;
    this.shareAppGrid = shareAppGrid;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserSharePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the parent only supplies layout parameters. Attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.browser_share_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserSharePageBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      id = R.id.popwindow_bg;
      // Typed as plain View, so any view class with this id is accepted; only its absence stops
      // binding.
      View popwindowBackground = ViewBindings.findChildViewById(rootView, id);
      if (popwindowBackground == null) {
        break missingId;
      }

      id = R.id.share_app_grid;
      // A view with this id that is not a GridView fails with ClassCastException at this
      // assignment.
      GridView shareAppGrid = ViewBindings.findChildViewById(rootView, id);
      if (shareAppGrid == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast runs only after all three children are found.
      return new BrowserSharePageBinding((RelativeLayout) rootView, popwindowBackground,
          shareAppGrid, shareText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
