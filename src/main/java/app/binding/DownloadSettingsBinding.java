/*
 * Binds the activity_settings_download layout under a ConstraintLayout root, exposing an action
 * bar, a divider and, for both the adm and the dialog entries, a group view, a BrowserSwitchButton
 * and a title TextView. inflate creates the tree without attaching it, optionally adds it to the
 * parent, and passes the root to bind. bind looks up eight ids in a fixed order and builds the
 * binding only when all of them are found. Otherwise it throws, naming the first id that failed.
 * Callers then read the public final fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.widget.BrowserSwitchButton;
import com.ai.deepsearch.view.BrowserActionBarView;

public final class DownloadSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any type that carries group_download_row_adm.
   */
  @NonNull
  public final View admRowGroup;

  @NonNull
  public final View dialogRowGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final BrowserActionBarView actionBar;

  @NonNull
  public final BrowserSwitchButton admSwitch;

  @NonNull
  public final BrowserSwitchButton dialogSwitch;

  @NonNull
  public final TextView admTitle;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Parameter order differs from field declaration order, with divider last. bind passes its
   * arguments in this constructor's order, so the two must change together; adjacent parameters of
   * the same type would still compile if swapped.
   */
  private DownloadSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View admRowGroup,
      @NonNull View dialogRowGroup, @NonNull BrowserActionBarView actionBar,
      @NonNull BrowserSwitchButton admSwitch, @NonNull BrowserSwitchButton dialogSwitch,
      @NonNull TextView admTitle, @NonNull TextView dialogTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.admRowGroup = admRowGroup;
    this.dialogRowGroup = dialogRowGroup;
    this.actionBar = actionBar;
    this.admSwitch = admSwitch;
    this.dialogSwitch = dialogSwitch;
    this.admTitle = admTitle;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The lookups run in this order. For example, if both the adm row group and the divider are
      // missing, id still holds group_download_row_adm when the loop breaks, and the exception
      // names that id.
      id = R.id.group_download_row_adm;
      View admRowGroup = ViewBindings.findChildViewById(rootView, id);
      if (admRowGroup == null) {
        break missingId;
      }

      id = R.id.group_download_row_dialog;
      View dialogRowGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogRowGroup == null) {
        break missingId;
      }

      id = R.id.group_download_settings_action_bar;
      BrowserActionBarView actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.sw_download_adm_switch;
      BrowserSwitchButton admSwitch = ViewBindings.findChildViewById(rootView, id);
      if (admSwitch == null) {
        break missingId;
      }

      id = R.id.sw_download_dialog_switch;
      BrowserSwitchButton dialogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwitch == null) {
        break missingId;
      }

      id = R.id.tv_download_adm_title;
      TextView admTitle = ViewBindings.findChildViewById(rootView, id);
      if (admTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.view_download_divider_1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, and it
      // runs only after all eight lookups have succeeded.
      return new DownloadSettingsBinding((ConstraintLayout) rootView, admRowGroup, dialogRowGroup,
          actionBar, admSwitch, dialogSwitch, admTitle, dialogTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
