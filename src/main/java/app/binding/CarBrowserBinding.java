/*
 * Builds the view binding for R.layout.view_car_browser. bind casts the root to ConstraintLayout,
 * which is exposed both as getRoot and as rootLayout, then requires one child, the history
 * RecyclerView. If that child is absent, bind throws a NullPointerException with its resource name
 * instead of returning a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class CarBrowserBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The root itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final RecyclerView historyList;

  private CarBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.view_car_browser, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBrowserBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another type throws ClassCastException before
    // the history list is checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // The only required child. If it is absent, the exception below carries its full resource
    // name.
    int id = R.id.list_car_browser_history;
    RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
    if (historyList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CarBrowserBinding((ConstraintLayout) rootView, rootLayout, historyList);
  }
}
