/*
 * Gives typed access to an item layout with a rounded icon, a title and an add button under a
 * LinearLayout root. inflate creates the layout, optionally attaching it to a parent. bind
 * collects the three children by id and returns an instance only when every one is found.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.SimpleRoundedImageView;

public final class SugarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sugarPageAdd;

  /**
   * Custom image view type; the child with this id must be that class or a subclass of it.
   */
  @NonNull
  public final SimpleRoundedImageView sugarPageIcon;

  @NonNull
  public final TextView sugarPageTitle;

  private SugarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView sugarPageAdd,
      @NonNull SimpleRoundedImageView sugarPageIcon, @NonNull TextView sugarPageTitle) {
    this.rootView = rootView;
    this.sugarPageAdd = sugarPageAdd;
    this.sugarPageIcon = sugarPageIcon;
    this.sugarPageTitle = sugarPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SugarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SugarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against a non-null parent gives the root layout parameters from it even when
    // attachToParent is false, so the caller may add it later.
    View root = inflater.inflate(R.layout.browser_sugar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SugarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.sugar_page_add;
      ImageView sugarPageAdd = ViewBindings.findChildViewById(rootView, id);
      if (sugarPageAdd == null) {
        break missingId;
      }

      id = R.id.sugar_page_icon;
      // A child with this id that is a plain ImageView throws ClassCastException on this
      // assignment instead of the missing-id exception.
      SimpleRoundedImageView sugarPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (sugarPageIcon == null) {
        break missingId;
      }

      id = R.id.sugar_page_title;
      TextView sugarPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (sugarPageTitle == null) {
        break missingId;
      }

      return new SugarItemBinding((LinearLayout) rootView, sugarPageAdd, sugarPageIcon,
          sugarPageTitle);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the id
    // unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
