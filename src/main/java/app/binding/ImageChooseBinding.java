/*
 * Binds the three ImageViews of R.layout.browser_imagechoose, which sit under a FrameLayout root.
 * Either inflate overload inflates the layout and calls bind. bind looks up choose, close and
 * icon_add in that order and builds the binding only if all three exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class ImageChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chooseView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView iconAddView;

  private ImageChooseBinding(@NonNull FrameLayout rootView, @NonNull ImageView chooseView,
      @NonNull ImageView closeView, @NonNull ImageView iconAddView) {
    this.rootView = rootView;
    this.chooseView = chooseView;
    this.closeView = closeView;
    this.iconAddView = iconAddView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_imagechoose, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChooseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID whose lookup failed.
    int id;
    // Each lookup writes its ID to id first, so a break carries the failing ID to the message
    // below.
    missingId: {
      id = R.id.choose;
      ImageView chooseView = ViewBindings.findChildViewById(rootView, id);
      if (chooseView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAddView = ViewBindings.findChildViewById(rootView, id);
      if (iconAddView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a FrameLayout.
      return new ImageChooseBinding((FrameLayout) rootView, chooseView, closeView, iconAddView);
    }
    // For example, if close is missing, the break leaves id at R.id.close and the message carries
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
