/*
 * Binds the download page layout, a ConstraintLayout with an action bar, a tab strip, a ViewPager,
 * back, history-delete and select-all image buttons, and a storage-space text view. Both inflate
 * overloads inflate the layout, optionally add it to a parent, then call bind, which looks up all
 * seven children and throws if one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ai.deepsearch.R;
import com.ai.deepsearch.componentlib.viewpagetabbar.PagerSlidingTabStrip;

public final class DownloadPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type with this ID satisfies the lookup.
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

  /**
   * The view under tv_download_storage_space must be a TextView or a subclass. Otherwise the
   * assignment from the generic findChildViewById result fails with ClassCastException.
   */
  @NonNull
  public final TextView storageSpaceText;

  private DownloadPageBinding(@NonNull ConstraintLayout rootView, @NonNull View actionBar,
      @NonNull PagerSlidingTabStrip tabIndicator, @NonNull ViewPager viewPager,
      @NonNull ImageView backButton, @NonNull ImageView historyDeleteButton,
      @NonNull ImageView selectAllButton, @NonNull TextView storageSpaceText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.historyDeleteButton = historyDeleteButton;
    this.selectAllButton = selectAllButton;
    this.storageSpaceText = storageSpaceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout parameters without attaching. Attaching is a separate
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadPageBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order. id is updated before each, so a break leaves it
    // pointing at the first child not found, and later children are never searched.
    missingId: {
      id = R.id.group_download_action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, R.id.group_download_action_bar);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.group_download_tab_indicator;
      PagerSlidingTabStrip tabIndicator = ViewBindings.findChildViewById(rootView,
          R.id.group_download_tab_indicator);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.group_download_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView,
          R.id.group_download_view_pager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_download_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.iv_download_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_download_history_delete;
      ImageView historyDeleteButton = ViewBindings.findChildViewById(rootView,
          R.id.iv_download_history_delete);
      if (historyDeleteButton == null) {
        break missingId;
      }

      id = R.id.iv_download_select_all;
      ImageView selectAllButton = ViewBindings.findChildViewById(rootView,
          R.id.iv_download_select_all);
      if (selectAllButton == null) {
        break missingId;
      }

      // If the storage text is missing but everything else is present, id is
      // R.id.tv_download_storage_space when the break happens. The exception message then ends
      // with that entry name.
      id = R.id.tv_download_storage_space;
      TextView storageSpaceText = ViewBindings.findChildViewById(rootView,
          R.id.tv_download_storage_space);
      if (storageSpaceText == null) {
        break missingId;
      }

      return new DownloadPageBinding((ConstraintLayout) rootView, actionBar, tabIndicator,
          viewPager, backButton, historyDeleteButton, selectAllButton, storageSpaceText);
    }
    // The resource name replaces the raw integer ID in the message, so the failure identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
