/*
 * Binds the subwindow layout: a LinearLayout root holding an inner container and a close button.
 * bind finds the two children by id and uses the root itself as the container field. As a result,
 * root and container are one LinearLayout. The two inflate methods only differ in whether the new
 * view is attached to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserSubwindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout container;

  private BrowserSubwindowViewBinding(@NonNull final LinearLayout root,
      @NonNull final LinearLayout innerContainer, @NonNull final ImageButton closeButton,
      @NonNull final LinearLayout container) {
    this.root = root;
    this.innerContainer = innerContainer;
    this.closeButton = closeButton;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowserSubwindowViewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static BrowserSubwindowViewBinding inflateAttached(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The inflater never attaches here. When attachToRoot is true the view is added afterwards,
    // and a null root then makes addView throw.
    final View view = inflater.inflate(R.layout.browser_subwindow_view, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BrowserSubwindowViewBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // The inner container is checked before the close button, which fixes which id the error
    // reports when both are absent.
    missingId: {
      id = R.id.inner_container;
      final LinearLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.subwindow_close;
      final ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      final LinearLayout container = (LinearLayout) rootView;

      // The same LinearLayout is passed twice, as root and as container.
      return new BrowserSubwindowViewBinding(container, innerContainer, closeButton,
          container);
    }
    // Builds the message from the resource name of whichever of the two ids was checked last.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
