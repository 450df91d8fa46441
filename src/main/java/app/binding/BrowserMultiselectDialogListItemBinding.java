/*
 * Binds one browser_multiselect_dialog_list_item row. inflate builds the RelativeLayout root, and
 * bind looks up its content_item text view and its image, returning a binding that keeps both
 * along with the root. A missing child ends bind with a NullPointerException naming that child's
 * id; content_item is searched first, so it is the one reported when both are absent.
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

public final class BrowserMultiselectDialogListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentItem;

  @NonNull
  public final ImageView image;

  private BrowserMultiselectDialogListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentItem, @NonNull ImageView image) {
    this.rootView = rootView;
    this.contentItem = contentItem;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserMultiselectDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserMultiselectDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row root rather than the parent. The
    // parent, when given, only shapes the root's LayoutParams, and addView then needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.browser_multiselect_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserMultiselectDialogListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only a break leaves this block without returning, so the lines after it run only on failure.
    missingId: {
      id = R.id.content_item;
      // The search covers the root's descendants only; an id on the root itself is never matched.
      TextView contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new BrowserMultiselectDialogListItemBinding((RelativeLayout) rootView, contentItem,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
