/*
 * Gives typed access to a preference row with a switch, under a RelativeLayout root. bind resolves
 * eight child views in a fixed order and constructs the binding only when each is present, or
 * throws naming the first missing id. Four ids, icon, summary, title and widget_frame, come from
 * the platform's android.R, so the layout must use those framework ids for them; the others are
 * app ids. inflate builds the tree and ends in bind, and the fields are fixed after construction.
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

@SuppressWarnings("all")
public final class BrowserSummarySwitchPreferenceBinding implements ViewBinding {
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
  public final TextView titleView;

  @NonNull
  public final LinearLayout widgetFrame;

  /**
   * Receives views that bind has already checked. Three parameters are ImageViews and three are
   * TextViews, so swapping two of the same type here or at the call site would compile and wire
   * the wrong view to a field.
   */
  private BrowserSummarySwitchPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView divider, @NonNull ImageView icon, @NonNull ImageView selectIcon,
      @NonNull TextView selectValue, @NonNull TextView summary,
      @NonNull BrowserSwitchButton switchButton, @NonNull TextView titleView,
      @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.selectIcon = selectIcon;
    this.selectValue = selectValue;
    this.summary = summary;
    this.switchButton = switchButton;
    this.titleView = titleView;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserSummarySwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserSummarySwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching so the parent only contributes layout parameters; attaching is
    // manual below and requires a non-null parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.browser_summary_switch_preference, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserSummarySwitchPreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Stops at the first null lookup, so when several views are absent the exception names the
    // earliest one in this order.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A platform id from android.R, not an app resource; the same applies to summary, title and
      // widget_frame below.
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

      // The result is cast to BrowserSwitchButton on assignment, so a view with this id but of
      // another class throws ClassCastException rather than the missing-id error.
      id = R.id.switchbutton;
      BrowserSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The widget_frame view is typed as a LinearLayout, so the layout must use that class for
      // the view carrying this id.
      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws, after all eight lookups have
      // succeeded.
      return new BrowserSummarySwitchPreferenceBinding((RelativeLayout) rootView, divider, icon,
          selectIcon, selectValue, summary, switchButton, titleView, widgetFrame);
    }
    // Converts the int id left by the failed lookup into its resource name; for platform ids this
    // names the android package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
