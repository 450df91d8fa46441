/*
 * Holds typed references to the downloaded-item layout: a RelativeLayout root with edit and play
 * icons, an action area, a container, a rounded icon, and size and title text. inflate creates the
 * view and passes it to bind, which resolves seven children by id in a fixed order. Either every
 * field is filled or a NullPointerException names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.SimpleRoundedImageView;

public final class DownloadedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView downloadItemEditIcon;

  @NonNull
  public final ImageView downloadVideoPlayIcon;

  @NonNull
  public final RelativeLayout itemAction;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final SimpleRoundedImageView itemIcon;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so a holder exists only after bind has found every view.
   */
  private DownloadedItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView downloadItemEditIcon, @NonNull ImageView downloadVideoPlayIcon,
      @NonNull RelativeLayout itemAction, @NonNull LinearLayout itemContainer,
      @NonNull SimpleRoundedImageView itemIcon, @NonNull TextView itemSize,
      @NonNull TextView itemTitle) {
    this.root = root;
    this.downloadItemEditIcon = downloadItemEditIcon;
    this.downloadVideoPlayIcon = downloadVideoPlayIcon;
    this.itemAction = itemAction;
    this.itemContainer = itemContainer;
    this.itemIcon = itemIcon;
    this.itemSize = itemSize;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DownloadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; with attach false the inflater returns the inflated
    // root, not parent, and bind needs that root.
    View root = inflater.inflate(R.layout.browser_item_downloaded, parent, false);
    // attachToParent true requires a non-null parent, since addView is called here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadedItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.download_item_edit_icon;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; a view of a different class throws ClassCastException at this assignment.
      ImageView downloadItemEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadItemEditIcon == null) {
        break missingId;
      }

      id = R.id.download_video_play_icon;
      ImageView downloadVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.item_action;
      RelativeLayout itemAction = ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_icon;
      SimpleRoundedImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = ViewBindings.findChildViewById(rootView, id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new DownloadedItemBinding((RelativeLayout) rootView, downloadItemEditIcon,
          downloadVideoPlayIcon, itemAction, itemContainer, itemIcon, itemSize, itemTitle);
    }
    // id still holds the last id tried, so the message names the first missing view; with
    // item_icon absent, the four earlier lookups pass and item_icon is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
