/*
 * Binds the download rename page layout to typed fields: a TableLayout, the filename EditText and
 * an action bar. inflate builds the view tree and hands it to bind, which checks the three
 * children in order and throws naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.BrowserActionBarView;

public final class DownloadRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout defaultView;

  @NonNull
  public final EditText filename;

  @NonNull
  public final BrowserActionBarView settingActionBar;

  private DownloadRenameBinding(@NonNull LinearLayout rootView, @NonNull TableLayout defaultView,
      @NonNull EditText filename, @NonNull BrowserActionBarView settingActionBar) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.filename = filename;
    this.settingActionBar = settingActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. The addView below attaches the root only when asked, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.browser_download_rename_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadRenameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before searching, so after a break id still names the lookup that
    // failed; with both filename and action bar absent, only filename is reported.
    missingId: {
      id = R.id.default_view;
      TableLayout defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.filename;
      EditText filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.setting_action_bar;
      BrowserActionBarView settingActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingActionBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after all three children are found.
      return new DownloadRenameBinding((LinearLayout) rootView, defaultView, filename,
          settingActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
