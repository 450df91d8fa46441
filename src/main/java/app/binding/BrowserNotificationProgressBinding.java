/*
 * Gives typed access to a progress layout under a LinearLayout root: action and icon images,
 * message and title text, and a ProgressBar. inflate creates the view tree and passes it to bind.
 * bind looks up the five children in a fixed order and throws, naming the first missing id, or
 * else builds an instance whose fields are then fixed. The icon and title ids are taken from the
 * androidx.loader R class, so the layout must tag those views with that library's ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

@SuppressWarnings("all")
public final class BrowserNotificationProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private BrowserNotificationProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView action, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull ProgressBar progress, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.action = action;
    this.icon = icon;
    this.message = message;
    this.progress = progress;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserNotificationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserNotificationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching so the parent only shapes the layout parameters; when
    // attachToRoot is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_notification_progress, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserNotificationProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order; the first null breaks out, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Both icon and, further down, title use ids from the androidx.loader R class instead of the
      // app's own R.
      id = androidx.loader.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The assignment casts to ProgressBar, so a view with this id but of another class throws
      // ClassCastException rather than reaching the missing-id path.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws here even when every child
      // exists.
      return new BrowserNotificationProgressBinding((LinearLayout) rootView, action, icon, message,
          progress, titleView);
    }
    // Turns the last id tried into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
