/*
 * Binds the navigation editing page layout, whose LinearLayout root holds an edit LinearLayout, a
 * NavigationEditView and a BrowserActionBarView. bind looks up the three children in a fixed order
 * and builds the binding only when all of them are found. The inflate overloads inflate the page
 * and call bind, adding the root to a parent first when asked.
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

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.home.navigation.NavigationEditView;
import com.ai.deepsearch.view.BrowserActionBarView;

public final class EditNavigationPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final NavigationEditView navigationEdit;

  @NonNull
  public final BrowserActionBarView actionBar;

  private EditNavigationPageBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout editLayout, @NonNull NavigationEditView navigationEdit,
      @NonNull BrowserActionBarView actionBar) {
    this.root = root;
    this.editLayout = editLayout;
    this.navigationEdit = navigationEdit;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditNavigationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the XML root are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_edit_navigation_page, parent, false);
    // The inflater was told not to attach, so attaching is done here. This dereferences parent, so
    // a true flag with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNavigationPageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block at the first lookup that returns null, and id then holds
    // that lookup's id. For example, a layout lacking both navigation_edit_view and
    // setting_action_bar reports only navigation_edit_view.
    missingId: {
      id = R.id.navigation_edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.navigation_edit_view;
      NavigationEditView navigationEdit = ViewBindings.findChildViewById(rootView, id);
      if (navigationEdit == null) {
        break missingId;
      }

      id = R.id.setting_action_bar;
      BrowserActionBarView actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here.
      return new EditNavigationPageBinding((LinearLayout) rootView, editLayout, navigationEdit,
          actionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
