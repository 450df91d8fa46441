/*
 * Wraps a loading-progress layout whose root LinearLayout is also exposed as progressLayout; there
 * are no child views to look up.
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

public final class BrowserVideoLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  private BrowserVideoLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. A true attachToParent adds the
    // root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.browser_video_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserVideoLoadingBinding bind(@NonNull View rootView) {
    // A null root is rejected, with the parameter's name as the message, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and progressLayout end up as the same object. A root of another type fails this
    // cast with ClassCastException.
    LinearLayout progressLayout = (LinearLayout) rootView;

    return new BrowserVideoLoadingBinding((LinearLayout) rootView, progressLayout);
  }
}
