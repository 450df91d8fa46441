/*
 * Binds a URL list row, a RelativeLayout, to five child views: an icon, a content container, a
 * selection image and two text views for the URL and the title. Both inflate overloads defer to
 * bind, which requires all five children.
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

public final class BrowserUrlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final TextView titleText;

  private BrowserUrlItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout content, @NonNull ImageView select, @NonNull TextView urlText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.content = content;
    this.select = select;
    this.urlText = urlText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserUrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserUrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attaching, if requested, is a separate
    // addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.browser_item_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserUrlItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order icon, content, select, URL, title, and id is set just before each.
    // The first absent child stops the search and its ID is reported even if later ones are
    // missing too; with both select_url and url_title missing, the message names select_url.
    int id;
    missingId: {
      id = R.id.icon_url;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon_url);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_url_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.item_url_content);
      if (content == null) {
        break missingId;
      }

      id = R.id.select_url;
      ImageView select = ViewBindings.findChildViewById(rootView, R.id.select_url);
      if (select == null) {
        break missingId;
      }

      id = R.id.url_item;
      TextView urlText = ViewBindings.findChildViewById(rootView, R.id.url_item);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.url_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.url_title);
      if (titleText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five children are found. A wrong-typed root
      // with every child present therefore throws ClassCastException here.
      return new BrowserUrlItemBinding((RelativeLayout) rootView, icon, content, select, urlText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
