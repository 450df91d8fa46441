/*
 * Wraps the browser_preference_arrow_item layout, whose root is a single ImageView, and exposes
 * that view as arrow. No id lookups are done, so bind fails only on a null root or a root that is
 * not an ImageView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.deepsearch.R;

public final class PreferenceArrowItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * arrow and getRoot() return the same ImageView.
   */
  @NonNull
  public final ImageView arrow;

  private PreferenceArrowItemBinding(@NonNull ImageView rootView, @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceArrowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_preference_arrow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceArrowItemBinding bind(@NonNull View rootView) {
    // The explicit null check names rootView when a caller ignores @NonNull, instead of failing
    // inside the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView arrow = (ImageView) rootView;

    return new PreferenceArrowItemBinding((ImageView) rootView, arrow);
  }
}
