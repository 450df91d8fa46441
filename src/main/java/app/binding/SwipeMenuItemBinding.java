/*
 * Binds the default swipe-menu item, rooted at a SwipeMenuLayout, to its content FrameLayout and
 * its left and right SwipeMenuViews. Both inflate overloads end in bind, which needs all three
 * children and reports the first missing one by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.swiperecyclerview.SwipeMenuLayout;
import com.ai.deepsearch.commonlib.swiperecyclerview.SwipeMenuView;

public final class SwipeMenuItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SwipeMenuView leftMenu;

  @NonNull
  public final SwipeMenuView rightMenu;

  private SwipeMenuItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull SwipeMenuView leftMenu,
      @NonNull SwipeMenuView rightMenu) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftMenu = leftMenu;
    this.rightMenu = rightMenu;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching, so the inflated SwipeMenuLayout is
    // what gets bound. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.swipe_menu_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, left, right, and id is refreshed before each. On a break
    // it names the child not found; a missing right menu, for example, gives swipe_right.
    missingId: {
      id = R.id.swipe_content;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_content);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.swipe_left;
      SwipeMenuView leftMenu = ViewBindings.findChildViewById(rootView, R.id.swipe_left);
      if (leftMenu == null) {
        break missingId;
      }

      id = R.id.swipe_right;
      SwipeMenuView rightMenu = ViewBindings.findChildViewById(rootView, R.id.swipe_right);
      if (rightMenu == null) {
        break missingId;
      }

      // The root is cast to SwipeMenuLayout only after all three children are found. A root of
      // another type throws ClassCastException here.
      return new SwipeMenuItemBinding((SwipeMenuLayout) rootView, contentLayout, leftMenu,
          rightMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
