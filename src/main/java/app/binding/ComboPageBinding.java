/*
 * Binds the combo page layout, a ConstraintLayout with an action bar, a tab strip, a ViewPager and
 * image buttons for back, deleting history and selecting all. Callers use inflate or pass an
 * already inflated root to bind, which must find all six children or throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ai.deepsearch.R;
import com.ai.deepsearch.componentlib.viewpagetabbar.PagerSlidingTabStrip;

public final class ComboPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view type under this ID satisfies the lookup.
   */
  @NonNull
  public final View actionBar;

  @NonNull
  public final PagerSlidingTabStrip tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView historyDeleteButton;

  @NonNull
  public final ImageView selectAllButton;

  private ComboPageBinding(@NonNull ConstraintLayout rootView, @NonNull View actionBar,
      @NonNull PagerSlidingTabStrip tabIndicator, @NonNull ViewPager viewPager,
      @NonNull ImageView backButton, @NonNull ImageView historyDeleteButton,
      @NonNull ImageView selectAllButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.historyDeleteButton = historyDeleteButton;
    this.selectAllButton = selectAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters. The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_combo_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the six lookups, and each sets id first. A null result breaks out
    // with id naming the child that failed, which is then reported through its resource name.
    missingId: {
      id = R.id.group_combo_action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, R.id.group_combo_action_bar);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.group_combo_tab_indicator;
      PagerSlidingTabStrip tabIndicator = ViewBindings.findChildViewById(rootView,
          R.id.group_combo_tab_indicator);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.group_combo_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.group_combo_view_pager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_combo_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.iv_combo_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_combo_history_delete;
      ImageView historyDeleteButton = ViewBindings.findChildViewById(rootView,
          R.id.iv_combo_history_delete);
      if (historyDeleteButton == null) {
        break missingId;
      }

      id = R.id.iv_combo_select_all;
      // This is the last lookup, so reaching the return means every required child exists. A
      // layout lacking only iv_combo_select_all still throws, naming that ID.
      ImageView selectAllButton = ViewBindings.findChildViewById(rootView, R.id.iv_combo_select_all);
      if (selectAllButton == null) {
        break missingId;
      }

      return new ComboPageBinding((ConstraintLayout) rootView, actionBar, tabIndicator, viewPager,
          backButton, historyDeleteButton, selectAllButton);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name, so the
    // exception shows which view the layout lacks rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
