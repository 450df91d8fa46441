/*
 * Binds the bookmark widget layout, rooted at a ConstraintLayout, to typed references for its
 * shortcut button and grid. Both inflate overloads and direct callers end in bind, which looks up
 * each child and throws with the missing ID's name if one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BookmarkWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root once and passes it twice, so the
   * layout is public here while getRoot returns it through the interface.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageButton appShortcutButton;

  @NonNull
  public final GridView bookmarkGrid;

  private BookmarkWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageButton appShortcutButton,
      @NonNull GridView bookmarkGrid) {
    this.rootView = rootView;
    this.layout = layout;
    this.appShortcutButton = appShortcutButton;
    this.bookmarkGrid = bookmarkGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. Attaching happens separately so the
    // inflated root, not the parent, is bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_bookmarkthumbnailwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkWidgetBinding bind(@NonNull View rootView) {
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. For
    // example, a missing grid leaves id at R.id.list_bookmark_widget, and the message names that
    // resource.
    missingId: {
      id = R.id.iv_bookmark_widget_app_shortcut;
      ImageButton appShortcutButton = ViewBindings.findChildViewById(rootView,
          R.id.iv_bookmark_widget_app_shortcut);
      if (appShortcutButton == null) {
        break missingId;
      }

      id = R.id.list_bookmark_widget;
      GridView bookmarkGrid = ViewBindings.findChildViewById(rootView, R.id.list_bookmark_widget);
      if (bookmarkGrid == null) {
        break missingId;
      }

      return new BookmarkWidgetBinding((ConstraintLayout) rootView, layout, appShortcutButton,
          bookmarkGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
