/*
 * Binds the three TextViews of R.layout.browser_page_info under a ScrollView root. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up address, address_header
 * and title in that order and constructs the binding only if all three are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class PageInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView addressHeaderView;

  @NonNull
  public final TextView titleView;

  private PageInfoBinding(@NonNull ScrollView rootView, @NonNull TextView addressView,
      @NonNull TextView addressHeaderView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.addressHeaderView = addressHeaderView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_page_info, parent, false);
    // Attaching is done here rather than by the inflater, so bind receives the layout root; parent
    // must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID whose lookup failed.
    int id;
    // Each lookup records its ID in id first, so a break leaves the failing ID for the message.
    missingId: {
      id = R.id.address;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.address_header;
      TextView addressHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (addressHeaderView == null) {
        break missingId;
      }

      // This ID comes from the androidx.loader R class, not the app's R. The lookup matches any
      // child carrying that integer ID, and a miss reports that resource's name.
      id = androidx.loader.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new PageInfoBinding((ScrollView) rootView, addressView, addressHeaderView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
