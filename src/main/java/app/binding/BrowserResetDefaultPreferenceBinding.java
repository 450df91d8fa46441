/*
 * Binds the reset-to-default preference row: a RelativeLayout root holding one title TextView. The
 * title is found by the framework title id rather than an app id. inflate and inflateAttached
 * create the row and hand it to bind, which checks for the title and builds the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserResetDefaultPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView titleView;

  private BrowserResetDefaultPreferenceBinding(@NonNull final RelativeLayout root,
      @NonNull final TextView titleView) {
    this.root = root;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowserResetDefaultPreferenceBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // The row comes back detached, with no parent and no parent-based layout params.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static BrowserResetDefaultPreferenceBinding inflateAttached(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The optional parent only shapes layout params; attaching is a separate addView step that
    // needs a non-null parent.
    final View view = inflater.inflate(R.layout.browser_reset_default_preference, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BrowserResetDefaultPreferenceBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    missingId: {
      // This is the platform's title id, not one declared by the app, so the layout must give its
      // TextView that framework id for the lookup to succeed.
      id = android.R.id.title;
      final TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A layout rooted in anything other than a RelativeLayout throws ClassCastException here
      // once the title is found.
      return new BrowserResetDefaultPreferenceBinding((RelativeLayout) rootView, titleView);
    }
    // Because the id is a framework one, the name in the message is android:id/title, not an app
    // package name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
