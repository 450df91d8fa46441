/*
 * Binds the search history bar layout, whose root is a FrameLayout, to five children: a clear
 * icon, a search entry icon and its container, a line image and the search text field. inflate
 * creates the tree and passes it to bind, which resolves the five children in order and throws
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class SearchHistoryBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 清空图标
   */
  @NonNull
  public final ImageView clearIcon;

  /**
   * 搜索入口图标
   */
  @NonNull
  public final ImageView searchBarIcon;

  /**
   * 搜索入口
   */
  @NonNull
  public final RelativeLayout searchBarLayout;

  /**
   * If the layout gives this id to a view that is not an ImageView, the assignment in bind throws
   * ClassCastException, because findChildViewById returns a generic type.
   */
  @NonNull
  public final ImageView searchCardLine;

  /**
   * An EditText, so callers can read and set the text of the search field through this reference.
   */
  @NonNull
  public final EditText searchText;

  private SearchHistoryBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView clearIcon, @NonNull ImageView searchBarIcon,
      @NonNull RelativeLayout searchBarLayout, @NonNull ImageView searchCardLine,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.searchBarIcon = searchBarIcon;
    this.searchBarLayout = searchBarLayout;
    this.searchCardLine = searchCardLine;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent. Otherwise the parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.browser_search_history_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The clear icon is checked first and the text field last. If a layout lacks both, only the
    // clear icon id is reported.
    missingId: {
      id = R.id.iv_view_url_txt_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.search_bar_icon;
      ImageView searchBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBarIcon == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_card_line;
      ImageView searchCardLine = ViewBindings.findChildViewById(rootView, id);
      if (searchCardLine == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all five lookups.
      return new SearchHistoryBarBinding((FrameLayout) rootView, clearIcon, searchBarIcon,
          searchBarLayout, searchCardLine, searchText);
    }
    // getResourceName gives the package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
