/*
 * Builds the view binding for one share-list item, R.layout.browser_share_page_item. bind finds
 * the app icon and the title view, then casts the root to RelativeLayout and exposes it both
 * through getRoot and as rootLayout. A missing icon or title raises a NullPointerException naming
 * that id, with the icon checked first.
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

public final class BrowserShareItemBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView shareAppIcon;

  @NonNull public final TextView shareAppTitle;

  /**
   * The root itself, cast once in bind. It is the same object getRoot returns, not a child found
   * by id.
   */
  @NonNull public final RelativeLayout rootLayout;

  private BrowserShareItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shareAppIcon, @NonNull TextView shareAppTitle,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.shareAppIcon = shareAppIcon;
    this.shareAppTitle = shareAppTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.browser_share_page_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserShareItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child that is missing.
    int id;
    missingId: {
      id = R.id.share_app_icon_view;
      ImageView shareAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareAppIcon == null) {
        break missingId;
      }

      id = R.id.share_app_title_view;
      TextView shareAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareAppTitle == null) {
        break missingId;
      }

      // The cast comes after both lookups. A root that is not a RelativeLayout fails with
      // ClassCastException only once the icon and title are found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new BrowserShareItemBinding((RelativeLayout) rootView, shareAppIcon, shareAppTitle,
          rootLayout);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
