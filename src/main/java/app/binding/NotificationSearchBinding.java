/*
 * Binds a notification-style search row. Its root LinearLayout holds RelativeLayout buttons for
 * history, home, navigation, search and settings, plus icons for home, hotword, navigation, search
 * and settings. inflate builds the layout and forwards it to bind, which resolves all ten children
 * by id in a fixed order. The binding is constructed only when none of them is missing. Callers
 * then read the public fields directly; nothing in the binding changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class NotificationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button containers are RelativeLayouts while the icon fields are ImageViews; bind checks each
   * one separately, so either kind can be the one reported missing.
   */
  @NonNull
  public final RelativeLayout historyButton;

  @NonNull
  public final RelativeLayout homeButton;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView hotwordIcon;

  @NonNull
  public final RelativeLayout navigationButton;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final RelativeLayout searchButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final RelativeLayout settingImage;

  /**
   * Private; instances are created only by bind, once every argument has been found.
   */
  private NotificationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout historyButton, @NonNull RelativeLayout homeButton,
      @NonNull ImageView homeIcon, @NonNull ImageView hotwordIcon,
      @NonNull RelativeLayout navigationButton, @NonNull ImageView navigationIcon,
      @NonNull RelativeLayout searchButton, @NonNull ImageView searchIcon,
      @NonNull ImageView settingIcon, @NonNull RelativeLayout settingImage) {
    this.rootView = rootView;
    this.historyButton = historyButton;
    this.homeButton = homeButton;
    this.homeIcon = homeIcon;
    this.hotwordIcon = hotwordIcon;
    this.navigationButton = navigationButton;
    this.navigationIcon = navigationIcon;
    this.searchButton = searchButton;
    this.searchIcon = searchIcon;
    this.settingIcon = settingIcon;
    this.settingImage = settingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params while leaving the
    // attach step to the explicit addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.browser_notification_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a break leaves it on the first id, in the order below,
    // that had no matching view. For example, if the history and home buttons exist but
    // R.id.browser_notification_home_icon does not, the exception names that id and the later
    // seven lookups never run.
    int id;
    missingId: {
      id = R.id.browser_notification_history;
      RelativeLayout historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.browser_notification_home;
      RelativeLayout homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.browser_notification_home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.browser_notification_hotword_icon;
      ImageView hotwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotwordIcon == null) {
        break missingId;
      }

      id = R.id.browser_notification_navigation;
      RelativeLayout navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.browser_notification_navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.browser_notification_search;
      RelativeLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.browser_notification_search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.notification_search_setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.notification_search_setting_image;
      RelativeLayout settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      // Reached only with all ten views non-null; casting the root assumes the layout's top
      // element is a LinearLayout.
      return new NotificationSearchBinding((LinearLayout) rootView, historyButton, homeButton,
          homeIcon, hotwordIcon, navigationButton, navigationIcon, searchButton, searchIcon,
          settingIcon, settingImage);
    }
    // Maps the id to its resource name so the error identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
