/*
 * Binds the browser_custom_actionbar layout to fields for a left container, a left icon, two right
 * icons and a title. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the five ids in order and throws a NullPointerException naming the first one missing;
 * otherwise it fills the final fields through the private constructor and casts the root to
 * RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserCustomActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under actionbar_left. leftIcon comes from its own id, actionbar_left_icon, and like
   * every other lookup it is searched from the layout root, not from inside this container.
   */
  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView secondRightIcon;

  @NonNull
  public final TextView title;

  private BrowserCustomActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftContainer, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView secondRightIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.secondRightIcon = secondRightIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserCustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserCustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. The optional parent
    // only supplies LayoutParams, and attachment happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.browser_custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserCustomActionBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Reaching the end of this block means a lookup broke out; when every lookup succeeds, the
    // return inside the block has already left the method.
    missingId: {
      id = R.id.actionbar_left;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.actionbar_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.actionbar_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.actionbar_second_right_icon;
      ImageView secondRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondRightIcon == null) {
        break missingId;
      }

      id = R.id.actionbar_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrowserCustomActionBarBinding((RelativeLayout) rootView, leftContainer, leftIcon,
          rightIcon, secondRightIcon, title);
    }
    // id is the id of the lookup that just failed; for example, when only the title is absent, the
    // message names actionbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
