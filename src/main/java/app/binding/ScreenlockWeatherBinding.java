/*
 * Binds a lock-screen weather layout, a LinearLayout holding a weather icon and weather text. The
 * root is cast and kept as both rootView and layout, and bind then looks up the two children,
 * throwing and naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class ScreenlockWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherText;

  private ScreenlockWeatherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView weatherIcon, @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.layout = layout;
    this.weatherIcon = weatherIcon;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenlockWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenlockWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added afterwards when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.screenlock_layout_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenlockWeatherBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException before any child is checked.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // id is set before each of the two lookups. If the icon is missing, the text is never searched
    // and the exception names screenlock_weather_icon.
    missingId: {
      id = R.id.screenlock_weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, R.id.screenlock_weather_icon);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.screenlock_weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, R.id.screenlock_weather_text);
      if (weatherText == null) {
        break missingId;
      }

      return new ScreenlockWeatherBinding((LinearLayout) rootView, layout, weatherIcon,
          weatherText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
