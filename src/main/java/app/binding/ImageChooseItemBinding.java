/*
 * Binds the views of R.layout.item_image_choose: a FrameLayout root and three ImageViews found by
 * ID. inflate inflates the layout and passes the root to bind, and bind can also be run on a view
 * inflated elsewhere. Lookups run in the order add icon, close, preview. The first view that is
 * absent ends bind with a NullPointerException naming its ID's resource.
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

public final class ImageChooseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addIconView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView previewView;

  /**
   * Private, so only bind constructs instances, and only after every view has passed its null
   * check.
   */
  private ImageChooseItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView addIconView,
      @NonNull ImageView closeView, @NonNull ImageView previewView) {
    this.rootView = rootView;
    this.addIconView = addIconView;
    this.closeView = closeView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching through the inflater would make it
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.item_image_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChooseItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID whose lookup failed.
    int id;
    // Each lookup stores its ID in id first, so a break leaves the failing ID behind for the
    // message.
    missingId: {
      id = R.id.image_choose_add_icon;
      ImageView addIconView = ViewBindings.findChildViewById(rootView, id);
      if (addIconView == null) {
        break missingId;
      }

      id = R.id.image_choose_close;
      // findChildViewById checks only the descendants of rootView, so an ID match on the root
      // itself would not count.
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.image_choose_preview;
      ImageView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new ImageChooseItemBinding((FrameLayout) rootView, addIconView, closeView,
          previewView);
    }
    // getResourceName gives the ID's full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
