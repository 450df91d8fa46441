/*
 * Binds a search bar whose root FrameLayout contains a camera icon, a search icon, a
 * RelativeLayout bar and a text view. inflate builds the layout and hands it to bind, which checks
 * each child by id before building the binding. The container field is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cameraButton;

  /**
   * Same object as the root view, typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final TextView searchText;

  private SearchBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView cameraButton,
      @NonNull FrameLayout container, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchBarLayout, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.container = container;
    this.searchIcon = searchIcon;
    this.searchBarLayout = searchBarLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the parent only shapes layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.browser_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before the missing-id check can run.
      FrameLayout container = (FrameLayout) rootView;

      // id tracks each lookup in turn, so after a break it names the first missing view, such as
      // R.id.search_bar_icon if the camera icon exists but the search icon does not.
      id = R.id.search_bar_camera;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.search_bar_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Reached only when all four looked-up views are non-null.
      return new SearchBarBinding((FrameLayout) rootView, cameraButton, container, searchIcon,
          searchBarLayout, searchText);
    }
    // Resolves the failing id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
