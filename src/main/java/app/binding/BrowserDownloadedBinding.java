/*
 * Builds the view binding for the downloaded-items layout R.layout.browser_fragment_downloaded.
 * bind casts the root to RelativeLayout, then checks two required children in order: the title
 * text, then the RecyclerView. If either is missing it throws a NullPointerException carrying that
 * child's resource name. Each lookup throws on the spot rather than jumping to one shared exit.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserDownloadedBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * This is the root itself rather than a child found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull public final RelativeLayout rootLayout;

  @NonNull public final TextView titleText;

  @NonNull public final RecyclerView recyclerView;

  private BrowserDownloadedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only provides layout params, and attaching happens
    // below when asked.
    View root = inflater.inflate(R.layout.browser_fragment_downloaded, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserDownloadedBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another class fails with ClassCastException
    // before any id is checked.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // id is reused for the second lookup. Each failure branch resolves the name of the id it has
    // just tried.
    int id = R.id.browser_downloaded_title;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only reached once the title is found, so a layout missing both views reports the title's id.
    id = R.id.swipe_recyclerview;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BrowserDownloadedBinding((RelativeLayout) rootView, rootLayout, titleText,
        recyclerView);
  }
}
