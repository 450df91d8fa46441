/*
 * Binds a preference row: a root RelativeLayout with an icon, title, summary, divider, a selection
 * icon and value, a BrowserSwitchButton and a widget frame. inflate builds the layout and passes
 * it to bind, which locates each child by id and throws on the first absent one. Four of the ids
 * come from the platform's android.R and the rest from the app's R, so the layout must use both
 * sets for bind to succeed.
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

public final class SwitchPreferenceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView selectValue;

  @NonNull
  public final TextView summary;

  @NonNull
  public final BrowserSwitchButton switchButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  /**
   * Private; reached only from bind, with all eight views found.
   */
  private SwitchPreferenceViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView divider,
      @NonNull ImageView icon, @NonNull ImageView selectIcon, @NonNull TextView selectValue,
      @NonNull TextView summary, @NonNull BrowserSwitchButton switchButton,
      @NonNull TextView title, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.selectIcon = selectIcon;
    this.selectValue = selectValue;
    this.summary = summary;
    this.switchButton = switchButton;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchPreferenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchPreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only provides layout params; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_switch_preference_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchPreferenceViewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the exception names the first id in this order whose view is
    // absent; with no summary view, for example, id is android.R.id.summary and the switch, title
    // and widget frame are never looked up.
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Platform id rather than an app id; findChildViewById searches the children of rootView for
      // it like any other id.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.switchbutton;
      BrowserSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      // The cast assumes the root element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new SwitchPreferenceViewBinding((RelativeLayout) rootView, divider, icon, selectIcon,
          selectValue, summary, switchButton, title, widgetFrame);
    }
    // Converts the id to its resource name, which for the platform ids falls in the android
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
