/*
 * Binds the browser_module_navigation_view layout: a LinearLayout root with two RecyclerViews, an
 * edit-line view and a module name TextView. inflate creates the tree detached, optionally
 * attaches it, and passes it to bind. bind checks four ids in order and throws naming the first
 * missing one. The binding holds no state beyond these view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class ModuleNavigationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView labelRecyclerView;

  /**
   * Stored as a plain View, so a view of any type with navigation_edit_line satisfies bind.
   */
  @NonNull
  public final View editLine;

  @NonNull
  public final TextView moduleNameText;

  @NonNull
  public final RecyclerView websitesRecyclerView;

  /**
   * The constructor takes websitesRecyclerView before editLine, unlike the field order. Its two
   * RecyclerView parameters are adjacent, so swapping them in bind would compile unnoticed.
   */
  private ModuleNavigationViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView labelRecyclerView, @NonNull RecyclerView websitesRecyclerView,
      @NonNull View editLine, @NonNull TextView moduleNameText) {
    this.rootView = rootView;
    this.labelRecyclerView = labelRecyclerView;
    this.websitesRecyclerView = websitesRecyclerView;
    this.editLine = editLine;
    this.moduleNameText = moduleNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; with attachToParent true it must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.browser_module_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleNavigationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The field name and the resource id differ in spelling; only the id has to match the
      // layout, so renaming the field leaves the lookup unchanged.
      id = R.id.browser_lable_recyclerview;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = R.id.browser_websites_recyclerview;
      RecyclerView websitesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (websitesRecyclerView == null) {
        break missingId;
      }

      id = R.id.navigation_edit_line;
      View editLine = ViewBindings.findChildViewById(rootView, id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.sugar_module_name;
      TextView moduleNameText = ViewBindings.findChildViewById(rootView, id);
      if (moduleNameText == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the layout root is of some other
      // type, even after all four lookups have succeeded.
      return new ModuleNavigationViewBinding((LinearLayout) rootView, labelRecyclerView,
          websitesRecyclerView, editLine, moduleNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
