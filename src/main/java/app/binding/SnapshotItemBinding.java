/*
 * Binds one snapshot list item: a RelativeLayout root with a background view, a RoundImageView
 * thumbnail, a title TextView and a "more" ImageView. bind finds item_bg first, takes the root
 * itself as container, then finds the thumbnail, title and more icon in that order. Any absent ID
 * ends the block and is named in the thrown exception. inflate serves new items and bind serves
 * views already inflated; both yield the same fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.RoundImageView;

public final class SnapshotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemBg;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RoundImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView more;

  private SnapshotItemBinding(@NonNull RelativeLayout rootView, @NonNull View itemBg,
      @NonNull RelativeLayout container, @NonNull RoundImageView thumb, @NonNull TextView title,
      @NonNull ImageView more) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.container = container;
    this.thumb = thumb;
    this.title = title;
    this.more = more;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapshotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapshotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_snapshot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapshotItemBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_bg;
      // itemBg is typed as a plain View, so any kind of view carrying the item_bg ID satisfies
      // this lookup.
      View itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // container is the root cast rather than a looked-up child, so container and getRoot refer
      // to the same RelativeLayout; because this cast follows the item_bg lookup, a missing
      // item_bg is reported before a wrong root type would surface.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.snap_item_thumb;
      RoundImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.snap_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.snapshot_more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new SnapshotItemBinding((RelativeLayout) rootView, itemBg, container, thumb, title,
          more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
