/*
 * Gives typed access to the bookmark grid row layout, whose root is a LinearLayout and which needs
 * no child lookups. inflate creates the view and passes it to bind, which checks it for null,
 * casts it and stores it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.deepsearch.R;

public final class BookmarkGridRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout gridRow;

  private BookmarkGridRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout gridRow) {
    this.root = root;
    this.gridRow = gridRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BookmarkGridRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkGridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the root take layout params from parent while the
    // inflater returns the new view rather than parent.
    View root = inflater.inflate(R.layout.browser_bookmark_grid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkGridRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row is the root itself, so gridRow and getRoot return the same object.
    LinearLayout gridRow = (LinearLayout) rootView;

    return new BookmarkGridRowBinding((LinearLayout) rootView, gridRow);
  }
}
