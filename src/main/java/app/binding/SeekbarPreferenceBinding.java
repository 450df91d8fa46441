/*
 * Binds a seekbar preference row: a LinearLayout root with an icon, a progress TextView, a
 * SeekBar, a title TextView and a widget frame. Three of the ids come from outside the app's R
 * class: icon and widget_frame from android.R, and title from androidx.loader.R. bind requires all
 * five and throws on the first one absent. The inflate overloads produce the root and call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class SeekbarPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView progress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  private SeekbarPreferenceBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView progress, @NonNull SeekBar seekBar, @NonNull TextView title,
      @NonNull LinearLayout widgetFrame) {
    this.root = root;
    this.icon = icon;
    this.progress = progress;
    this.seekBar = seekBar;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SeekbarPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only provides layout params. The addView below attaches when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_seekbar_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Platform ids such as android.R.id.icon match only when the layout assigns the platform id,
      // as in @android:id/icon, not an app id of the same name.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      return new SeekbarPreferenceBinding((LinearLayout) rootView, icon, progress, seekBar, title,
          widgetFrame);
    }
    // id holds whichever of the five ids failed, platform or app, and getResourceName resolves
    // either one to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
