/*
 * Binds the product page layout: a LinearLayout root with a back image, a title text and a
 * WebView. The inflate methods create the tree and pass its root to bind. bind resolves the three
 * children by id, stores them in final fields, and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserProductPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productBack;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final WebView productWebview;

  private BrowserProductPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productBack, @NonNull TextView productTitle,
      @NonNull WebView productWebview) {
    this.rootView = rootView;
    this.productBack = productBack;
    this.productTitle = productTitle;
    this.productWebview = productWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment, if requested, happens through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.browser_product_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserProductPageBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      id = R.id.product_back;
      ImageView productBack = ViewBindings.findChildViewById(rootView, id);
      if (productBack == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_webview;
      // The assignment casts the found view to WebView, so a different view class under this id
      // throws ClassCastException rather than the missing-view exception.
      WebView productWebview = ViewBindings.findChildViewById(rootView, id);
      if (productWebview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout or the cast
      // fails.
      return new BrowserProductPageBinding((LinearLayout) rootView, productBack, productTitle,
          productWebview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
