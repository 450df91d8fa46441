/*
 * Binds the tab navigation screen: a RelativeLayout root with back and new-tab images, a tab mode
 * switch, a tab bar, a content frame and a carousel list of tabs. The inflate paths create the
 * layout and pass it to bind. bind resolves six children by id and reuses the root itself as the
 * container field. Because of that reuse, root and container always refer to the same
 * RelativeLayout, so changes made through either one show up in both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.InputWordDeleteView;
import com.ai.deepsearch.view.carousellayoutmanager.CarouselRecyclerView;

public final class BrowserNavScreenViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView newTabButton;

  @NonNull
  public final InputWordDeleteView tabModeSwitch;

  @NonNull
  public final RelativeLayout tabBar;

  @NonNull
  public final FrameLayout tabsContent;

  @NonNull
  public final CarouselRecyclerView tabsRecyclerView;

  private BrowserNavScreenViewBinding(@NonNull final RelativeLayout root,
      @NonNull final ImageView backButton, @NonNull final RelativeLayout container,
      @NonNull final ImageView newTabButton, @NonNull final InputWordDeleteView tabModeSwitch,
      @NonNull final RelativeLayout tabBar, @NonNull final FrameLayout tabsContent,
      @NonNull final CarouselRecyclerView tabsRecyclerView) {
    this.root = root;
    this.backButton = backButton;
    this.container = container;
    this.newTabButton = newTabButton;
    this.tabModeSwitch = tabModeSwitch;
    this.tabBar = tabBar;
    this.tabsContent = tabsContent;
    this.tabsRecyclerView = tabsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowserNavScreenViewBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the screen is created detached and without parent layout params.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static BrowserNavScreenViewBinding inflateAttached(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Attaching is never left to the inflater. The view is added by hand below only when
    // attachToRoot is true, and that call throws if root is null.
    final View view = inflater.inflate(R.layout.browser_nav_screen_view, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BrowserNavScreenViewBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // Lookups run back button, new-tab button, mode switch, tab bar, content frame, then recycler
    // view. The first one missing ends the block, and id still holds that view's id for the error.
    missingId: {
      id = R.id.back_ui;
      final ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // container is not looked up: it is the root cast to RelativeLayout. This cast runs only
      // after the back button is found, so with a wrong root type and no back button the
      // missing-view error wins. Otherwise a ClassCastException is thrown here.
      final RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.newtab;
      final ImageView newTabButton = ViewBindings.findChildViewById(rootView, id);
      if (newTabButton == null) {
        break missingId;
      }

      id = R.id.tab_mode_switch;
      final InputWordDeleteView tabModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tabModeSwitch == null) {
        break missingId;
      }

      // tabBar is a distinct child RelativeLayout found by id, separate from container.
      id = R.id.tabbar;
      final RelativeLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tabs_content;
      final FrameLayout tabsContent = ViewBindings.findChildViewById(rootView, id);
      if (tabsContent == null) {
        break missingId;
      }

      id = R.id.tabs_recyclerview;
      final CarouselRecyclerView tabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecyclerView == null) {
        break missingId;
      }

      // The root is cast again here for the root field, giving the same object as container.
      return new BrowserNavScreenViewBinding((RelativeLayout) rootView, backButton, container,
          newTabButton, tabModeSwitch, tabBar, tabsContent, tabsRecyclerView);
    }
    // Example: without the carousel, the message names the tabs_recyclerview id, because every
    // earlier lookup succeeded.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
