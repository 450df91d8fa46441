/*
 * Binds the clear-data settings screen, pairing its ConstraintLayout root with a
 * BrowserActionBarView and a ListView found by ID. inflate creates the tree and optionally adds it
 * to a parent. bind resolves the action bar first, then the list, and throws naming whichever is
 * absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.BrowserActionBarView;

public final class ClearDataActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrowserActionBarView actionBar;

  @NonNull
  public final ListView list;

  private ClearDataActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrowserActionBarView actionBar, @NonNull ListView list) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_clear_data, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers that attach must
      // supply the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearDataActivityBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor.
    missingId: {
      id = R.id.group_settings_clear_data_action_bar;
      BrowserActionBarView actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.list_settings_clear_data;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ClearDataActivityBinding((ConstraintLayout) rootView, actionBar, list);
    }
    // getResourceName turns the integer ID into a package:type/entry string, so a missing list
    // reads as ending in id/list_settings_clear_data in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
