/*
 * Wraps a single-view divider layout rooted at a LinearLayout and exposes only that root through
 * getRoot.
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

public final class BrowserDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BrowserDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is done separately, so the root gets the parent's
    // layout parameters and the root itself is returned. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_setting_hight_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserDividerBinding bind(@NonNull View rootView) {
    // bind is the only route to an instance, so this check and the LinearLayout cast below are its
    // whole validation. A root of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BrowserDividerBinding((LinearLayout) rootView);
  }
}
