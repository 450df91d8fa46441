/*
 * Binds the browser_radio_fragment_item layout, a RelativeLayout holding a content TextView and
 * three ImageViews: divider, icon and select. inflate builds it detached, attaches it on request,
 * and calls bind. bind resolves four ids in order and throws NullPointerException naming the first
 * missing one.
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

public final class RadioFragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * findChildViewById casts the found child to the declared type, so a child with this id that is
   * not an ImageView fails with ClassCastException at assignment rather than with the missing-view
   * message.
   */
  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView selectButton;

  private RadioFragmentItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView divider, @NonNull ImageView iconImage, @NonNull ImageView selectButton) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.browser_radio_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioFragmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.content_item;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The icon id is read from the androidx.loader R class instead of the app's own R, so the
      // layout's icon child must carry that id for the lookup to match.
      id = androidx.loader.R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The three ImageView parameters sit next to each
      // other, so a swap here would compile and misassign.
      return new RadioFragmentItemBinding((RelativeLayout) rootView, contentText, divider,
          iconImage, selectButton);
    }
    // For example, with divider missing, id is R.id.divider and the message reports that full
    // resource name; icon and select are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
