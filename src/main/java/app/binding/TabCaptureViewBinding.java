/*
 * Binds a tab preview tile: a LinearLayout root holding a close button, a rounded icon, a tab
 * ImageView and a title TextView. inflate creates the tile and passes it to bind, which finds the
 * four children in order and fails with the resource name of the first one missing. The resulting
 * binding keeps final references for as long as it lives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.RoundImageView;

public final class TabCaptureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Declared as RoundImageView, so the layout entry for R.id.tab_icon must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView tabIcon;

  @NonNull
  public final ImageView tabView;

  @NonNull
  public final TextView titleText;

  private TabCaptureViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull RoundImageView tabIcon, @NonNull ImageView tabView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tabIcon = tabIcon;
    this.tabView = tabView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCaptureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.browser_tab_capture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCaptureViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      RoundImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_view;
      ImageView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // This ID constant comes from the androidx.loader library's R class, not the app's own. The
      // lookup succeeds only if that value equals the ID the layout gives the title view.
      id = androidx.loader.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TabCaptureViewBinding((LinearLayout) rootView, closeButton, tabIcon, tabView,
          titleText);
    }
    // Reached only through a break, with id holding the last ID tried: for example, R.id.tab_view
    // if close and tab_icon were found but tab_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
