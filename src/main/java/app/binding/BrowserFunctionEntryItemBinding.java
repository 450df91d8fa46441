/*
 * Binds the function-entry item layout, exposing its RelativeLayout root a second time as
 * container, along with an image and a title that are found by id. The inflate overloads inflate
 * the view without attaching it, add it to the parent only if asked, and pass it to bind. bind
 * checks the children in order and throws on the first one that is missing.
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

public final class BrowserFunctionEntryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of looking it up, so this view can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView secondTitle;

  private BrowserFunctionEntryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView firstImage,
      @NonNull TextView secondTitle) {
    this.rootView = rootView;
    this.container = container;
    this.firstImage = firstImage;
    this.secondTitle = secondTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFunctionEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFunctionEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the view its layout params, while
    // keeping the inflated view, not the parent, as the root handed to bind.
    View root = inflater.inflate(R.layout.browser_function_entry_item_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFunctionEntryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.function_layout_first_img;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null: if firstImage is absent, id still holds
      // function_layout_first_img, and the message reports that view even when the title is
      // missing too.
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.function_layout_secound_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      return new BrowserFunctionEntryItemBinding((RelativeLayout) rootView, container, firstImage,
          secondTitle);
    }
    // id is assigned before every break, so the resource name resolved here is always that of the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
