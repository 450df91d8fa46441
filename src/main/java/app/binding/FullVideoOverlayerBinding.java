/*
 * Binds the browser_fullvideo_overlayer layout, a RelativeLayout root holding a title bar, a
 * function bar, play and quick controllers, seek and system time texts, a progress bar and several
 * ImageView buttons. inflate builds the tree detached, attaches it only on request, and calls
 * bind. bind resolves sixteen child ids in a fixed order and turns the media_controls child into a
 * nested BrowserVideoControlsBinding. If a child is absent, it throws NullPointerException naming
 * the first absent id. The resulting fields are public and final, so callers reach every control
 * through them directly.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.MarqueeTextView;

public final class FullVideoOverlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBookmarksButton;

  @NonNull
  public final ImageView brightnessButton;

  @NonNull
  public final ImageView fastForwardButton;

  @NonNull
  public final LinearLayout functionBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Holds a nested binding rather than a view, built in bind from the media_controls child.
   */
  @NonNull
  public final BrowserVideoControlsBinding mediaControls;

  @NonNull
  public final ImageView videoBackButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final RelativeLayout playController;

  @NonNull
  public final LinearLayout quickController;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final TextView seekTimeText;

  @NonNull
  public final TextView systemTimeText;

  @NonNull
  public final MarqueeTextView titleText;

  @NonNull
  public final ImageView volumeButton;

  /**
   * The parameter order follows bind's lookup order, not the field declaration order. Several
   * neighbouring parameters share a type (ImageView, RelativeLayout, TextView), so a swapped
   * argument would compile and quietly assign the wrong view.
   */
  private FullVideoOverlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout functionBar, @NonNull ProgressBar progressBar,
      @NonNull ImageView addBookmarksButton, @NonNull BrowserVideoControlsBinding mediaControls,
      @NonNull TextView seekTimeText, @NonNull ImageView videoBackButton,
      @NonNull ImageView brightnessButton, @NonNull ImageView fastForwardButton,
      @NonNull RelativeLayout rootLayout, @NonNull ImageButton playButton,
      @NonNull RelativeLayout playController, @NonNull LinearLayout quickController,
      @NonNull ImageView rewindButton, @NonNull TextView systemTimeText,
      @NonNull MarqueeTextView titleText, @NonNull RelativeLayout titleBar,
      @NonNull ImageView volumeButton) {
    this.rootView = rootView;
    this.functionBar = functionBar;
    this.progressBar = progressBar;
    this.addBookmarksButton = addBookmarksButton;
    this.mediaControls = mediaControls;
    this.seekTimeText = seekTimeText;
    this.videoBackButton = videoBackButton;
    this.brightnessButton = brightnessButton;
    this.fastForwardButton = fastForwardButton;
    this.rootLayout = rootLayout;
    this.playButton = playButton;
    this.playController = playController;
    this.quickController = quickController;
    this.rewindButton = rewindButton;
    this.systemTimeText = systemTimeText;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.volumeButton = volumeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoOverlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoOverlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.browser_fullvideo_overlayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoOverlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.browser_full_function;
      LinearLayout functionBar = ViewBindings.findChildViewById(rootView, id);
      if (functionBar == null) {
        break missingId;
      }

      id = R.id.common_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.full_add_bookmarks;
      ImageView addBookmarksButton = ViewBindings.findChildViewById(rootView, id);
      if (addBookmarksButton == null) {
        break missingId;
      }

      id = R.id.media_controls;
      // Looked up as a plain View because it is handed to BrowserVideoControlsBinding.bind instead
      // of being stored directly.
      View mediaControls = ViewBindings.findChildViewById(rootView, id);
      if (mediaControls == null) {
        break missingId;
      }
      // The nested bind runs before the remaining twelve lookups, so anything it throws surfaces
      // before seek_time and the later ids are checked.
      BrowserVideoControlsBinding binding_mediaControls = BrowserVideoControlsBinding.bind(mediaControls);

      id = R.id.seek_time;
      TextView seekTimeText = ViewBindings.findChildViewById(rootView, id);
      if (seekTimeText == null) {
        break missingId;
      }

      id = R.id.video_back;
      ImageView videoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (videoBackButton == null) {
        break missingId;
      }

      id = R.id.video_brightness;
      ImageView brightnessButton = ViewBindings.findChildViewById(rootView, id);
      if (brightnessButton == null) {
        break missingId;
      }

      id = R.id.video_fast_forward;
      ImageView fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      // Unlike the final cast, this one sits in the middle of the lookup sequence. A root that is
      // not a RelativeLayout therefore fails with ClassCastException before a missing
      // video_play_button would be reported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.video_play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_play_controller;
      RelativeLayout playController = ViewBindings.findChildViewById(rootView, id);
      if (playController == null) {
        break missingId;
      }

      id = R.id.video_quick_controller;
      LinearLayout quickController = ViewBindings.findChildViewById(rootView, id);
      if (quickController == null) {
        break missingId;
      }

      id = R.id.video_rewind;
      ImageView rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.video_sys_time;
      TextView systemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (systemTimeText == null) {
        break missingId;
      }

      id = R.id.video_title;
      MarqueeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_volume;
      ImageView volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and rootLayout end up referring to the
      // same RelativeLayout.
      return new FullVideoOverlayerBinding((RelativeLayout) rootView, functionBar, progressBar,
          addBookmarksButton, binding_mediaControls, seekTimeText, videoBackButton,
          brightnessButton, fastForwardButton, rootLayout, playButton, playController,
          quickController, rewindButton, systemTimeText, titleText, titleBar, volumeButton);
    }
    // For example, if video_title is missing, id still holds R.id.video_title from its last
    // assignment, the later ids are never checked, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
