/*
 * Binds the downloading fragment layout: a RelativeLayout root holding a title text and a
 * swipe-menu recycler view. inflate builds the view tree and passes its root to bind, which looks
 * up the two children by id and keeps them in final fields. The downloadingLayout field is the
 * root itself, so it and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.swiperecyclerview.SwipeMenuRecyclerView;

public final class BrowserFragmentDownloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout downloadingLayout;

  @NonNull
  public final TextView downloadingTitle;

  @NonNull
  public final SwipeMenuRecyclerView swipeRecyclerview;

  private BrowserFragmentDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout downloadingLayout, @NonNull TextView downloadingTitle,
      @NonNull SwipeMenuRecyclerView swipeRecyclerview) {
    this.rootView = rootView;
    this.downloadingLayout = downloadingLayout;
    this.downloadingTitle = downloadingTitle;
    this.swipeRecyclerview = swipeRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout parameters still apply. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.browser_fragment_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFragmentDownloadingBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      RelativeLayout downloadingLayout = (RelativeLayout) rootView;

      id = R.id.browser_downloading_title;
      // The found view is cast to the declared variable type. A view with this id but of a
      // different class therefore throws ClassCastException instead of the missing-view error.
      TextView downloadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadingTitle == null) {
        break missingId;
      }

      id = R.id.swipe_recyclerview;
      SwipeMenuRecyclerView swipeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerview == null) {
        break missingId;
      }

      return new BrowserFragmentDownloadingBinding((RelativeLayout) rootView, downloadingLayout,
          downloadingTitle, swipeRecyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
