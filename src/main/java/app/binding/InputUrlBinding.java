/*
 * Binds the views of R.layout.browser_input_url_view: a FrameLayout root with two ImageViews, a
 * TextView and a RelativeLayout. Either inflate overload inflates the layout and calls bind. bind
 * looks up each view by ID in field order and builds the binding only when all four are found. The
 * first missing ID ends bind with a NullPointerException whose message carries that ID's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class InputUrlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hotWordContentView;

  @NonNull
  public final ImageView hotWordDeleteIcon;

  @NonNull
  public final RelativeLayout hotWordLayout;

  @NonNull
  public final ImageView urlSearchIcon;

  private InputUrlBinding(@NonNull FrameLayout rootView, @NonNull TextView hotWordContentView,
      @NonNull ImageView hotWordDeleteIcon, @NonNull RelativeLayout hotWordLayout,
      @NonNull ImageView urlSearchIcon) {
    this.rootView = rootView;
    this.hotWordContentView = hotWordContentView;
    this.hotWordDeleteIcon = hotWordDeleteIcon;
    this.hotWordLayout = hotWordLayout;
    this.urlSearchIcon = urlSearchIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are built for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens below
    // only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.browser_input_url_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputUrlBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID whose lookup failed.
    int id;
    // id is overwritten before every lookup, so on a break it holds exactly the ID that failed.
    missingId: {
      id = R.id.hot_word_content;
      TextView hotWordContentView = ViewBindings.findChildViewById(rootView, id);
      if (hotWordContentView == null) {
        break missingId;
      }

      id = R.id.hot_word_delete_icon;
      ImageView hotWordDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotWordDeleteIcon == null) {
        break missingId;
      }

      id = R.id.hot_word_layout;
      RelativeLayout hotWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotWordLayout == null) {
        break missingId;
      }

      // The field is named urlSearchIcon but the ID looked up is url_search_input_icon; error
      // messages show the ID's name, not the field's.
      id = R.id.url_search_input_icon;
      ImageView urlSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (urlSearchIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new InputUrlBinding((FrameLayout) rootView, hotWordContentView, hotWordDeleteIcon,
          hotWordLayout, urlSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
