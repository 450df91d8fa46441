/*
 * Gives typed access to the views of R.layout.browser_edit_navigation_layout, whose root is a
 * ScrollView. The inflate overloads inflate that layout and hand the root to bind. bind finds two
 * children by ID and uses the root itself as the third reference. A missing child aborts bind with
 * a NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.news.news.groupwebsites.GroupSitesEditView;

public final class EditNavigationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GroupSitesEditView editLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * This is the same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final ScrollView scrollContainer;

  private EditNavigationBinding(@NonNull ScrollView rootView,
      @NonNull GroupSitesEditView editLayout, @NonNull RelativeLayout contentLayout,
      @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done afterwards, so bind receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.browser_edit_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNavigationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID whose lookup failed.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.browser_navigation_edit_layout;
      GroupSitesEditView editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup, because findChildViewById searches only below the
      // root; a root that is not a ScrollView throws ClassCastException.
      ScrollView scrollContainer = (ScrollView) rootView;

      return new EditNavigationBinding((ScrollView) rootView, editLayout, contentLayout,
          scrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
