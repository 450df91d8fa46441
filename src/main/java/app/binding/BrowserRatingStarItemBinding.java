/*
 * Binds a rating item layout made of a FrameLayout root that holds a star image and a description
 * text. inflate creates the view detached, adds it to the parent if requested and calls bind. bind
 * finds the two children, reuses the root as articelRatingItemLayout, and throws naming the first
 * child id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserRatingStarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView articelRatingItemDes;

  /**
   * Same FrameLayout as rootView, obtained by casting the root rather than by lookup, so it is
   * never reported missing.
   */
  @NonNull
  public final FrameLayout articelRatingItemLayout;

  @NonNull
  public final ImageView articelRatingItemStar;

  private BrowserRatingStarItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView articelRatingItemDes, @NonNull FrameLayout articelRatingItemLayout,
      @NonNull ImageView articelRatingItemStar) {
    this.rootView = rootView;
    this.articelRatingItemDes = articelRatingItemDes;
    this.articelRatingItemLayout = articelRatingItemLayout;
    this.articelRatingItemStar = articelRatingItemStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserRatingStarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserRatingStarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so the binding always wraps the inflated view, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.browser_rating_start_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserRatingStarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up first, so when both children are absent the error names
      // articel_rating_item_des.
      id = R.id.articel_rating_item_des;
      TextView articelRatingItemDes = ViewBindings.findChildViewById(rootView, id);
      if (articelRatingItemDes == null) {
        break missingId;
      }

      // This cast follows the first lookup, so a missing description is reported before a wrong
      // root type would raise ClassCastException.
      FrameLayout articelRatingItemLayout = (FrameLayout) rootView;

      id = R.id.articel_rating_item_star;
      ImageView articelRatingItemStar = ViewBindings.findChildViewById(rootView, id);
      if (articelRatingItemStar == null) {
        break missingId;
      }

      // rootView is cast a second time; both casts yield the same object, stored as both the root
      // and articelRatingItemLayout.
      return new BrowserRatingStarItemBinding((FrameLayout) rootView, articelRatingItemDes,
          articelRatingItemLayout, articelRatingItemStar);
    }
    // id holds the failed lookup's resource at this point; with the star missing, it is
    // articel_rating_item_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
