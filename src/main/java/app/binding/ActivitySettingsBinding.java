/*
 * Binds the settings screen layout, whose root is a ConstraintLayout, to typed references for its
 * action bar and options list. Callers either inflate the layout through an inflate method or pass
 * an already inflated root to bind. Both paths end in bind, which finds each child by id once and
 * stores it in a final field, so later access needs no lookups.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrowserActionBarView groupSettingsActionBar;

  @NonNull
  public final ListView listSettingsOptions;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrowserActionBarView groupSettingsActionBar,
      @NonNull ListView listSettingsOptions) {
    this.rootView = rootView;
    this.groupSettingsActionBar = groupSettingsActionBar;
    this.listSettingsOptions = listSettingsOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout parameters. Attaching is done
    // by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      id = R.id.group_settings_action_bar;
      BrowserActionBarView groupSettingsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsActionBar == null) {
        break missingId;
      }

      id = R.id.list_settings_options;
      ListView listSettingsOptions = ViewBindings.findChildViewById(rootView, id);
      if (listSettingsOptions == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout ends in a ClassCastException rather than the missing-view exception.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, groupSettingsActionBar,
          listSettingsOptions);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
