/*
 * Binds a hot-word card item: a ConstraintLayout root holding one RecyclerView. inflate and
 * inflateAttached create the layout and pass it to bind. bind requires the list and wraps it with
 * the root for direct access.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class ViewCardHotwordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView hotwordList;

  private ViewCardHotwordItemBinding(@NonNull final ConstraintLayout root,
      @NonNull final RecyclerView hotwordList) {
    this.root = root;
    this.hotwordList = hotwordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCardHotwordItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // The item is created detached, without a parent and without parent layout params.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ViewCardHotwordItemBinding inflateAttached(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The inflater never attaches, so this returns the item's own root. If attachToRoot is true, a
    // non-null root is required for the addView below.
    final View view = inflater.inflate(R.layout.view_card_hotword_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewCardHotwordItemBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // With a single required view, the only way to reach the error is a missing list_card_hotword
    // child.
    missingId: {
      id = R.id.list_card_hotword;
      final RecyclerView hotwordList = ViewBindings.findChildViewById(rootView, id);
      if (hotwordList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ViewCardHotwordItemBinding((ConstraintLayout) rootView, hotwordList);
    }
    // The message ends with the resource name of list_card_hotword, the only id this method
    // checks.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
