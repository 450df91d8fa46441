/*
 * Holds typed references to the views of the fullscreen overlay layout: the title bar buttons, the
 * battery, signal, Wi-Fi and time displays, play, lock, volume, brightness and seek controls, and
 * a nested binding for the media controls. Callers use inflate, which builds the tree and hands it
 * to bind, or call bind on an existing tree. bind looks up every required id in a fixed order and
 * either returns a complete instance or throws, naming the first id it could not find. The root is
 * a GestureView and is also exposed as gestureView. The media-controls subtree is wrapped by
 * BrowserMediaControlsBinding.bind rather than stored as a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.BatteryView;
import com.ai.deepsearch.view.GestureView;
import com.ai.deepsearch.view.MarqueeTextView;
import com.ai.deepsearch.view.MobileSignalView;
import com.ai.deepsearch.view.WifiView;

/**
 * ViewBinding whose getRoot returns the GestureView at the top of the overlay; the constructor is
 * private, so only bind creates instances.
 */
public final class FullscreenOverlayBinding implements ViewBinding {
  /**
   * Same object as gestureView; bind passes the cast root into both parameters.
   */
  @NonNull
  private final GestureView rootView;

  @NonNull
  public final ImageView addBookmarksButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout batteryLayout;

  /**
   * Declared as BatteryView, so the layout must use that class or a subclass under battery_view,
   * or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final LinearLayout browserFunctionBar;

  @NonNull
  public final ImageView changeScreenButton;

  @NonNull
  public final ImageView downloadVideoButton;

  @NonNull
  public final ImageView fastForwardIcon;

  /**
   * Filled by casting the root, not by an id lookup, so it is always the overlay's top view.
   */
  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final RelativeLayout lockLayout;

  /**
   * A binding rather than a view; reach the inner views through its own fields, or call its
   * getRoot for the subtree itself.
   */
  @NonNull
  public final BrowserMediaControlsBinding mediaControls;

  @NonNull
  public final MobileSignalView mobileSignalView;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final LinearLayout playController;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout quickController;

  @NonNull
  public final ImageView rewindIcon;

  @NonNull
  public final TextView seekTimeText;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RelativeLayout signalLayout;

  @NonNull
  public final TextView systemTimeText;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Must be a MarqueeTextView in the layout, not a plain TextView, because the field type is
   * checked when bind assigns it.
   */
  @NonNull
  public final MarqueeTextView titleText;

  @NonNull
  public final SeekBar volumeBar;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final RelativeLayout wifiLayout;

  @NonNull
  public final WifiView wifiView;

  /**
   * Reached only from bind, which has already found every view passed in; it only stores them.
   */
  private FullscreenOverlayBinding(@NonNull GestureView rootView,
      @NonNull ImageView addBookmarksButton, @NonNull ImageView backButton,
      @NonNull RelativeLayout batteryLayout, @NonNull BatteryView batteryView,
      @NonNull ImageView brightnessIcon, @NonNull LinearLayout browserFunctionBar,
      @NonNull ImageView changeScreenButton, @NonNull ImageView downloadVideoButton,
      @NonNull ImageView fastForwardIcon, @NonNull GestureView gestureView,
      @NonNull ImageButton lockButton, @NonNull RelativeLayout lockLayout,
      @NonNull BrowserMediaControlsBinding mediaControls,
      @NonNull MobileSignalView mobileSignalView, @NonNull ImageButton playButton,
      @NonNull LinearLayout playController, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout quickController, @NonNull ImageView rewindIcon,
      @NonNull TextView seekTimeText, @NonNull ImageView shareButton,
      @NonNull RelativeLayout signalLayout, @NonNull TextView systemTimeText,
      @NonNull RelativeLayout titleBar, @NonNull MarqueeTextView titleText,
      @NonNull SeekBar volumeBar, @NonNull ImageView volumeIcon, @NonNull RelativeLayout wifiLayout,
      @NonNull WifiView wifiView) {
    this.rootView = rootView;
    this.addBookmarksButton = addBookmarksButton;
    this.backButton = backButton;
    this.batteryLayout = batteryLayout;
    this.batteryView = batteryView;
    this.brightnessIcon = brightnessIcon;
    this.browserFunctionBar = browserFunctionBar;
    this.changeScreenButton = changeScreenButton;
    this.downloadVideoButton = downloadVideoButton;
    this.fastForwardIcon = fastForwardIcon;
    this.gestureView = gestureView;
    this.lockButton = lockButton;
    this.lockLayout = lockLayout;
    this.mediaControls = mediaControls;
    this.mobileSignalView = mobileSignalView;
    this.playButton = playButton;
    this.playController = playController;
    this.progressBar = progressBar;
    this.quickController = quickController;
    this.rewindIcon = rewindIcon;
    this.seekTimeText = seekTimeText;
    this.shareButton = shareButton;
    this.signalLayout = signalLayout;
    this.systemTimeText = systemTimeText;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.volumeBar = volumeBar;
    this.volumeIcon = volumeIcon;
    this.wifiLayout = wifiLayout;
    this.wifiView = wifiView;
  }

  /**
   * Narrows the ViewBinding return type to GestureView, so callers can use gesture-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public GestureView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to build layout params from;
   * the caller must add the root itself.
   */
  @NonNull
  public static FullscreenOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which receives the root by hand after
   * inflation.
   */
  @NonNull
  public static FullscreenOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the overlay root rather
    // than the parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_fullscreen_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout fails here, before the caller sees a binding.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView inside the labeled block; a null lookup breaks out
   * with id holding that lookup's id. Example: if volume_bar is missing, lookups through
   * title_text succeed, id stays at volume_bar, and the exception names it.
   */
  @NonNull
  public static FullscreenOverlayBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id of the failed lookup is still readable after the break.
    int id;
    missingId: {
      id = R.id.add_bookmarks_button;
      ImageView addBookmarksButton = ViewBindings.findChildViewById(rootView, id);
      if (addBookmarksButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      RelativeLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_view;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.brightness_icon;
      ImageView brightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.browser_function_bar;
      LinearLayout browserFunctionBar = ViewBindings.findChildViewById(rootView, id);
      if (browserFunctionBar == null) {
        break missingId;
      }

      id = R.id.change_screen_button;
      ImageView changeScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (changeScreenButton == null) {
        break missingId;
      }

      id = R.id.download_video_button;
      ImageView downloadVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoButton == null) {
        break missingId;
      }

      id = R.id.fast_forward_icon;
      ImageView fastForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a GestureView throws ClassCastException
      // here, after the first nine lookups have run.
      GestureView gestureView = (GestureView) rootView;

      id = R.id.lock_button;
      ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.media_controls;
      // Looked up as a plain View, since its subtree is handed to its own binding class on the
      // next step.
      View mediaControls = ViewBindings.findChildViewById(rootView, id);
      if (mediaControls == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the media-controls subtree; anything it throws
      // is not caught here and propagates out of this bind.
      BrowserMediaControlsBinding binding_mediaControls = BrowserMediaControlsBinding.bind(mediaControls);

      id = R.id.mobile_signal_view;
      MobileSignalView mobileSignalView = ViewBindings.findChildViewById(rootView, id);
      if (mobileSignalView == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_controller;
      LinearLayout playController = ViewBindings.findChildViewById(rootView, id);
      if (playController == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quick_controller;
      LinearLayout quickController = ViewBindings.findChildViewById(rootView, id);
      if (quickController == null) {
        break missingId;
      }

      id = R.id.rewind_icon;
      ImageView rewindIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewindIcon == null) {
        break missingId;
      }

      id = R.id.seek_time_text;
      TextView seekTimeText = ViewBindings.findChildViewById(rootView, id);
      if (seekTimeText == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.signal_layout;
      RelativeLayout signalLayout = ViewBindings.findChildViewById(rootView, id);
      if (signalLayout == null) {
        break missingId;
      }

      id = R.id.system_time_text;
      TextView systemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (systemTimeText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      MarqueeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.volume_bar;
      SeekBar volumeBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      RelativeLayout wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }

      id = R.id.wifi_view;
      WifiView wifiView = ViewBindings.findChildViewById(rootView, id);
      if (wifiView == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, and gestureView is that same object, so the
      // two fields match.
      return new FullscreenOverlayBinding((GestureView) rootView, addBookmarksButton, backButton,
          batteryLayout, batteryView, brightnessIcon, browserFunctionBar, changeScreenButton,
          downloadVideoButton, fastForwardIcon, gestureView, lockButton, lockLayout,
          binding_mediaControls, mobileSignalView, playButton, playController, progressBar,
          quickController, rewindIcon, seekTimeText, shareButton, signalLayout, systemTimeText,
          titleBar, titleText, volumeBar, volumeIcon, wifiLayout, wifiView);
    }
    // Reached only through a break; getResourceName gives the full resource name for the message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, which a caller checking for a bad layout
    // must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
