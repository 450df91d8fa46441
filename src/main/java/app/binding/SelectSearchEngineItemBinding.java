/*
 * Holds typed references to the search engine item layout: a LinearLayout root holding an icon and
 * an inner LinearLayout. inflate builds the view and passes it to bind, which finds both children
 * by id and throws, naming the id, if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class SelectSearchEngineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout itemLayout;

  private SelectSearchEngineItemBinding(@NonNull LinearLayout root, @NonNull ImageView itemIcon,
      @NonNull LinearLayout itemLayout) {
    this.root = root;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectSearchEngineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSearchEngineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item view itself, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.browser_select_search_engine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSearchEngineItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.item_icon;
      // The search covers the descendants of rootView, not rootView; null means no view below
      // carries this id.
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The private constructor is reached only here, so every field is non-null.
      return new SelectSearchEngineItemBinding((LinearLayout) rootView, itemIcon, itemLayout);
    }
    // id holds whichever lookup failed: item_icon if the icon is missing, otherwise item_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
