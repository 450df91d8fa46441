/*
 * Binds the browser checkbox dialog layout, whose LinearLayout root holds a RelativeLayout
 * checkbox, two TextViews and an ImageView. inflate builds the tree and passes it to bind. bind
 * resolves the four children by ID in a fixed order and either returns a binding holding all of
 * them or throws, naming the first ID it could not find. Callers then read the final public fields
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class CheckboxDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkbox;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentItem;

  @NonNull
  public final ImageView image;

  private CheckboxDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout checkbox,
      @NonNull TextView content, @NonNull TextView contentItem, @NonNull ImageView image) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
    this.contentItem = contentItem;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; adding is done separately below so that
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.browser_checkbox_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxDialogBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run checkbox, content, content_item, image; if several are missing, only the first
    // in that order is reported, so fixing one may surface the next on the following run.
    missingId: {
      id = R.id.browser_download_checkbox;
      RelativeLayout checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_item;
      TextView contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException rather
      // than the missing-view exception.
      return new CheckboxDialogBinding((LinearLayout) rootView, checkbox, content, contentItem,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
