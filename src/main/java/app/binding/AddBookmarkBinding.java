/*
 * Wraps the add-bookmark layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child, binds the included content section through its own binding class, and
 * builds an instance through the private constructor. A missing child stops binding with a
 * NullPointerException that names the resource, so a returned instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.BrowserActionBarView;

public final class AddBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrowserActionBarView groupAddBookmarkActionBar;

  /**
   * Holds a nested binding rather than a raw view, so the include's own children are reached
   * through it.
   */
  @NonNull
  public final BrowserAddBookmarkContentBinding includeAddBookmarkContent;

  @NonNull
  public final ImageView viewAddBookmarkDivider;

  private AddBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrowserActionBarView groupAddBookmarkActionBar,
      @NonNull BrowserAddBookmarkContentBinding includeAddBookmarkContent,
      @NonNull ImageView viewAddBookmarkDivider) {
    this.rootView = rootView;
    this.groupAddBookmarkActionBar = groupAddBookmarkActionBar;
    this.includeAddBookmarkContent = includeAddBookmarkContent;
    this.viewAddBookmarkDivider = viewAddBookmarkDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout parameters. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.browser_add_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.group_add_bookmark_action_bar;
      BrowserActionBarView groupAddBookmarkActionBar = ViewBindings.findChildViewById(rootView, id);
      if (groupAddBookmarkActionBar == null) {
        break missingId;
      }

      id = R.id.include_add_bookmark_content;
      View includeAddBookmarkContent = ViewBindings.findChildViewById(rootView, id);
      if (includeAddBookmarkContent == null) {
        break missingId;
      }
      // Runs before the divider lookup, so any exception from the nested bind propagates out
      // before the divider is checked.
      BrowserAddBookmarkContentBinding binding_includeAddBookmarkContent = BrowserAddBookmarkContentBinding.bind(includeAddBookmarkContent);

      id = R.id.view_add_bookmark_divider;
      ImageView viewAddBookmarkDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBookmarkDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AddBookmarkBinding((ConstraintLayout) rootView, groupAddBookmarkActionBar,
          binding_includeAddBookmarkContent, viewAddBookmarkDivider);
    }
    // id still holds the last value assigned before the break, which is the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
