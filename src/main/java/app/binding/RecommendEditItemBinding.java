/*
 * Binds the recommend edit item, whose root is a CloneableRelativeLayout holding a BadgeView, a
 * close ImageView, a RoundImageView icon and a title TextView. The root is exposed twice, through
 * getRoot and through the container field. bind checks the children in the order badge, close,
 * icon, title and stops at the first one absent. The inflate overloads produce the root and hand
 * it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.componentlib.badge.BadgeView;
import com.ai.deepsearch.ui.home.clone.CloneableRelativeLayout;
import com.ai.deepsearch.view.RoundImageView;

public final class RecommendEditItemBinding implements ViewBinding {
  @NonNull
  private final CloneableRelativeLayout root;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Same object as root; bind sets it from the cast root, not from a lookup.
   */
  @NonNull
  public final CloneableRelativeLayout container;

  @NonNull
  public final RoundImageView iconView;

  @NonNull
  public final TextView titleView;

  private RecommendEditItemBinding(@NonNull CloneableRelativeLayout root,
      @NonNull BadgeView badgeView, @NonNull ImageView closeIcon,
      @NonNull CloneableRelativeLayout container, @NonNull RoundImageView iconView,
      @NonNull TextView titleView) {
    this.root = root;
    this.badgeView = badgeView;
    this.closeIcon = closeIcon;
    this.container = container;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CloneableRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecommendEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so parent only supplies layout params. Attaching is done below
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_recommend_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendEditItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommend_item_badgeview;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.recommend_item_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // This cast runs before the icon and title lookups, so a root of another type throws
      // ClassCastException even if those children are also missing.
      CloneableRelativeLayout container = (CloneableRelativeLayout) rootView;

      id = R.id.recommend_item_icon;
      RoundImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.recommend_item_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new RecommendEditItemBinding((CloneableRelativeLayout) rootView, badgeView, closeIcon,
          container, iconView, titleView);
    }
    // Reached only through break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
