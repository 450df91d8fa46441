/*
 * Wraps the number password processor layout, whose root is a LinearLayout, with no child
 * references; bind only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.deepsearch.R;

public final class NumberPasswordProcessorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NumberPasswordProcessorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPasswordProcessorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPasswordProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_number_password_processor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no child ids to verify, so only two things can fail here: a null root, reported with
   * the message rootView, or a root that is not a LinearLayout, which the cast below rejects.
   */
  @NonNull
  public static NumberPasswordProcessorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NumberPasswordProcessorBinding((LinearLayout) rootView);
  }
}
