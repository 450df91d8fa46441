/*
 * Builds the view binding for one bookmark widget folder item. inflate creates
 * R.layout.browser_bookmarkthumbnailwidget_item_folder, and bind finds four required children: the
 * overlay group, favicon, thumbnail and label. The first missing child raises a
 * NullPointerException naming its resource id. The root appears twice on the binding, as getRoot()
 * and as rootLayout, and both are the same ConstraintLayout object.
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

public final class BookmarkWidgetFolderItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout groupBookmarkWidgetItemOverlay;

  /**
   * Not found by id. bind casts the root itself into this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ImageView ivBookmarkWidgetItemFavicon;

  @NonNull public final ImageView ivBookmarkWidgetItemThumb;

  @NonNull public final TextView tvBookmarkWidgetItemLabel;

  private BookmarkWidgetFolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupBookmarkWidgetItemOverlay,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBookmarkWidgetItemFavicon,
      @NonNull ImageView ivBookmarkWidgetItemThumb, @NonNull TextView tvBookmarkWidgetItemLabel) {
    this.rootView = rootView;
    this.groupBookmarkWidgetItemOverlay = groupBookmarkWidgetItemOverlay;
    this.rootLayout = rootLayout;
    this.ivBookmarkWidgetItemFavicon = ivBookmarkWidgetItemFavicon;
    this.ivBookmarkWidgetItemThumb = ivBookmarkWidgetItemThumb;
    this.tvBookmarkWidgetItemLabel = tvBookmarkWidgetItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkWidgetFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkWidgetFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params here, and bind always
    // works on the item's own root.
    View root = inflater.inflate(R.layout.browser_bookmarkthumbnailwidget_item_folder, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkWidgetFolderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child that is missing.
    int id;
    missingId: {
      id = R.id.group_bookmark_widget_item_overlay;
      // The view with this id must be a ConstraintLayout. The generic lookup is cast to this
      // variable's type, and a different view class throws ClassCastException.
      ConstraintLayout groupBookmarkWidgetItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (groupBookmarkWidgetItemOverlay == null) {
        break missingId;
      }

      // The root is cast here, between the first and second lookups. For example, with the overlay
      // present but a root that is not a ConstraintLayout, ClassCastException comes before the
      // favicon check. With the overlay missing, the missing-view error comes first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_bookmark_widget_item_favicon;
      ImageView ivBookmarkWidgetItemFavicon = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarkWidgetItemFavicon == null) {
        break missingId;
      }

      id = R.id.iv_bookmark_widget_item_thumb;
      ImageView ivBookmarkWidgetItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarkWidgetItemThumb == null) {
        break missingId;
      }

      id = R.id.tv_bookmark_widget_item_label;
      TextView tvBookmarkWidgetItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarkWidgetItemLabel == null) {
        break missingId;
      }

      // This second cast of rootView gives the same object already stored in rootLayout.
      return new BookmarkWidgetFolderItemBinding((ConstraintLayout) rootView,
          groupBookmarkWidgetItemOverlay, rootLayout, ivBookmarkWidgetItemFavicon,
          ivBookmarkWidgetItemThumb, tvBookmarkWidgetItemLabel);
    }
    // Reached only through a break, and turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
