/*
 * Holds direct references to the bookmark-picker page's root ConstraintLayout, its empty-state
 * container and its ListView, so callers reach them without repeated lookups. Callers either use
 * inflate, which inflates the layout and hands the root to bind, or call bind on a view they
 * already inflated. bind resolves both children and fails at once if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class AddFromBookmarkPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the platform ID android.R.id.empty rather than an app-defined ID, so the layout
   * must give this container exactly that ID.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ListView bookmarkList;

  private AddFromBookmarkPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ListView bookmarkList) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.bookmarkList = bookmarkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFromBookmarkPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFromBookmarkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent, when given, only
    // supplies layout parameters and the attach step below is done by hand. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.browser_add_from_bookmark_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFromBookmarkPageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = android.R.id.empty;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.list_add_from_bookmark_page;
      ListView bookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkList == null) {
        break missingId;
      }

      return new AddFromBookmarkPageBinding((ConstraintLayout) rootView, emptyContainer,
          bookmarkList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
