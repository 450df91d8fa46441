/*
 * Binds the browser refresh item layout, a RelativeLayout root with a single refresh_text
 * TextView. inflate builds the tree, and bind looks up that one child, returning a binding or
 * throwing a NullPointerException that names the ID when it is missing.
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

public final class FreshItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView refreshText;

  private FreshItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView refreshText) {
    this.rootView = rootView;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreshItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreshItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater while passing false keeps the returned view as the item
    // root, which bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.browser_fresh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreshItemBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be named in the exception.
    int id;
    // With only one lookup, id is refresh_text whenever the break is taken.
    missingId: {
      id = R.id.refresh_text;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      // Each bind call returns a new binding; two binds of the same root give two objects holding
      // the same view instances.
      return new FreshItemBinding((RelativeLayout) rootView, refreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
