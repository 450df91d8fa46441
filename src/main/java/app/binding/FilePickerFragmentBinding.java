/*
 * Binds the file picker layout: a path display, an OK button, a path row, a list and a select
 * area, all under a FractionTranslateLayout root. The inflate overloads create the layout and pass
 * its root to bind. bind looks up seven required children in a fixed order and stops at the first
 * one it cannot find. It then throws a NullPointerException with that id's resource name. An
 * instance is built only when every child is present, so no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.FractionTranslateLayout;

public final class FilePickerFragmentBinding implements ViewBinding {
  @NonNull
  private final FractionTranslateLayout rootView;

  @NonNull
  public final TextView currentPath;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout pathLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView selectLocationText;

  private FilePickerFragmentBinding(@NonNull FractionTranslateLayout rootView,
      @NonNull TextView currentPath, @NonNull View lineView, @NonNull TextView okButton,
      @NonNull LinearLayout pathLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout selectLayout, @NonNull TextView selectLocationText) {
    this.rootView = rootView;
    this.currentPath = currentPath;
    this.lineView = lineView;
    this.okButton = okButton;
    this.pathLayout = pathLayout;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.selectLocationText = selectLocationText;
  }

  @Override
  @NonNull
  public FractionTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, and its layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters. If attachToParent is true and
    // parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.browser_fragment_browser_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePickerFragmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if both line_view and
      // recyclerview are absent, the message names line_view, because it is checked second.
      id = R.id.current_path;
      TextView currentPath = ViewBindings.findChildViewById(rootView, id);
      if (currentPath == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.path;
      LinearLayout pathLayout = ViewBindings.findChildViewById(rootView, id);
      if (pathLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The list view is returned as a plain RecyclerView. This binding sets no adapter or layout
      // manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.select_location;
      TextView selectLocationText = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationText == null) {
        break missingId;
      }

      // The cast to FractionTranslateLayout comes last, so a root of another type fails with a
      // ClassCastException only once all seven children have been found.
      return new FilePickerFragmentBinding((FractionTranslateLayout) rootView, currentPath,
          lineView, okButton, pathLayout, recyclerView, selectLayout, selectLocationText);
    }
    // getResourceName gives the package:type/entry name for the id that failed, which makes the
    // message easier to read than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
