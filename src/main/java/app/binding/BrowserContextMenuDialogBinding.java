/*
 * Inflates or binds the context-menu dialog layout and keeps typed references to its ScrollView
 * root and to the LinearLayout that holds the menu items. Both inflate overloads inflate the
 * layout without attaching it and then pass the root to bind. bind looks up the one required child
 * and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserContextMenuDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout menuItemParent;

  private BrowserContextMenuDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout menuItemParent) {
    this.rootView = rootView;
    this.menuItemParent = menuItemParent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachment is done by
    // hand below so the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.browser_contextmenu_dialog_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws; the one-argument
      // overload passes null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserContextMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.menu_item_parent;
      LinearLayout menuItemParent = ViewBindings.findChildViewById(rootView, id);
      if (menuItemParent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type fails here with
      // ClassCastException.
      return new BrowserContextMenuDialogBinding((ScrollView) rootView, menuItemParent);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
