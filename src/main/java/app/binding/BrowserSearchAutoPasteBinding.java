/*
 * Gives typed access to a paste-suggestion row: an arrow, a copy icon, a URL text view and a paste
 * icon, under a LinearLayout root. inflate creates the row and passes it to bind. bind looks up
 * four children by id in order and throws, naming the first that is missing. The searchCopyItem
 * field is not looked up at all: it is the root view itself, so it and getRoot return the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

@SuppressWarnings("all")
public final class BrowserSearchAutoPasteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchCopyArrow;

  @NonNull
  public final ImageView searchCopyIcon;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout searchCopyItem;

  @NonNull
  public final TextView searchCopyUrl;

  @NonNull
  public final ImageView searchPasterIcon;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * searchCopyItem.
   */
  private BrowserSearchAutoPasteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchCopyArrow, @NonNull ImageView searchCopyIcon,
      @NonNull LinearLayout searchCopyItem, @NonNull TextView searchCopyUrl,
      @NonNull ImageView searchPasterIcon) {
    this.rootView = rootView;
    this.searchCopyArrow = searchCopyArrow;
    this.searchCopyIcon = searchCopyIcon;
    this.searchCopyItem = searchCopyItem;
    this.searchCopyUrl = searchCopyUrl;
    this.searchPasterIcon = searchPasterIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserSearchAutoPasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserSearchAutoPasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so the parent just supplies layout parameters; with attachToRoot true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.browser_search_auto_paste, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserSearchAutoPasteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first of four lookups; order decides which id the exception names when several are
      // missing.
      id = R.id.search_copy_arraw;
      ImageView searchCopyArrow = ViewBindings.findChildViewById(rootView, id);
      if (searchCopyArrow == null) {
        break missingId;
      }

      id = R.id.search_copy_icon;
      ImageView searchCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchCopyIcon == null) {
        break missingId;
      }

      // The root is reused here without a lookup and id is not changed, so this step can never
      // break out; a root that is not a LinearLayout throws ClassCastException at this cast,
      // before the URL and paste icon are checked.
      LinearLayout searchCopyItem = (LinearLayout) rootView;

      id = R.id.search_copy_url;
      TextView searchCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (searchCopyUrl == null) {
        break missingId;
      }

      id = R.id.search_paster_icon;
      ImageView searchPasterIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchPasterIcon == null) {
        break missingId;
      }

      // The root is cast a second time here, for the same object already held in searchCopyItem.
      return new BrowserSearchAutoPasteBinding((LinearLayout) rootView, searchCopyArrow,
          searchCopyIcon, searchCopyItem, searchCopyUrl, searchPasterIcon);
    }
    // id is the last value assigned, e.g. the URL id if that lookup returned null, resolved into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
