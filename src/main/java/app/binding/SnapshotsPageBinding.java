/*
 * Binds the snapshots page: a FrameLayout root holding an empty-state LinearLayout, a
 * MorphingButton for clearing, a ListView and a SearchHistoryBar. bind resolves the four children
 * by ID in that order and throws, naming the first one missing. inflate builds the tree from the
 * layout and feeds it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.SearchHistoryBar;
import com.ai.deepsearch.view.moplbutton.MorphingButton;

public final class SnapshotsPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final MorphingButton clearButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SearchHistoryBar searchBar;

  private SnapshotsPageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull MorphingButton clearButton, @NonNull ListView listView,
      @NonNull SearchHistoryBar searchBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.clearButton = clearButton;
    this.listView = listView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapshotsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapshotsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but does not attach, so root is the
    // FrameLayout that bind casts.
    View root = inflater.inflate(R.layout.browser_snapshots_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapshotsPageBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The empty view uses the platform ID android.R.id.empty rather than an app ID, so the
      // layout must declare it in the android namespace, and a missing one is reported as
      // android:id/empty.
      id = android.R.id.empty;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.morph_clear;
      // The result is assigned to a MorphingButton, so a view with the morph_clear ID but another
      // type fails with ClassCastException here rather than with the missing-view exception.
      MorphingButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.snapshot_listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.snapshots_search_bar;
      SearchHistoryBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Reaching this point means all four lookups succeeded; a root that is not a FrameLayout
      // still fails here with ClassCastException.
      return new SnapshotsPageBinding((FrameLayout) rootView, emptyView, clearButton, listView,
          searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
