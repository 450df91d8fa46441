/*
 * Binds the website settings list header layout and exposes only its LinearLayout root, with no
 * child fields to resolve. inflate builds the tree and optionally attaches it, and bind checks the
 * root for null and wraps it.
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

public final class WebsiteSettingsListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WebsiteSettingsListHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebsiteSettingsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebsiteSettingsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_website_settings_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebsiteSettingsListHeaderBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with the message rootView, because the non-null annotation has
    // no run-time effect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new WebsiteSettingsListHeaderBinding((LinearLayout) rootView);
  }
}
