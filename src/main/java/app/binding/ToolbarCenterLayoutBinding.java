/*
 * Binds the toolbar center layout, whose root is a ToolbarCenterView holding a RelativeLayout
 * loading view, a title TextView and an incognito ImageView. bind resolves the three children in
 * that order and casts the root last. The inflate overloads inflate the layout, attach it on
 * request, and pass the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.ToolbarCenterView;

public final class ToolbarCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ToolbarCenterView root;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView incognitoIcon;

  private ToolbarCenterLayoutBinding(@NonNull ToolbarCenterView root,
      @NonNull RelativeLayout loadingView, @NonNull TextView titleView,
      @NonNull ImageView incognitoIcon) {
    this.root = root;
    this.loadingView = loadingView;
    this.titleView = titleView;
    this.incognitoIcon = incognitoIcon;
  }

  @Override
  @NonNull
  public ToolbarCenterView getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only contributes layout params. Attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.browser_toolbar_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the failed lookup. Falling through is impossible
    // because the block ends in a return.
    missingId: {
      id = R.id.title_loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.web_view_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webview_incognito_icon;
      ImageView incognitoIcon = ViewBindings.findChildViewById(rootView, id);
      if (incognitoIcon == null) {
        break missingId;
      }

      // The root must be a ToolbarCenterView, or this cast throws ClassCastException after all
      // three children were found.
      return new ToolbarCenterLayoutBinding((ToolbarCenterView) rootView, loadingView, titleView,
          incognitoIcon);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
