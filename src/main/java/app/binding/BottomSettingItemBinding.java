/*
 * Binds the views of one bottom-settings row: the row's root ConstraintLayout, an icon and a text
 * label. inflate builds the row from its layout and passes the root to bind, which looks up the
 * two children and builds a binding whose fields never change. bind can also be called directly on
 * a row that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BottomSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child but the root view itself, so itemContainer and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView content;

  private BottomSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView icon, @NonNull TextView content) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.icon = icon;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the caller must pass a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.item_bottom_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSettingItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    ConstraintLayout itemContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_bottom_setting_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_setting_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new BottomSettingItemBinding((ConstraintLayout) rootView, itemContainer, icon,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
