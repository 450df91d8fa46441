/*
 * Wraps a preference row whose whole layout is a BadgeView, exposed both as the root and as badge.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.deepsearch.R;
import com.ai.deepsearch.componentlib.badge.BadgeView;

public final class BrowserRedBadgeItemBinding implements ViewBinding {
  @NonNull
  private final BadgeView rootView;

  @NonNull
  public final BadgeView badge;

  private BrowserRedBadgeItemBinding(@NonNull BadgeView rootView, @NonNull BadgeView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public BadgeView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserRedBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserRedBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without the inflater attaching. Adding happens afterwards
    // so the root, not the parent, is bound, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_preference_red_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserRedBadgeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the badge, so no child search is done. If the inflated root is not a
    // BadgeView, this cast throws ClassCastException.
    BadgeView badge = (BadgeView) rootView;

    return new BrowserRedBadgeItemBinding((BadgeView) rootView, badge);
  }
}
