/*
 * Gives typed access to the views of a history list item: a close icon, an inner layout, a round
 * logo image and title and URL text. inflate builds the item view and passes it to bind. bind
 * looks up each child by id in a fixed order, stops at the first one that is absent and throws
 * with that id's resource name. If all are found, it wraps them in an instance whose fields stay
 * fixed from then on.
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
import com.ai.deepsearch.view.RoundImageView;

@SuppressWarnings("all")
public final class BrowserHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeHistoryItem;

  @NonNull
  public final RelativeLayout layoutHistoryItem;

  @NonNull
  public final RoundImageView logoHistoryItem;

  @NonNull
  public final TextView titleHistoryItem;

  @NonNull
  public final TextView urlHistoryItem;

  private BrowserHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeHistoryItem, @NonNull RelativeLayout layoutHistoryItem,
      @NonNull RoundImageView logoHistoryItem, @NonNull TextView titleHistoryItem,
      @NonNull TextView urlHistoryItem) {
    this.rootView = rootView;
    this.closeHistoryItem = closeHistoryItem;
    this.layoutHistoryItem = layoutHistoryItem;
    this.logoHistoryItem = logoHistoryItem;
    this.titleHistoryItem = titleHistoryItem;
    this.urlHistoryItem = urlHistoryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so the inflated root gets proper layout parameters; attach is
    // false here and addView is called below, which needs a non-null parent when attachToRoot is
    // true.
    View root = inflater.inflate(R.layout.browser_history_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Stops at the first null result, so the reported id is the earliest missing view in this
    // order, not all of them.
    missingId: {
      id = R.id.close_history_item;
      ImageView closeHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (closeHistoryItem == null) {
        break missingId;
      }

      id = R.id.layout_history_item;
      RelativeLayout layoutHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryItem == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to RoundImageView happens at this assignment; a
      // view with this id but of another class throws ClassCastException here instead of breaking
      // out.
      id = R.id.logo_history_item;
      RoundImageView logoHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (logoHistoryItem == null) {
        break missingId;
      }

      id = R.id.title_history_item;
      TextView titleHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (titleHistoryItem == null) {
        break missingId;
      }

      id = R.id.url_history_item;
      TextView urlHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (urlHistoryItem == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws, regardless of the children
      // found.
      return new BrowserHistoryItemBinding((LinearLayout) rootView, closeHistoryItem,
          layoutHistoryItem, logoHistoryItem, titleHistoryItem, urlHistoryItem);
    }
    // Resolves the int id left by the failed step into its resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
