/*
 * Wraps the inflated browser_tab_view layout, a RelativeLayout root holding a ViewStub for the
 * geolocation permissions prompt and a FrameLayout webview wrapper. inflate builds the tree, and
 * bind resolves the stub first, then the wrapper, throwing a NullPointerException on the first one
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class TabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the ViewStub as found at bind time. A ViewStub replaces itself in its parent when
   * inflated, so after that this field no longer refers to a view in the hierarchy.
   */
  @NonNull
  public final ViewStub permissionsStub;

  @NonNull
  public final FrameLayout webviewWrapper;

  private TabViewBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub permissionsStub,
      @NonNull FrameLayout webviewWrapper) {
    this.rootView = rootView;
    this.permissionsStub = permissionsStub;
    this.webviewWrapper = webviewWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to derive layout params for the root; with attachToRoot false the
    // inflater returns the layout root, and attaching is done explicitly, needing a non-null
    // parent.
    View root = inflater.inflate(R.layout.browser_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.geolocation_permissions_prompt;
      ViewStub permissionsStub = ViewBindings.findChildViewById(rootView, id);
      if (permissionsStub == null) {
        break missingId;
      }

      id = R.id.webview_wrapper;
      FrameLayout webviewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (webviewWrapper == null) {
        break missingId;
      }

      // Both children were found before the root is cast, so a root that is not a RelativeLayout
      // fails with ClassCastException at this point.
      return new TabViewBinding((RelativeLayout) rootView, permissionsStub, webviewWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
