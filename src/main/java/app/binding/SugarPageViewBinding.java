/*
 * Binds the layout_sugar_page_view layout, a LinearLayout holding a RecyclerView, to typed fields.
 * bind finds the RecyclerView by id and exposes the root a second time as sugarLayout. A missing
 * RecyclerView ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class SugarPageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView websitesRecyclerView;

  /**
   * sugarLayout is the root LinearLayout itself, so it and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout sugarLayout;

  private SugarPageViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView websitesRecyclerView, @NonNull LinearLayout sugarLayout) {
    this.rootView = rootView;
    this.websitesRecyclerView = websitesRecyclerView;
    this.sugarLayout = sugarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SugarPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SugarPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_sugar_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SugarPageViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The field name and the id differ: websitesRecyclerView is found under
      // browser_websites_recyclerview.
      id = R.id.browser_websites_recyclerview;
      RecyclerView websitesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (websitesRecyclerView == null) {
        break missingId;
      }

      // No lookup happens here: the root doubles as sugarLayout, so only the RecyclerView id can
      // trigger the missing-view error.
      LinearLayout sugarLayout = (LinearLayout) rootView;

      return new SugarPageViewBinding((LinearLayout) rootView, websitesRecyclerView, sugarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
