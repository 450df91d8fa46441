/*
 * Binds one hot word item layout to typed references: an index group, an item group, a guideline,
 * two icons, four text views and a divider. Callers inflate through either overload, which end in
 * bind, or call bind on a tree they already have. bind resolves the ten children in a fixed order,
 * builds the holder only when all of them exist, and otherwise throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class HotwordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 热点词序号
   */
  @NonNull
  public final ConstraintLayout indexGroup;

  /**
   * A ConstraintLayout distinct from the root: findChildViewById searches below the root, not the
   * root itself, so this id belongs to a descendant.
   */
  @NonNull
  public final ConstraintLayout itemGroup;

  /**
   * A Guideline is never drawn. Views constrained to it follow its position.
   */
  @NonNull
  public final Guideline wordEndGuideline;

  @NonNull
  public final ImageView indexIcon;

  @NonNull
  public final ImageView trendIcon;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView redTipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any view class with this id in the layout satisfies the lookup without
   * a narrower cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Eleven references including the root, in the same order in which bind resolves them.
   */
  private HotwordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout indexGroup, @NonNull ConstraintLayout itemGroup,
      @NonNull Guideline wordEndGuideline, @NonNull ImageView indexIcon,
      @NonNull ImageView trendIcon, @NonNull TextView indexText, @NonNull TextView numberText,
      @NonNull TextView redTipsText, @NonNull TextView titleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.indexGroup = indexGroup;
    this.itemGroup = itemGroup;
    this.wordEndGuideline = wordEndGuideline;
    this.indexIcon = indexIcon;
    this.trendIcon = trendIcon;
    this.indexText = indexText;
    this.numberText = numberText;
    this.redTipsText = redTipsText;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotwordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotwordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotwordItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Because the search starts below the root, none of these ids may sit on the root view. For
    // example, if the trend icon id is absent, four lookups succeed, the fifth breaks, and the
    // error names the trend icon id.
    missingId: {
      id = R.id.group_hotword_index;
      ConstraintLayout indexGroup = ViewBindings.findChildViewById(rootView, id);
      if (indexGroup == null) {
        break missingId;
      }

      id = R.id.group_hotword_item;
      ConstraintLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.guideline_hotword_word_end;
      Guideline wordEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (wordEndGuideline == null) {
        break missingId;
      }

      id = R.id.iv_hotword_index_icon;
      ImageView indexIcon = ViewBindings.findChildViewById(rootView, id);
      if (indexIcon == null) {
        break missingId;
      }

      id = R.id.iv_hotword_trend;
      ImageView trendIcon = ViewBindings.findChildViewById(rootView, id);
      if (trendIcon == null) {
        break missingId;
      }

      id = R.id.tv_hotword_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_hotword_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_hotword_redtips;
      TextView redTipsText = ViewBindings.findChildViewById(rootView, id);
      if (redTipsText == null) {
        break missingId;
      }

      id = R.id.tv_hotword_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_hotword_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all ten lookups succeed.
      return new HotwordItemBinding((ConstraintLayout) rootView, indexGroup, itemGroup,
          wordEndGuideline, indexIcon, trendIcon, indexText, numberText, redTipsText, titleText,
          dividerView);
    }
    // getResourceName gives the package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
