/*
 * Gives typed access to a recommended homepage item under a CloneableRelativeLayout root: a badge,
 * a close button, a RoundImageView icon and a title. The inflate overloads inflate the layout and
 * hand it to bind, which looks up the children by id and throws on the first one that is absent.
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

public final class RecommendHomepageItemBinding implements ViewBinding {
  @NonNull
  private final CloneableRelativeLayout rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ImageView closeButton;

  /**
   * This is the same object as the root that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final CloneableRelativeLayout container;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView title;

  private RecommendHomepageItemBinding(@NonNull CloneableRelativeLayout rootView,
      @NonNull BadgeView badge, @NonNull ImageView closeButton,
      @NonNull CloneableRelativeLayout container, @NonNull RoundImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.closeButton = closeButton;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public CloneableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendHomepageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendHomepageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only supplies layout params. parent must be non-null
    // when attachToParent is true, because it is then used directly.
    View root = inflater.inflate(R.layout.item_recommend_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendHomepageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recommend_item_badgeview;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.recommend_item_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, not at the end. If the root has another
      // type, a missing badge or close button is still reported first, but a ClassCastException
      // here comes before any report of a missing icon or title. The cast is needed because
      // findChildViewById searches only below the root.
      CloneableRelativeLayout container = (CloneableRelativeLayout) rootView;

      id = R.id.recommend_item_icon;
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recommend_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecommendHomepageItemBinding((CloneableRelativeLayout) rootView, badge,
          closeButton, container, icon, title);
    }
    // Only reached through a break. For example, a missing title leaves id at
    // recommend_item_title, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
