/*
 * Gives typed access to the views of the bookmark item layout so callers need no repeated lookups.
 * Both inflate overloads create the view tree and pass it to bind. bind looks up five child views
 * by id in a fixed order and builds the binding only if all of them are found; otherwise it
 * throws, naming the first missing id. The constructor is private, so bind is the only source of
 * instances, and each field is set once there.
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
import com.ai.deepsearch.view.RoundImageView;

@SuppressWarnings("all")
public final class BrowserAddFromBookmarkItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final ImageView completeIcon;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View placeView;

  /**
   * Private, so every instance comes out of bind after all five lookups returned a view, which is
   * what lets each field be marked non-null.
   */
  private BrowserAddFromBookmarkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentGroup, @NonNull ImageView completeIcon,
      @NonNull RoundImageView icon, @NonNull TextView titleText, @NonNull View placeView) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.completeIcon = completeIcon;
    this.icon = icon;
    this.titleText = titleText;
    this.placeView = placeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserAddFromBookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater drops the layout parameters declared on the XML root,
    // because there is no container to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserAddFromBookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters and
    // the returned View is the item root, not the parent; attaching is then done by hand. When
    // attachToRoot is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.browser_add_from_bookmark_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserAddFromBookmarkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in this order, so a layout lacking both the title and the place view reports
    // only the title id.
    missingId: {
      id = R.id.group_add_from_bookmark_item_content;
      ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.iv_add_from_bookmark_item_complete;
      ImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.iv_add_from_bookmark_item_icon;
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_add_from_bookmark_item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_add_from_bookmark_item_place;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all five children were found.
      return new BrowserAddFromBookmarkItemBinding((ConstraintLayout) rootView, contentGroup,
          completeIcon, icon, titleText, placeView);
    }
    // id still holds the last value assigned before the break, for example the icon id if the
    // third lookup returned null; getResourceName turns that int into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
