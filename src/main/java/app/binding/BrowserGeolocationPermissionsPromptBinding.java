/*
 * Binds the geolocation permission prompt layout, whose root is a GeolocationPermissionsPrompt
 * view holding a message, a remember checkbox and two buttons. inflate defers to inflateAttached,
 * which inflates the layout and hands the view to bind. bind resolves the four children in a fixed
 * order and stops at the first missing one with a NullPointerException. The returned holder keeps
 * the root and all four children, so callers can wire the buttons and read the checkbox without
 * repeating lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.view.GeolocationPermissionsPrompt;

public final class BrowserGeolocationPermissionsPromptBinding implements ViewBinding {
  @NonNull
  private final GeolocationPermissionsPrompt root;

  @NonNull
  public final Button dontShareButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final Button shareButton;

  private BrowserGeolocationPermissionsPromptBinding(@NonNull final GeolocationPermissionsPrompt root,
      @NonNull final Button dontShareButton, @NonNull final TextView messageView,
      @NonNull final CheckBox rememberCheckBox, @NonNull final Button shareButton) {
    this.root = root;
    this.dontShareButton = dontShareButton;
    this.messageView = messageView;
    this.rememberCheckBox = rememberCheckBox;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public GeolocationPermissionsPrompt getRoot() {
    return root;
  }

  @NonNull
  public static BrowserGeolocationPermissionsPromptBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Produces a detached prompt that has no parent and no parent-supplied layout params.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static BrowserGeolocationPermissionsPromptBinding inflateAttached(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The inflater is told not to attach, so it returns the prompt itself rather than the parent.
    // attachToRoot then decides whether the prompt is added, and a null root with attachToRoot
    // true fails in addView.
    final View view = inflater.inflate(R.layout.browser_geolocation_permissions_prompt, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BrowserGeolocationPermissionsPromptBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // Lookups run in the order don't-share button, message, remember checkbox, share button. For
    // example, if only the message and share button were missing, the error would name the
    // message, because the block is left at the first failure.
    missingId: {
      id = R.id.dont_share_button;
      final Button dontShareButton = ViewBindings.findChildViewById(rootView, id);
      if (dontShareButton == null) {
        break missingId;
      }

      id = R.id.message;
      final TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.remember;
      final CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.share_button;
      final Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root must be a GeolocationPermissionsPrompt; a layout rooted in any other view type
      // throws ClassCastException only after all four children were found.
      return new BrowserGeolocationPermissionsPromptBinding((GeolocationPermissionsPrompt) rootView,
          dontShareButton, messageView, rememberCheckBox, shareButton);
    }
    // Turns the numeric id left in id into its resource name, so the exception text identifies the
    // missing view by name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
