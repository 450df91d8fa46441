/*
 * Builds the adblock settings screen's view binding. inflate creates the tree from
 * R.layout.activity_settings_adblock and passes its root to bind. bind finds twenty-four required
 * children by id and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. A call therefore ends in one of two ways: a binding whose every field is set, or a
 * NullPointerException that names the first id it could not find. The binding only holds
 * references into that one inflated tree, and getRoot returns the same root view that bind
 * received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.widget.BrowserSwitchButton;
import com.ai.deepsearch.view.BrowserActionBarView;

public final class AdblockSettingsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout after all lookups succeed.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * The three Barrier fields are ConstraintLayout helpers from the layout. bind treats them like
   * any other required child, so a layout without them fails to bind.
   */
  @NonNull public final Barrier barrierAdblockRow2;

  @NonNull public final Barrier barrierAdblockRow3;

  @NonNull public final Barrier barrierAdblockRow4;

  @NonNull public final TextView btnAdblockClear;

  @NonNull public final BrowserActionBarView groupAdblockActionBar;

  /**
   * groupAdblockEditRules, groupAdblockJsDisable and groupAdblockRowSwitch are typed as plain
   * View. Without a cast, callers get only View methods on them.
   */
  @NonNull public final View groupAdblockEditRules;

  @NonNull public final View groupAdblockJsDisable;

  @NonNull public final View groupAdblockRowSwitch;

  @NonNull public final ImageView ivAdblockLimitTimeArrow;

  @NonNull public final BrowserSwitchButton swAdblockSwitch;

  @NonNull public final TextView tvAdblockEditRules;

  @NonNull public final TextView tvAdblockJsCount;

  @NonNull public final TextView tvAdblockJsDisable;

  @NonNull public final TextView tvAdblockJsLabel;

  @NonNull public final TextView tvAdblockLimitTime;

  @NonNull public final TextView tvAdblockPicCount;

  @NonNull public final TextView tvAdblockPicLabel;

  @NonNull public final TextView tvAdblockPopupCount;

  @NonNull public final TextView tvAdblockPopupLabel;

  @NonNull public final TextView tvAdblockTitle;

  @NonNull public final View viewAdblockBottomFiller;

  @NonNull public final View viewAdblockDivider1;

  @NonNull public final View viewAdblockDivider2;

  @NonNull public final View viewAdblockDivider3;

  /**
   * Private, so every instance comes from bind, and every argument has already passed its null
   * check there.
   */
  private AdblockSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAdblockRow2, @NonNull Barrier barrierAdblockRow3,
      @NonNull Barrier barrierAdblockRow4, @NonNull TextView btnAdblockClear,
      @NonNull BrowserActionBarView groupAdblockActionBar, @NonNull View groupAdblockEditRules,
      @NonNull View groupAdblockJsDisable, @NonNull View groupAdblockRowSwitch,
      @NonNull ImageView ivAdblockLimitTimeArrow, @NonNull BrowserSwitchButton swAdblockSwitch,
      @NonNull TextView tvAdblockEditRules, @NonNull TextView tvAdblockJsCount,
      @NonNull TextView tvAdblockJsDisable, @NonNull TextView tvAdblockJsLabel,
      @NonNull TextView tvAdblockLimitTime, @NonNull TextView tvAdblockPicCount,
      @NonNull TextView tvAdblockPicLabel, @NonNull TextView tvAdblockPopupCount,
      @NonNull TextView tvAdblockPopupLabel, @NonNull TextView tvAdblockTitle,
      @NonNull View viewAdblockBottomFiller, @NonNull View viewAdblockDivider1,
      @NonNull View viewAdblockDivider2, @NonNull View viewAdblockDivider3) {
    this.rootView = rootView;
    this.barrierAdblockRow2 = barrierAdblockRow2;
    this.barrierAdblockRow3 = barrierAdblockRow3;
    this.barrierAdblockRow4 = barrierAdblockRow4;
    this.btnAdblockClear = btnAdblockClear;
    this.groupAdblockActionBar = groupAdblockActionBar;
    this.groupAdblockEditRules = groupAdblockEditRules;
    this.groupAdblockJsDisable = groupAdblockJsDisable;
    this.groupAdblockRowSwitch = groupAdblockRowSwitch;
    this.ivAdblockLimitTimeArrow = ivAdblockLimitTimeArrow;
    this.swAdblockSwitch = swAdblockSwitch;
    this.tvAdblockEditRules = tvAdblockEditRules;
    this.tvAdblockJsCount = tvAdblockJsCount;
    this.tvAdblockJsDisable = tvAdblockJsDisable;
    this.tvAdblockJsLabel = tvAdblockJsLabel;
    this.tvAdblockLimitTime = tvAdblockLimitTime;
    this.tvAdblockPicCount = tvAdblockPicCount;
    this.tvAdblockPicLabel = tvAdblockPicLabel;
    this.tvAdblockPopupCount = tvAdblockPopupCount;
    this.tvAdblockPopupLabel = tvAdblockPopupLabel;
    this.tvAdblockTitle = tvAdblockTitle;
    this.viewAdblockBottomFiller = viewAdblockBottomFiller;
    this.viewAdblockDivider1 = viewAdblockDivider1;
    this.viewAdblockDivider2 = viewAdblockDivider2;
    this.viewAdblockDivider3 = viewAdblockDivider3;
  }

  /**
   * Returns the root given to bind, not a copy. Adding it to a hierarchy is up to the caller
   * unless inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent. The root's own layout_* attributes then get no parent to build layout params
   * from, and the view is returned unattached.
   */
  @NonNull
  public static AdblockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdblockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When parent is given, it only supplies layout
    // params here. Attaching is done separately below, so bind always receives the inflated
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_settings_adblock, parent, false);
    // Passing true requires a non-null parent, because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so the exception comes out of inflate after the
    // view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static AdblockSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child that is missing.
    int id;
    // The lookups run in a fixed order, and the first failure ends the block. For example, if
    // tv_adblock_title and view_adblock_divider_3 are both absent, only tv_adblock_title is
    // reported.
    missingId: {
      id = R.id.barrier_adblock_row2;
      // findChildViewById searches below rootView rather than matching rootView itself. Its result
      // is generic, so the type of the variable it is assigned to decides the cast.
      Barrier barrierAdblockRow2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierAdblockRow2 == null) {
        break missingId;
      }

      id = R.id.barrier_adblock_row3;
      Barrier barrierAdblockRow3 = ViewBindings.findChildViewById(rootView, id);
      if (barrierAdblockRow3 == null) {
        break missingId;
      }

      id = R.id.barrier_adblock_row4;
      Barrier barrierAdblockRow4 = ViewBindings.findChildViewById(rootView, id);
      if (barrierAdblockRow4 == null) {
        break missingId;
      }

      id = R.id.btn_adblock_clear;
      TextView btnAdblockClear = ViewBindings.findChildViewById(rootView, id);
      if (btnAdblockClear == null) {
        break missingId;
      }

      id = R.id.group_adblock_action_bar;
      BrowserActionBarView groupAdblockActionBar = ViewBindings.findChildViewById(rootView, id);
      if (groupAdblockActionBar == null) {
        break missingId;
      }

      id = R.id.group_adblock_edit_rules;
      View groupAdblockEditRules = ViewBindings.findChildViewById(rootView, id);
      if (groupAdblockEditRules == null) {
        break missingId;
      }

      id = R.id.group_adblock_js_disable;
      View groupAdblockJsDisable = ViewBindings.findChildViewById(rootView, id);
      if (groupAdblockJsDisable == null) {
        break missingId;
      }

      id = R.id.group_adblock_row_switch;
      View groupAdblockRowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupAdblockRowSwitch == null) {
        break missingId;
      }

      id = R.id.iv_adblock_limit_time_arrow;
      ImageView ivAdblockLimitTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAdblockLimitTimeArrow == null) {
        break missingId;
      }

      id = R.id.sw_adblock_switch;
      // The view with this id must really be a BrowserSwitchButton. Otherwise the assignment from
      // the generic lookup throws ClassCastException instead of the missing-view error.
      BrowserSwitchButton swAdblockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swAdblockSwitch == null) {
        break missingId;
      }

      id = R.id.tv_adblock_edit_rules;
      TextView tvAdblockEditRules = ViewBindings.findChildViewById(rootView, id);
      if (tvAdblockEditRules == null) {
        break missingId;
      }

      id = R.id.tv_adblock_js_count;
      TextView tvAdblockJsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdblockJsCount == null) {
        break missingId;
      }

      id = R.id.tv_adblock_js_disable;
      TextView tvAdblockJsDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvAdblockJsDisable == null) {
        break missingId;
      }

      id = R.id.tv_adblock_js_label;
      TextView tvAdblockJsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdblockJsLabel == null) {
        break missingId;
      }

      id = R.id.tv_adblock_limit_time;
      TextView tvAdblockLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdblockLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_adblock_pic_count;
      TextView tvAdblockPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdblockPicCount == null) {
        break missingId;
      }

      id = R.id.tv_adblock_pic_label;
      TextView tvAdblockPicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdblockPicLabel == null) {
        break missingId;
      }

      id = R.id.tv_adblock_popup_count;
      TextView tvAdblockPopupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdblockPopupCount == null) {
        break missingId;
      }

      id = R.id.tv_adblock_popup_label;
      TextView tvAdblockPopupLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdblockPopupLabel == null) {
        break missingId;
      }

      id = R.id.tv_adblock_title;
      TextView tvAdblockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdblockTitle == null) {
        break missingId;
      }

      id = R.id.view_adblock_bottom_filler;
      View viewAdblockBottomFiller = ViewBindings.findChildViewById(rootView, id);
      if (viewAdblockBottomFiller == null) {
        break missingId;
      }

      id = R.id.view_adblock_divider_1;
      View viewAdblockDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAdblockDivider1 == null) {
        break missingId;
      }

      id = R.id.view_adblock_divider_2;
      View viewAdblockDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAdblockDivider2 == null) {
        break missingId;
      }

      id = R.id.view_adblock_divider_3;
      View viewAdblockDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewAdblockDivider3 == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-four lookups succeed. A root that is not a
      // ConstraintLayout yields ClassCastException here, and any missing child is reported before
      // that.
      return new AdblockSettingsBinding((ConstraintLayout) rootView, barrierAdblockRow2,
          barrierAdblockRow3, barrierAdblockRow4, btnAdblockClear, groupAdblockActionBar,
          groupAdblockEditRules, groupAdblockJsDisable, groupAdblockRowSwitch,
          ivAdblockLimitTimeArrow, swAdblockSwitch, tvAdblockEditRules, tvAdblockJsCount,
          tvAdblockJsDisable, tvAdblockJsLabel, tvAdblockLimitTime, tvAdblockPicCount,
          tvAdblockPicLabel, tvAdblockPopupCount, tvAdblockPopupLabel, tvAdblockTitle,
          viewAdblockBottomFiller, viewAdblockDivider1, viewAdblockDivider2, viewAdblockDivider3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry, so the message shows a readable name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull result of bind and inflate always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
