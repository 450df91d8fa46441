/*
 * Gives typed access to the history page layout: an empty-state container and text, an expandable
 * history list, a shadow view and a search bar. inflate builds the tree and hands it to bind. bind
 * checks each child id in a fixed order and throws with the name of the first missing one,
 * otherwise it constructs the binding. historyContent is not looked up: it is the ConstraintLayout
 * root itself, so it and getRoot refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.SearchHistoryBar;

@SuppressWarnings("all")
public final class FragmentHistoryPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout empty;

  /**
   * The same ConstraintLayout as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout historyContent;

  @NonNull
  public final ExpandableListView listHistory;

  @NonNull
  public final TextView tvEmptyHistory;

  @NonNull
  public final View viewHistoryShadow;

  @NonNull
  public final SearchHistoryBar viewSearchHistoryBar;

  /**
   * Private; bind passes the root twice, once as rootView and once as historyContent.
   */
  private FragmentHistoryPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout empty,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout historyContent,
      @NonNull ExpandableListView listHistory, @NonNull TextView tvEmptyHistory,
      @NonNull View viewHistoryShadow, @NonNull SearchHistoryBar viewSearchHistoryBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.historyContent = historyContent;
    this.listHistory = listHistory;
    this.tvEmptyHistory = tvEmptyHistory;
    this.viewHistoryShadow = viewHistoryShadow;
    this.viewSearchHistoryBar = viewSearchHistoryBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates detached so the parent only shapes layout parameters; attaching is done below and
    // fails on a null parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.fragment_history_page, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Uses the platform android.R empty id, so the layout must tag the empty-state LinearLayout
      // with that framework id.
      id = android.R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // Reuses the root without a lookup and leaves id unchanged, so this step never reports a
      // missing view; a root of another type throws ClassCastException here, before the list and
      // later views are checked.
      androidx.constraintlayout.widget.ConstraintLayout historyContent = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.list_history;
      ExpandableListView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.tv_empty_history;
      TextView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      id = R.id.view_history_shadow;
      View viewHistoryShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryShadow == null) {
        break missingId;
      }

      id = R.id.view_search_history_bar;
      // The assignment casts to SearchHistoryBar, so a view with this id but of a different class
      // throws ClassCastException here.
      SearchHistoryBar viewSearchHistoryBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHistoryBar == null) {
        break missingId;
      }

      // The root is cast again for rootView; by now it is known to be a ConstraintLayout from the
      // historyContent cast above.
      return new FragmentHistoryPageBinding((ConstraintLayout) rootView, empty, historyContent,
          listHistory, tvEmptyHistory, viewHistoryShadow, viewSearchHistoryBar);
    }
    // id holds the last value set before the break, resolved into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
