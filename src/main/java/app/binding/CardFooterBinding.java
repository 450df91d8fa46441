/*
 * Binds the card footer layout to five TextView fields. inflate builds the view tree, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each child by ID and throws as
 * soon as one is absent. The resulting object keeps the root and the five views in final fields
 * and does no work beyond exposing them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

/**
 * 卡片底部脚
 */
public final class CardFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des1;

  @NonNull
  public final TextView des2;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView time;

  private CardFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView des1,
      @NonNull TextView des2, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.des1 = des1;
    this.des2 = des2;
    this.line1 = line1;
    this.line2 = line2;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while still returning the inflated root; attaching inside inflate would return the
    // parent instead, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.view_card_footer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFooterBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view; with
    // des1 present and des2 absent, the block exits after the second check and the exception names
    // tv_card_footer_des2.
    missingId: {
      id = R.id.tv_card_footer_des1;
      TextView des1 = ViewBindings.findChildViewById(rootView, id);
      if (des1 == null) {
        break missingId;
      }

      id = R.id.tv_card_footer_des2;
      TextView des2 = ViewBindings.findChildViewById(rootView, id);
      if (des2 == null) {
        break missingId;
      }

      id = R.id.tv_card_footer_line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_card_footer_line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_card_footer_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All five children were found, but a root that is not a ConstraintLayout still fails here
      // with ClassCastException.
      return new CardFooterBinding((ConstraintLayout) rootView, des1, des2, line1, line2, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
