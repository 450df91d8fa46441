/*
 * Holds typed references to the tools item layout: a LinearLayout root with a RoundImageView icon
 * and a title TextView. Callers inflate the layout or bind an existing view; bind looks up both
 * children by id and builds the holder only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.RoundImageView;

public final class ToolsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundImageView sugarPageIcon;

  @NonNull
  public final TextView sugarPageTitle;

  private ToolsItemBinding(@NonNull LinearLayout root, @NonNull RoundImageView sugarPageIcon,
      @NonNull TextView sugarPageTitle) {
    this.root = root;
    this.sugarPageIcon = sugarPageIcon;
    this.sugarPageTitle = sugarPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than parent because attach is false; attaching, when
    // asked, follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_tools_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.sugar_page_icon;
      // The found view must be a RoundImageView; a plain ImageView under this id would throw
      // ClassCastException at this assignment.
      RoundImageView sugarPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (sugarPageIcon == null) {
        break missingId;
      }

      id = R.id.sugar_page_title;
      TextView sugarPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (sugarPageTitle == null) {
        break missingId;
      }

      return new ToolsItemBinding((LinearLayout) rootView, sugarPageIcon, sugarPageTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message, for
    // example one ending in sugar_page_title when the icon was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
