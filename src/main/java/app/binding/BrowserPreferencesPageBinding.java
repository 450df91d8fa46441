/*
 * Builds the view binding for the preferences page layout R.layout.browser_preferences_page. bind
 * finds three required children (a delete icon, a content area and an action bar), casts the root
 * to LinearLayout, and passes all of them to the private constructor. The first missing child
 * raises a NullPointerException naming its id. The lookup order differs from the field and
 * constructor order, and that order decides which id an error reports.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.BrowserActionBarView;

public final class BrowserPreferencesPageBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RelativeLayout contentLayout;

  @NonNull public final ImageView snapshotDelete;

  @NonNull public final BrowserActionBarView settingActionBar;

  private BrowserPreferencesPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView snapshotDelete,
      @NonNull BrowserActionBarView settingActionBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.snapshotDelete = snapshotDelete;
    this.settingActionBar = settingActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserPreferencesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserPreferencesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.browser_preferences_page, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserPreferencesPageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child that is missing.
    int id;
    missingId: {
      id = R.id.browser_snapshot_delete;
      // Checked first even though it is the second constructor argument. If it is missing, its id
      // is the one reported, whatever else is absent.
      ImageView snapshotDelete = ViewBindings.findChildViewById(rootView, id);
      if (snapshotDelete == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.setting_action_bar;
      // The view with this id must be a BrowserActionBarView, or the assignment from the generic
      // lookup throws ClassCastException.
      BrowserActionBarView settingActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingActionBar == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all three lookups. A root of another type fails
      // here with ClassCastException.
      return new BrowserPreferencesPageBinding((LinearLayout) rootView, contentLayout,
          snapshotDelete, settingActionBar);
    }
    // Reached only through a break, and gives the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
