/*
 * Binds the language settings screen: an action bar view and a list of options under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind finds the
 * two required children in order and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.BrowserActionBarView;

public final class LanguageSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrowserActionBarView actionBar;

  @NonNull
  public final RecyclerView optionsList;

  private LanguageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrowserActionBarView actionBar, @NonNull RecyclerView optionsList) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.optionsList = optionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters. Adding the root to parent is done
    // explicitly, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSettingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The action bar is checked before the list. If both are absent, the error names
      // group_language_action_bar.
      id = R.id.group_language_action_bar;
      BrowserActionBarView actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.list_language_options;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after both lookups succeed. A root of another type
      // raises a ClassCastException instead of the missing-id error.
      return new LanguageSettingBinding((ConstraintLayout) rootView, actionBar, optionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
