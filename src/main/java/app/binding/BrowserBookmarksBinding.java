/*
 * Gives typed access to the views of the bookmarks screen layout, so callers do not have to look
 * up ids again. Both inflate overloads end in bind, and a caller can also pass an already inflated
 * root to bind directly. bind resolves each required child once, in the alphabetical order of the
 * id names, and either returns a binding with every field set or throws NullPointerException
 * naming the first id it could not find. A returned binding therefore never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.SearchHistoryBar;
import com.ai.deepsearch.view.moplbutton.MorphingButton;

public final class BrowserBookmarksBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; container refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MorphingButton clearSelectButton;

  /**
   * bind does not look this up as a child. It casts the root view, so it is always the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout emptyGroup;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ListView list;

  @NonNull
  public final SearchHistoryBar searchBar;

  private BrowserBookmarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MorphingButton clearSelectButton, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout emptyGroup, @NonNull TextView emptyText,
      @NonNull ImageView emptyIcon, @NonNull ListView list, @NonNull SearchHistoryBar searchBar) {
    this.rootView = rootView;
    this.clearSelectButton = clearSelectButton;
    this.container = container;
    this.emptyGroup = emptyGroup;
    this.emptyText = emptyText;
    this.emptyIcon = emptyIcon;
    this.list = list;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view has no parent and stays detached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BrowserBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the inflated root rather than the parent.
    // Attaching happens only below, and only on request.
    View root = inflater.inflate(R.layout.browser_bookmarks, parent, false);
    // A true attachToParent needs a non-null parent; inflate(inflater, null, true) throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBookmarksBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_bookmarks_clear_select;
      MorphingButton clearSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectButton == null) {
        break missingId;
      }

      id = R.id.group_bookmarks_empty;
      ConstraintLayout emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      // container is the root view itself, so the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.group_bookmarks_search_bar;
      SearchHistoryBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.iv_bookmarks_empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.list_bookmarks;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_bookmarks_empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, in an order that differs from the
      // lookups. Swapping two arguments of the same type, such as container and emptyGroup, would
      // still compile.
      return new BrowserBookmarksBinding((ConstraintLayout) rootView, clearSelectButton, container,
          emptyGroup, emptyText, emptyIcon, list, searchBar);
    }
    // id still holds the last value assigned, which is the failed lookup. getResourceName turns
    // that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
