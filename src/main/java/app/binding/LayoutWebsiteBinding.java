/*
 * Binds a LinearLayout that holds an indicator strip above a ViewPager. inflate creates it,
 * optionally adds it to a parent, and calls bind. bind casts the root first, then requires both
 * children, and throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ai.deepsearch.R;
import com.ai.deepsearch.componentlib.sugar.MagicIndicator;

public final class LayoutWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind sets it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private LayoutWebsiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull MagicIndicator indicator,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.layout = layout;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the layout detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root; attaching happens only below.
    View root = inflater.inflate(R.layout.layout_website, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebsiteBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when both children are present.
    LinearLayout layout = (LinearLayout) rootView;

    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The indicator is checked before the pager, so when both are missing the message names
      // sugar_indicator.
      id = R.id.sugar_indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.sugar_viewpager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast again here; both casts give the same object that layout already holds.
      return new LayoutWebsiteBinding((LinearLayout) rootView, layout, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
