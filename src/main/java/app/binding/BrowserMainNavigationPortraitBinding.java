/*
 * Binds the portrait navigation layout: a RelativeLayout root with a card tips view, a page
 * indicator and a view pager. The inflate methods build the tree and hand its root to bind. bind
 * resolves the three children in a fixed order and stores them in final fields; rootLayout is the
 * same RelativeLayout object as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.componentlib.photoview.HackyViewPager;
import com.ai.deepsearch.componentlib.sugar.MagicIndicator;
import com.ai.deepsearch.ui.home.navigation.CardTipsView;

public final class BrowserMainNavigationPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardTipsView cardTips;

  @NonNull
  public final MagicIndicator recommendIndicator;

  @NonNull
  public final HackyViewPager recommendViewpager;

  @NonNull
  public final RelativeLayout rootLayout;

  private BrowserMainNavigationPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull CardTipsView cardTips, @NonNull MagicIndicator recommendIndicator,
      @NonNull HackyViewPager recommendViewpager, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.cardTips = cardTips;
    this.recommendIndicator = recommendIndicator;
    this.recommendViewpager = recommendViewpager;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserMainNavigationPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the result has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserMainNavigationPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.browser_main_navigation_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserMainNavigationPortraitBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing the exception names the
      // card tips view first. A lookup returns null when no descendant of the root carries the id.
      id = R.id.browser_card_tips;
      CardTipsView cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }

      id = R.id.recommend_indicator;
      MagicIndicator recommendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recommendIndicator == null) {
        break missingId;
      }

      id = R.id.recommend_viewpager;
      HackyViewPager recommendViewpager = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewpager == null) {
        break missingId;
      }

      // Taken only after all three lookups succeed. It is the root cast to RelativeLayout, so it
      // and getRoot refer to one view.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new BrowserMainNavigationPortraitBinding((RelativeLayout) rootView, cardTips,
          recommendIndicator, recommendViewpager, rootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
