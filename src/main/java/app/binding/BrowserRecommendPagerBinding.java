/*
 * Binds browser_recommend_pager, whose root is a RecyclerView, so bind performs no lookups and
 * recyclerView is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.deepsearch.R;

public final class BrowserRecommendPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, exposed publicly while the private root is reached through getRoot.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private BrowserRecommendPagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserRecommendPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserRecommendPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the RecyclerView itself. With attachToParent
    // true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.browser_recommend_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserRecommendPagerBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view class.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new BrowserRecommendPagerBinding((RecyclerView) rootView, recyclerView);
  }
}
