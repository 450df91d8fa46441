/*
 * Binds a video control bar, a RelativeLayout with play state, volume and full-screen icons, a
 * seek bar, and current and total duration labels. inflate creates it, optionally adds it to a
 * parent, and passes it to bind. bind resolves the six children in the alphabetical order of their
 * id names and throws NullPointerException naming the first missing one. Otherwise it returns a
 * binding whose final fields stay fixed to that one control bar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserVideoControlsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to RelativeLayout only after all six lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.media_controls_current_duration; totalDuration is the other TextView, bound to
   * R.id.media_controls_total_duration.
   */
  @NonNull
  public final TextView currentDuration;

  /**
   * Bound to R.id.full_change_screen, which is looked up first because its name sorts before the
   * media_controls ids.
   */
  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final ImageView playState;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final ImageView volumeButton;

  private BrowserVideoControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentDuration, @NonNull ImageView fullScreenButton,
      @NonNull ImageView playState, @NonNull SeekBar seekBar, @NonNull TextView totalDuration,
      @NonNull ImageView volumeButton) {
    this.rootView = rootView;
    this.currentDuration = currentDuration;
    this.fullScreenButton = fullScreenButton;
    this.playState = playState;
    this.seekBar = seekBar;
    this.totalDuration = totalDuration;
    this.volumeButton = volumeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the controls have no parent until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the controls root; attaching happens only in the branch
    // below.
    View root = inflater.inflate(R.layout.browser_video_controls, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserVideoControlsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.full_change_screen;
      ImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.media_controls_current_duration;
      TextView currentDuration = ViewBindings.findChildViewById(rootView, id);
      if (currentDuration == null) {
        break missingId;
      }

      id = R.id.media_controls_play_state;
      ImageView playState = ViewBindings.findChildViewById(rootView, id);
      if (playState == null) {
        break missingId;
      }

      id = R.id.media_controls_seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.media_controls_total_duration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.media_controls_volume;
      ImageView volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      // Arguments match by position. The three ImageViews and the two duration TextViews share
      // types, so a wrong order would compile and only show up as wrong icons or labels at
      // runtime.
      return new BrowserVideoControlsBinding((RelativeLayout) rootView, currentDuration,
          fullScreenButton, playState, seekBar, totalDuration, volumeButton);
    }
    // id still holds the failed lookup; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
