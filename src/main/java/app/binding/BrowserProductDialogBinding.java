/*
 * Binds a product dialog layout: a FrameLayout root with a rating title row, two text views, and a
 * negative and a positive button. Both inflate paths end in bind, which resolves the five children
 * by id in a fixed order and keeps them in final fields. The first missing child stops binding
 * with an exception naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserProductDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ratingStarTitle;

  @NonNull
  public final TextView fiveStarTitle;

  @NonNull
  public final TextView productContent;

  @NonNull
  public final Button starNegative;

  @NonNull
  public final Button starPositive;

  private BrowserProductDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ratingStarTitle, @NonNull TextView fiveStarTitle,
      @NonNull TextView productContent, @NonNull Button starNegative,
      @NonNull Button starPositive) {
    this.rootView = rootView;
    this.ratingStarTitle = ratingStarTitle;
    this.fiveStarTitle = fiveStarTitle;
    this.productContent = productContent;
    this.starNegative = starNegative;
    this.starPositive = starPositive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps one code path for both attach modes. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.browser_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserProductDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      id = R.id.article_rating_star_title;
      // The field name differs from the resource id; the id is what must exist in the layout.
      LinearLayout ratingStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarTitle == null) {
        break missingId;
      }

      id = R.id.browser_five_star_title;
      TextView fiveStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarTitle == null) {
        break missingId;
      }

      id = R.id.product_content;
      TextView productContent = ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.star_negative;
      // The two buttons are resolved last. A view with this id that is not a Button fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      Button starNegative = ViewBindings.findChildViewById(rootView, id);
      if (starNegative == null) {
        break missingId;
      }

      id = R.id.star_positive;
      Button starPositive = ViewBindings.findChildViewById(rootView, id);
      if (starPositive == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. A root that is not a FrameLayout
      // fails with ClassCastException here.
      return new BrowserProductDialogBinding((FrameLayout) rootView, ratingStarTitle, fiveStarTitle,
          productContent, starNegative, starPositive);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
