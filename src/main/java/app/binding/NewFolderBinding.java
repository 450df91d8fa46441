/*
 * Gives typed access to a new-folder layout rooted in a LinearLayout, with two image views and a
 * text field for the folder name. inflate builds the layout and passes the root to bind. bind
 * searches for the three children in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. When all three are present it builds the instance
 * through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class NewFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText folderNamer;

  @NonNull
  public final ImageView icon1;

  private NewFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText folderNamer, @NonNull ImageView icon1) {
    this.rootView = rootView;
    this.close = close;
    this.folderNamer = folderNamer;
    this.icon1 = icon1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_new_folder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is close, folder_namer, icon1; if both close and icon1 are missing, only close
    // is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.folder_namer;
      EditText folderNamer = ViewBindings.findChildViewById(rootView, id);
      if (folderNamer == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a LinearLayout.
      return new NewFolderBinding((LinearLayout) rootView, close, folderNamer, icon1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
