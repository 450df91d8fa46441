/*
 * Holds typed references to the downloading-item layout: a RelativeLayout root with delete, action
 * and item icons, a container, percent, speed and title text, and a ProgressBar. inflate creates
 * the view and hands it to bind, which resolves eight children by id in a fixed order. Either all
 * eight fields are set or a NullPointerException names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class DownloadingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView downloadingItemDelete;

  @NonNull
  public final ImageView itemAction;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemPercent;

  @NonNull
  public final TextView itemSpeed;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only bind calls this, so every view it receives is non-null.
   */
  private DownloadingItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView downloadingItemDelete, @NonNull ImageView itemAction,
      @NonNull LinearLayout itemContainer, @NonNull ImageView itemIcon,
      @NonNull TextView itemPercent, @NonNull TextView itemSpeed, @NonNull TextView itemTitle,
      @NonNull ProgressBar progress) {
    this.root = root;
    this.downloadingItemDelete = downloadingItemDelete;
    this.itemAction = itemAction;
    this.itemContainer = itemContainer;
    this.itemIcon = itemIcon;
    this.itemPercent = itemPercent;
    this.itemSpeed = itemSpeed;
    this.itemTitle = itemTitle;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DownloadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attach false keeps the inflated item view as the return
    // value, which bind needs.
    View root = inflater.inflate(R.layout.browser_item_downloading, parent, false);
    // addView runs here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.downloading_item_delete;
      // The search covers the descendants of rootView only; null means no descendant has this id,
      // and a descendant of another class throws ClassCastException here.
      ImageView downloadingItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (downloadingItemDelete == null) {
        break missingId;
      }

      id = R.id.item_action;
      // Here item_action is an ImageView, while the downloaded-item binding expects a
      // RelativeLayout under the same id, so each binding must be given its own layout.
      ImageView itemAction = ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_percent;
      TextView itemPercent = ViewBindings.findChildViewById(rootView, id);
      if (itemPercent == null) {
        break missingId;
      }

      id = R.id.item_speed;
      TextView itemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeed == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires a RelativeLayout.
      return new DownloadingItemBinding((RelativeLayout) rootView, downloadingItemDelete,
          itemAction, itemContainer, itemIcon, itemPercent, itemSpeed, itemTitle, progress);
    }
    // id keeps the value of the failed lookup: if only progress is missing, the seven earlier
    // views are found and the message names progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
