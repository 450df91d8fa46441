/*
 * Binds the notification search bar layout: a LinearLayout root holding a LinearLayout that serves
 * as the search input area and an ImageView for settings. inflate builds the view tree and routes
 * it through bind, which resolves both children and returns a binding whose fields never change
 * afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class NotificationSearchGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout, not an EditText, so it has no text API of its own; bind only requires
   * a LinearLayout under this ID.
   */
  @NonNull
  public final LinearLayout searchInput;

  @NonNull
  public final ImageView settingImage;

  private NotificationSearchGoogleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchInput, @NonNull ImageView settingImage) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.settingImage = settingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSearchGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSearchGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.browser_notification_search_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSearchGoogleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.notification_search_input;
      LinearLayout searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.notification_search_setting_image;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point, and the root must be a LinearLayout or the cast
      // throws.
      return new NotificationSearchGoogleBinding((LinearLayout) rootView, searchInput,
          settingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
