/*
 * Holds typed references to the URL item layout: a RelativeLayout root containing an icon, a
 * content LinearLayout, a select icon and two TextViews. inflate creates the view and delegates to
 * bind, which resolves the five children by id in a fixed order and either returns a complete
 * holder or throws naming the first missing id.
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

public final class UrlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView iconUrl;

  @NonNull
  public final LinearLayout itemUrlContent;

  @NonNull
  public final ImageView selectUrl;

  @NonNull
  public final TextView urlItem;

  @NonNull
  public final TextView urlTitle;

  private UrlItemBinding(@NonNull RelativeLayout root, @NonNull ImageView iconUrl,
      @NonNull LinearLayout itemUrlContent, @NonNull ImageView selectUrl,
      @NonNull TextView urlItem, @NonNull TextView urlTitle) {
    this.root = root;
    this.iconUrl = iconUrl;
    this.itemUrlContent = itemUrlContent;
    this.selectUrl = selectUrl;
    this.urlItem = urlItem;
    this.urlTitle = urlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; with attach false the inflater returns the item view
    // itself, which is what bind receives.
    View root = inflater.inflate(R.layout.item_url, parent, false);
    // Attaching is done by hand, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.icon_url;
      // Lookups search below rootView; a match of the wrong class throws ClassCastException at
      // assignment instead of reaching the null check.
      ImageView iconUrl = ViewBindings.findChildViewById(rootView, id);
      if (iconUrl == null) {
        break missingId;
      }

      id = R.id.item_url_content;
      LinearLayout itemUrlContent = ViewBindings.findChildViewById(rootView, id);
      if (itemUrlContent == null) {
        break missingId;
      }

      id = R.id.select_url;
      ImageView selectUrl = ViewBindings.findChildViewById(rootView, id);
      if (selectUrl == null) {
        break missingId;
      }

      id = R.id.url_item;
      TextView urlItem = ViewBindings.findChildViewById(rootView, id);
      if (urlItem == null) {
        break missingId;
      }

      id = R.id.url_title;
      TextView urlTitle = ViewBindings.findChildViewById(rootView, id);
      if (urlTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a RelativeLayout or this cast throws.
      return new UrlItemBinding((RelativeLayout) rootView, iconUrl, itemUrlContent, selectUrl,
          urlItem, urlTitle);
    }
    // Because id is set before each lookup, it names the failing one: with select_url missing,
    // icon_url and item_url_content pass and select_url is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
