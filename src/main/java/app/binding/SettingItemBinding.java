/*
 * Binds the shared settings row layout: a title, summary, icon, switch, selected value, dividers
 * and a widget frame under a RelativeLayout root. The inflate overloads create the layout and pass
 * its root to bind. bind resolves ten required children by id and mixes app ids with the
 * platform's android.R.id ids for icon, summary, title and widget_frame. The first id not found
 * stops the lookups, and a NullPointerException names it. An instance is created only when every
 * child has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.widget.BrowserSwitchButton;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView dividerImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView selectValue;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final BrowserSwitchButton switchButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout widgetFrame;

  private SettingItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView dividerImage, @NonNull View dividerView, @NonNull ImageView iconImage,
      @NonNull ImageView selectIcon, @NonNull TextView selectValue, @NonNull TextView summaryText,
      @NonNull BrowserSwitchButton switchButton, @NonNull TextView titleText,
      @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerImage = dividerImage;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.selectIcon = selectIcon;
    this.selectValue = selectValue;
    this.summaryText = summaryText;
    this.switchButton = switchButton;
    this.titleText = titleText;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout parameters. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.browser_setting_item_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The lookups follow this fixed order. For example, if both divider and title are missing,
      // the message names divider, because it is checked second.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView dividerImage = ViewBindings.findChildViewById(rootView, id);
      if (dividerImage == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // This id comes from the platform's resources, not the app's. getResourceName still resolves
      // it, so a missing icon is reported as android:id/icon.
      id = android.R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_value;
      TextView selectValue = ViewBindings.findChildViewById(rootView, id);
      if (selectValue == null) {
        break missingId;
      }

      // The summary, title and widget frame ids are platform ids too. A missing title, for
      // instance, gives "Missing required view with ID: android:id/title".
      id = android.R.id.summary;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.switchbutton;
      // The switch must be a BrowserSwitchButton or a subclass, because findChildViewById's
      // generic result is assigned to that type.
      BrowserSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all ten children are found. A root of another
      // type throws a ClassCastException, not the missing-id error.
      return new SettingItemBinding((RelativeLayout) rootView, contentLayout, dividerImage,
          dividerView, iconImage, selectIcon, selectValue, summaryText, switchButton, titleText,
          widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
