/*
 * Binds a hot-search page whose root LinearLayout holds a back icon, an update-time label, a tab
 * strip, a ViewPager, a tips row and a title. inflate builds the layout and hands it to bind. bind
 * finds each child by id in a fixed order and throws on the first one that is missing. The
 * container field is the root itself, taken by cast rather than by lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ai.deepsearch.R;
import com.ai.deepsearch.componentlib.viewpagetabbar.PagerSlidingTabStrip;

public final class HotSearchPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView hotWordBack;

  @NonNull
  public final TextView hotWordUpdateTime;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout lastUrlTips;

  @NonNull
  public final TextView title;

  private HotSearchPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView hotWordBack, @NonNull TextView hotWordUpdateTime,
      @NonNull PagerSlidingTabStrip tabStrip, @NonNull ViewPager viewPager,
      @NonNull LinearLayout lastUrlTips, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.hotWordBack = hotWordBack;
    this.hotWordUpdateTime = hotWordUpdateTime;
    this.tabStrip = tabStrip;
    this.viewPager = viewPager;
    this.lastUrlTips = lastUrlTips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so parent only supplies layout params; the optional attach below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.browser_hot_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearchPageBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error after a break names the failed id; for instance, if the
    // tab strip is absent, id is R.id.browser_hotword_tabbar when the block is left.
    int id;
    missingId: {
      id = R.id.browser_hot_word_back;
      ImageView hotWordBack = ViewBindings.findChildViewById(rootView, id);
      if (hotWordBack == null) {
        break missingId;
      }

      id = R.id.browser_hot_word_update_time;
      TextView hotWordUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (hotWordUpdateTime == null) {
        break missingId;
      }

      // Cast between lookups; a root that is not a LinearLayout throws ClassCastException here,
      // after the first two views were found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.browser_hotword_tabbar;
      PagerSlidingTabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.browser_hotword_viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.browser_last_url_tips;
      LinearLayout lastUrlTips = ViewBindings.findChildViewById(rootView, id);
      if (lastUrlTips == null) {
        break missingId;
      }

      // This id is taken from androidx.loader's R class, not the app's, so the layout's title view
      // must carry that id to be found.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HotSearchPageBinding((LinearLayout) rootView, container, hotWordBack,
          hotWordUpdateTime, tabStrip, viewPager, lastUrlTips, title);
    }
    // Resolves the last tried id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
