/*
 * Binds the bookmark thumbnail item layout to typed fields for its overlay, favicon, thumbnail and
 * label views. The inflate overloads create the layout and pass its root to bind. bind resolves
 * the children by id and stops at the first id that is not found, then reports that id in a
 * NullPointerException. The root ConstraintLayout has no lookup of its own, because it is used
 * directly as the item layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BookmarkThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView faviconImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView labelText;

  private BookmarkThumbnailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overlayLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView faviconImage, @NonNull ImageView thumbImage, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.overlayLayout = overlayLayout;
    this.itemLayout = itemLayout;
    this.faviconImage = faviconImage;
    this.thumbImage = thumbImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout parameters. Attaching happens separately, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.browser_bookmarkthumbnailwidget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkThumbnailItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The overlay is checked first. If it and the label are both missing, the message names the
      // overlay id.
      id = R.id.group_bookmark_widget_item_overlay;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // The root view itself is also exposed as the item layout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_bookmark_widget_item_favicon;
      ImageView faviconImage = ViewBindings.findChildViewById(rootView, id);
      if (faviconImage == null) {
        break missingId;
      }

      id = R.id.iv_bookmark_widget_item_thumb;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tv_bookmark_widget_item_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as itemLayout, so getRoot() and itemLayout
      // return the same ConstraintLayout.
      return new BookmarkThumbnailItemBinding((ConstraintLayout) rootView, overlayLayout,
          itemLayout, faviconImage, thumbImage, labelText);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
