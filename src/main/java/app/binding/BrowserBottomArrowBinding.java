/*
 * Binds a two-arrow layout that is inflated straight into a container the caller supplies. The
 * container itself becomes the binding's root, and the arrow images are looked up among its
 * descendants. There is no detached inflate: the parent is required and is checked before anything
 * is inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserBottomArrowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBottomArrowBottom;

  @NonNull
  public final ImageView ivBottomArrowTop;

  private BrowserBottomArrowBinding(@NonNull View rootView,
      @NonNull ImageView ivBottomArrowBottom, @NonNull ImageView ivBottomArrowTop) {
    this.rootView = rootView;
    this.ivBottomArrowBottom = ivBottomArrowBottom;
    this.ivBottomArrowTop = ivBottomArrowTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserBottomArrowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating and names it in the exception, since the parent is
    // both the inflate target and the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the layout's views to the parent. That is why
    // bind below is given the parent and not the inflated view.
    inflater.inflate(R.layout.browser_bottom_arrow, parent);
    return bind(parent);
  }

  @NonNull
  public static BrowserBottomArrowBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      id = R.id.iv_bottom_arrow_bottom;
      ImageView ivBottomArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomArrowBottom == null) {
        break missingId;
      }

      id = R.id.iv_bottom_arrow_top;
      ImageView ivBottomArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomArrowTop == null) {
        break missingId;
      }

      return new BrowserBottomArrowBinding(rootView, ivBottomArrowBottom, ivBottomArrowTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
