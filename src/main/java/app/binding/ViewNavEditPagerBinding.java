/*
 * Gives typed access to a LinearLayout holding a ViewPager and a PagerSlidingTabStrip. inflate
 * builds the tree and passes it to bind. bind finds the pager first and then the tab strip,
 * throwing with the first missing id's resource name, or builds a binding whose fields stay fixed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ai.deepsearch.R;
import com.ai.deepsearch.componentlib.viewpagetabbar.PagerSlidingTabStrip;

@SuppressWarnings("all")
public final class ViewNavEditPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager navViewPager;

  @NonNull
  public final PagerSlidingTabStrip tabPageIndicator;

  /**
   * Private, so only bind creates instances, after both views were found.
   */
  private ViewNavEditPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager navViewPager, @NonNull PagerSlidingTabStrip tabPageIndicator) {
    this.rootView = rootView;
    this.navViewPager = navViewPager;
    this.tabPageIndicator = tabPageIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavEditPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavEditPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated without attaching so the parent just supplies layout parameters; with attachToRoot
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_nav_edit_pager, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavEditPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The pager is checked before the tab strip, so if both are missing the error names the
      // pager id.
      id = R.id.nav_view_pager;
      ViewPager navViewPager = ViewBindings.findChildViewById(rootView, id);
      if (navViewPager == null) {
        break missingId;
      }

      id = R.id.tab_page_indicator;
      PagerSlidingTabStrip tabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPageIndicator == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException here even when
      // both children exist.
      return new ViewNavEditPagerBinding((LinearLayout) rootView, navViewPager, tabPageIndicator);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
