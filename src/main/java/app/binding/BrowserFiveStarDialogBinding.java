/*
 * Binds the five-star rating dialog layout: a FrameLayout root holding five star items, a title
 * row, a close icon and two buttons. inflate creates the view from
 * R.layout.browser_five_star_dialog and optionally adds it to a parent, then hands it to bind.
 * bind looks up all ten children in the alphabetical order of their id names. It returns only when
 * every one is present; otherwise it throws NullPointerException naming the first missing id. All
 * fields are final and set once, so a binding describes one inflated dialog for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.update.RatingStarItemView;

public final class BrowserFiveStarDialogBinding implements ViewBinding {
  /**
   * getRoot returns this. bind sets it with a cast, so a root that is not a FrameLayout throws
   * ClassCastException, but only after all ten lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The five star fields share one type, so only the id each is bound to tells them apart, not the
   * field order.
   */
  @NonNull
  public final RatingStarItemView starFifth;

  @NonNull
  public final RatingStarItemView starFirst;

  @NonNull
  public final RatingStarItemView starFourth;

  @NonNull
  public final RatingStarItemView starSecond;

  @NonNull
  public final RatingStarItemView starThird;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private BrowserFiveStarDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull ImageView closeIcon, @NonNull RatingStarItemView starFifth,
      @NonNull RatingStarItemView starFirst, @NonNull RatingStarItemView starFourth,
      @NonNull RatingStarItemView starSecond, @NonNull RatingStarItemView starThird,
      @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.closeIcon = closeIcon;
    this.starFifth = starFifth;
    this.starFirst = starFirst;
    this.starFourth = starFourth;
    this.starSecond = starSecond;
    this.starThird = starThird;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFiveStarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root comes back detached and its layout params come from
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFiveStarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the dialog root; when attachToRoot is
    // true, the inflater returns the parent instead.
    View root = inflater.inflate(R.layout.browser_five_star_dialog, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFiveStarDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Example: if only star_negative is absent, the first eight lookups succeed and the break
    // leaves id equal to R.id.star_negative, so that is the name the exception reports.
    missingId: {
      id = R.id.article_rating_star_item_fifth;
      RatingStarItemView starFifth = ViewBindings.findChildViewById(rootView, id);
      if (starFifth == null) {
        break missingId;
      }

      id = R.id.article_rating_star_item_first;
      RatingStarItemView starFirst = ViewBindings.findChildViewById(rootView, id);
      if (starFirst == null) {
        break missingId;
      }

      id = R.id.article_rating_star_item_fourth;
      RatingStarItemView starFourth = ViewBindings.findChildViewById(rootView, id);
      if (starFourth == null) {
        break missingId;
      }

      id = R.id.article_rating_star_item_secound;
      RatingStarItemView starSecond = ViewBindings.findChildViewById(rootView, id);
      if (starSecond == null) {
        break missingId;
      }

      id = R.id.article_rating_star_item_third;
      RatingStarItemView starThird = ViewBindings.findChildViewById(rootView, id);
      if (starThird == null) {
        break missingId;
      }

      id = R.id.article_rating_star_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.browser_five_star_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.five_start_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.star_negative;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.star_positive;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The arguments match the constructor by position only. The two Buttons and the five
      // RatingStarItemViews could be swapped without a compile error, so keep this order in step
      // with the constructor.
      return new BrowserFiveStarDialogBinding((FrameLayout) rootView, negativeButton, positiveButton,
          closeIcon, starFifth, starFirst, starFourth, starSecond, starThird, title, titleLayout);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
