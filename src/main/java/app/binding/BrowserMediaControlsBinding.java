/*
 * Binds the media controls layout: a RelativeLayout root with current and total duration texts, a
 * play state image, a seek bar and a volume image. Both inflate paths go through bind, which
 * resolves the five children by id and fails on the first absent one. The children are stored in
 * final fields, so callers can update the controls without repeated lookups.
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

public final class BrowserMediaControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentDuration;

  @NonNull
  public final ImageView playState;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final ImageView volume;

  private BrowserMediaControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentDuration, @NonNull ImageView playState, @NonNull SeekBar seekBar,
      @NonNull TextView totalDuration, @NonNull ImageView volume) {
    this.rootView = rootView;
    this.currentDuration = currentDuration;
    this.playState = playState;
    this.seekBar = seekBar;
    this.totalDuration = totalDuration;
    this.volume = volume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserMediaControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserMediaControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The root is added afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_media_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserMediaControlsBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order: current duration, play state, seek bar, total duration,
      // volume. The first null stops the chain, and that view's id is the one reported.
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
      ImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is detected only after all five children
      // are found, as a ClassCastException.
      return new BrowserMediaControlsBinding((RelativeLayout) rootView, currentDuration, playState,
          seekBar, totalDuration, volume);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
