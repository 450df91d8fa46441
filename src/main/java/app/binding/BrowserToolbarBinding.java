/*
 * Gives typed access to the children of the browser toolbar layout under a RelativeLayout root:
 * icons, the frames and layouts bound alongside them, two page-number tabs, red badges, a page
 * progress view, a ToolBar and a nested center-view binding. The inflate overloads inflate the
 * layout and pass it to bind, which can also be called alone on an existing view. bind looks up
 * each child by id, in the alphabetical order of the id names, and stops at the first one absent,
 * so every looked-up view in a returned instance is non-null. The nested center binding is built
 * inside that same pass, between the badge lookups and the channel lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.componentlib.badge.BadgeView;
import com.ai.deepsearch.ui.home.ToolBar;
import com.ai.deepsearch.ui.view.PageProgressView;

public final class BrowserToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from allsites_toolbar_id. Here, ids shaped like name_toolbar_id resolve to the icon
   * ImageViews, while toolbar_allsites is the FrameLayout that goes to allsitesToolbar, so the two
   * names are easy to swap.
   */
  @NonNull
  public final ImageView allsitesIcon;

  @NonNull
  public final LinearLayout browserHomeToolbar;

  /**
   * Bound from browser_page_number_tab_id, and distinct from pageNumberTab, which comes from
   * page_number_tab_id; both must be present for bind to succeed. The browser tab switcher frame
   * and icon pair with the unprefixed tab switcher fields in the same way.
   */
  @NonNull
  public final TextView browserPageNumberTab;

  @NonNull
  public final FrameLayout browserTabSwitcherToolbar;

  /**
   * Bound from browser_tabswitcher_toolbar_id, while the field above it comes from
   * browser_tabswitcher_toolbar without the suffix.
   */
  @NonNull
  public final ImageView browserTabSwitcherIcon;

  /**
   * browser_webview_back is this ImageView, and browser_webview_back_layout is the LinearLayout
   * looked up right after it; both are required.
   */
  @NonNull
  public final ImageView browserWebviewBack;

  @NonNull
  public final LinearLayout browserWebviewBackLayout;

  @NonNull
  public final ImageView browserWebviewForward;

  /**
   * Bound from browser_webview_menu_toolbar and typed as a RelativeLayout, unlike the FrameLayout
   * home and tab switcher slots. Its icon comes from browser_webview_menu_toolbar_id.
   */
  @NonNull
  public final RelativeLayout browserWebviewMenuToolbar;

  @NonNull
  public final ImageView browserWebviewMenuIcon;

  @NonNull
  public final LinearLayout browserWebviewToolbar;

  @NonNull
  public final FrameLayout browserWebviewToolbarHome;

  @NonNull
  public final ImageView browserWebviewHomeIcon;

  @NonNull
  public final ImageView channelToolbarIcon;

  /**
   * Bound from menu_toolbar, a RelativeLayout, with its icon from menu_toolbar_id, the same shape
   * as the browser_webview menu pair above.
   */
  @NonNull
  public final RelativeLayout menuToolbar;

  @NonNull
  public final ImageView menuToolbarIcon;

  /**
   * Bound from navigation_toolbar_id, whereas navigationToolbar below comes from
   * toolbar_navigation.
   */
  @NonNull
  public final ImageView navigationToolbarIcon;

  @NonNull
  public final TextView pageNumberTab;

  @NonNull
  public final PageProgressView progressView;

  @NonNull
  public final RelativeLayout swipeContext;

  @NonNull
  public final FrameLayout tabSwitcherToolbar;

  @NonNull
  public final ImageView tabSwitcherIcon;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final FrameLayout allsitesToolbar;

  /**
   * Each BadgeView field comes from an id of the form toolbar_name_red; this one is
   * toolbar_allsites_red.
   */
  @NonNull
  public final BadgeView allsitesRedBadge;

  /**
   * Not a view but a nested binding over the child with id toolbar_center_view, so the children
   * inside it are reached through its fields, not through this class.
   */
  @NonNull
  public final ToolbarCenterLayoutBinding centerView;

  @NonNull
  public final FrameLayout channelToolbar;

  @NonNull
  public final FrameLayout navigationToolbar;

  @NonNull
  public final BadgeView navigationRedBadge;

  @NonNull
  public final BadgeView newsRedBadge;

  @NonNull
  public final FrameLayout voiceToolbar;

  /**
   * Bound from voice_toolbar_id, the last lookup in bind, so a missing one is reported only after
   * every other view was found.
   */
  @NonNull
  public final ImageView voiceToolbarIcon;

  /**
   * Only stores views that bind has already checked and runs no checks of its own. Its non-null
   * guarantee rests on bind being its sole caller.
   */
  private BrowserToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView allsitesIcon,
      @NonNull LinearLayout browserHomeToolbar, @NonNull TextView browserPageNumberTab,
      @NonNull FrameLayout browserTabSwitcherToolbar, @NonNull ImageView browserTabSwitcherIcon,
      @NonNull ImageView browserWebviewBack, @NonNull LinearLayout browserWebviewBackLayout,
      @NonNull ImageView browserWebviewForward,
      @NonNull RelativeLayout browserWebviewMenuToolbar, @NonNull ImageView browserWebviewMenuIcon,
      @NonNull LinearLayout browserWebviewToolbar,
      @NonNull FrameLayout browserWebviewToolbarHome, @NonNull ImageView browserWebviewHomeIcon,
      @NonNull ImageView channelToolbarIcon, @NonNull RelativeLayout menuToolbar,
      @NonNull ImageView menuToolbarIcon, @NonNull ImageView navigationToolbarIcon,
      @NonNull TextView pageNumberTab, @NonNull PageProgressView progressView,
      @NonNull RelativeLayout swipeContext, @NonNull FrameLayout tabSwitcherToolbar,
      @NonNull ImageView tabSwitcherIcon, @NonNull ToolBar toolBar,
      @NonNull FrameLayout allsitesToolbar, @NonNull BadgeView allsitesRedBadge,
      @NonNull ToolbarCenterLayoutBinding centerView, @NonNull FrameLayout channelToolbar,
      @NonNull FrameLayout navigationToolbar, @NonNull BadgeView navigationRedBadge,
      @NonNull BadgeView newsRedBadge, @NonNull FrameLayout voiceToolbar,
      @NonNull ImageView voiceToolbarIcon) {
    this.rootView = rootView;
    this.allsitesIcon = allsitesIcon;
    this.browserHomeToolbar = browserHomeToolbar;
    this.browserPageNumberTab = browserPageNumberTab;
    this.browserTabSwitcherToolbar = browserTabSwitcherToolbar;
    this.browserTabSwitcherIcon = browserTabSwitcherIcon;
    this.browserWebviewBack = browserWebviewBack;
    this.browserWebviewBackLayout = browserWebviewBackLayout;
    this.browserWebviewForward = browserWebviewForward;
    this.browserWebviewMenuToolbar = browserWebviewMenuToolbar;
    this.browserWebviewMenuIcon = browserWebviewMenuIcon;
    this.browserWebviewToolbar = browserWebviewToolbar;
    this.browserWebviewToolbarHome = browserWebviewToolbarHome;
    this.browserWebviewHomeIcon = browserWebviewHomeIcon;
    this.channelToolbarIcon = channelToolbarIcon;
    this.menuToolbar = menuToolbar;
    this.menuToolbarIcon = menuToolbarIcon;
    this.navigationToolbarIcon = navigationToolbarIcon;
    this.pageNumberTab = pageNumberTab;
    this.progressView = progressView;
    this.swipeContext = swipeContext;
    this.tabSwitcherToolbar = tabSwitcherToolbar;
    this.tabSwitcherIcon = tabSwitcherIcon;
    this.toolBar = toolBar;
    this.allsitesToolbar = allsitesToolbar;
    this.allsitesRedBadge = allsitesRedBadge;
    this.centerView = centerView;
    this.channelToolbar = channelToolbar;
    this.navigationToolbar = navigationToolbar;
    this.navigationRedBadge = navigationRedBadge;
    this.newsRedBadge = newsRedBadge;
    this.voiceToolbar = voiceToolbar;
    this.voiceToolbarIcon = voiceToolbarIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's root and parent only
    // supplies layout params. Attaching happens by hand next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.browser_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in id-name order, from allsites_toolbar_id to voice_toolbar_id, and the first
    // null breaks out here. If several views are missing, only the earliest in that order is
    // reported.
    missingId: {
      id = R.id.allsites_toolbar_id;
      ImageView allsitesIcon = ViewBindings.findChildViewById(rootView, id);
      if (allsitesIcon == null) {
        break missingId;
      }

      id = R.id.browser_home_toolbar;
      LinearLayout browserHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (browserHomeToolbar == null) {
        break missingId;
      }

      id = R.id.browser_page_number_tab_id;
      TextView browserPageNumberTab = ViewBindings.findChildViewById(rootView, id);
      if (browserPageNumberTab == null) {
        break missingId;
      }

      id = R.id.browser_tabswitcher_toolbar;
      FrameLayout browserTabSwitcherToolbar = ViewBindings.findChildViewById(rootView, id);
      if (browserTabSwitcherToolbar == null) {
        break missingId;
      }

      id = R.id.browser_tabswitcher_toolbar_id;
      ImageView browserTabSwitcherIcon = ViewBindings.findChildViewById(rootView, id);
      if (browserTabSwitcherIcon == null) {
        break missingId;
      }

      id = R.id.browser_webview_back;
      ImageView browserWebviewBack = ViewBindings.findChildViewById(rootView, id);
      if (browserWebviewBack == null) {
        break missingId;
      }

      id = R.id.browser_webview_back_layout;
      LinearLayout browserWebviewBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (browserWebviewBackLayout == null) {
        break missingId;
      }

      id = R.id.browser_webview_forward;
      ImageView browserWebviewForward = ViewBindings.findChildViewById(rootView, id);
      if (browserWebviewForward == null) {
        break missingId;
      }

      id = R.id.browser_webview_menu_toolbar;
      RelativeLayout browserWebviewMenuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (browserWebviewMenuToolbar == null) {
        break missingId;
      }

      id = R.id.browser_webview_menu_toolbar_id;
      ImageView browserWebviewMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (browserWebviewMenuIcon == null) {
        break missingId;
      }

      id = R.id.browser_webview_toolbar;
      LinearLayout browserWebviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (browserWebviewToolbar == null) {
        break missingId;
      }

      id = R.id.browser_webview_toolbar_home;
      FrameLayout browserWebviewToolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (browserWebviewToolbarHome == null) {
        break missingId;
      }

      id = R.id.browser_webview_toolbar_home_icon;
      ImageView browserWebviewHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (browserWebviewHomeIcon == null) {
        break missingId;
      }

      id = R.id.channel_toolbar_id;
      ImageView channelToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelToolbarIcon == null) {
        break missingId;
      }

      id = R.id.menu_toolbar;
      RelativeLayout menuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbar == null) {
        break missingId;
      }

      id = R.id.menu_toolbar_id;
      ImageView menuToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbarIcon == null) {
        break missingId;
      }

      id = R.id.navigation_toolbar_id;
      ImageView navigationToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationToolbarIcon == null) {
        break missingId;
      }

      id = R.id.page_number_tab_id;
      TextView pageNumberTab = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberTab == null) {
        break missingId;
      }

      id = R.id.progress_view;
      PageProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.swipe_context;
      RelativeLayout swipeContext = ViewBindings.findChildViewById(rootView, id);
      if (swipeContext == null) {
        break missingId;
      }

      id = R.id.tabswitcher_toolbar;
      FrameLayout tabSwitcherToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitcherToolbar == null) {
        break missingId;
      }

      id = R.id.tabswitcher_toolbar_id;
      ImageView tabSwitcherIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitcherIcon == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_allsites;
      FrameLayout allsitesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allsitesToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_allsites_red;
      BadgeView allsitesRedBadge = ViewBindings.findChildViewById(rootView, id);
      if (allsitesRedBadge == null) {
        break missingId;
      }

      id = R.id.toolbar_center_view;
      // Looked up as a plain View, because its typed children are resolved by the nested binding
      // in the next step, not here.
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }
      // Runs the nested binding's own checks inside this pass. Anything that call throws is not
      // caught here and passes straight out of bind, so it never reaches the missing-id path
      // below.
      ToolbarCenterLayoutBinding binding_centerView = ToolbarCenterLayoutBinding.bind(centerView);

      id = R.id.toolbar_channel;
      FrameLayout channelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (channelToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation;
      FrameLayout navigationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation_red;
      BadgeView navigationRedBadge = ViewBindings.findChildViewById(rootView, id);
      if (navigationRedBadge == null) {
        break missingId;
      }

      id = R.id.toolbar_news_red;
      BadgeView newsRedBadge = ViewBindings.findChildViewById(rootView, id);
      if (newsRedBadge == null) {
        break missingId;
      }

      id = R.id.toolbar_voice;
      FrameLayout voiceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (voiceToolbar == null) {
        break missingId;
      }

      id = R.id.voice_toolbar_id;
      ImageView voiceToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceToolbarIcon == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbors share
      // a type, such as the runs of ImageView and FrameLayout, so swapping two of them still
      // compiles and silently binds the wrong view. The RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new BrowserToolbarBinding((RelativeLayout) rootView, allsitesIcon, browserHomeToolbar,
          browserPageNumberTab, browserTabSwitcherToolbar, browserTabSwitcherIcon,
          browserWebviewBack, browserWebviewBackLayout, browserWebviewForward,
          browserWebviewMenuToolbar, browserWebviewMenuIcon, browserWebviewToolbar,
          browserWebviewToolbarHome, browserWebviewHomeIcon, channelToolbarIcon, menuToolbar,
          menuToolbarIcon, navigationToolbarIcon, pageNumberTab, progressView, swipeContext,
          tabSwitcherToolbar, tabSwitcherIcon, toolBar, allsitesToolbar, allsitesRedBadge,
          binding_centerView, channelToolbar, navigationToolbar, navigationRedBadge, newsRedBadge,
          voiceToolbar, voiceToolbarIcon);
    }
    // Reached only through a break. For example, a missing toolbar_news_red leaves id at that
    // value and the message names it, and getResourceName turns the numeric id into its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
