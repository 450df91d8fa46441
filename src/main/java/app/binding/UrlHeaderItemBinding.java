/*
 * Binds the URL header item layout, a RelativeLayout root with one required text view, to typed
 * fields. inflate creates the layout and bind resolves url_item by id. bind builds the binding
 * only when url_item is found and otherwise throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class UrlHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView urlItem;

  private UrlHeaderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView urlItem) {
    this.rootView = rootView;
    this.urlItem = urlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only. addView below runs when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.browser_item_url_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlHeaderItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // url_item is the only required child, so any failure message names this id.
      id = R.id.url_item;
      TextView urlItem = ViewBindings.findChildViewById(rootView, id);
      if (urlItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after url_item is found. A root of another type
      // throws a ClassCastException here.
      return new UrlHeaderItemBinding((RelativeLayout) rootView, urlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
