/*
 * Wraps the bookmarks header layout, whose root is itself the bread-crumb view, so the binding
 * holds nothing beyond that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.view.BrowserBreadCrumbView;

public final class BrowserBookmarksHeaderBinding implements ViewBinding {
  @NonNull
  private final BrowserBreadCrumbView rootView;

  @NonNull
  public final BrowserBreadCrumbView breadCrumbView;

  private BrowserBookmarksHeaderBinding(@NonNull BrowserBreadCrumbView rootView,
      @NonNull BrowserBreadCrumbView breadCrumbView) {
    this.rootView = rootView;
    this.breadCrumbView = breadCrumbView;
  }

  @Override
  @NonNull
  public BrowserBreadCrumbView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserBookmarksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBookmarksHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters. A
    // true attachToParent then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_bookmarks_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBookmarksHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made. The root is cast to the bread-crumb type and stored as both
    // rootView and breadCrumbView, so a root of any other type throws ClassCastException.
    BrowserBreadCrumbView breadCrumbView = (BrowserBreadCrumbView) rootView;

    return new BrowserBookmarksHeaderBinding((BrowserBreadCrumbView) rootView, breadCrumbView);
  }
}
