/*
 * Binds the lock-mark completion layout to typed fields: a BGLinearLayout root and the
 * completeMessage TextView. Both inflate overloads end in bind, which can also be called directly
 * on a view inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.markLock.lock.BGLinearLayout;

public final class AppLockMarkSetCompleteBinding implements ViewBinding {
  @NonNull
  private final BGLinearLayout root;

  @NonNull
  public final TextView completeMessage;

  private AppLockMarkSetCompleteBinding(@NonNull BGLinearLayout root,
      @NonNull TextView completeMessage) {
    this.root = root;
    this.completeMessage = completeMessage;
  }

  @Override
  @NonNull
  public BGLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppLockMarkSetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLockMarkSetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root but still lets it build layout
    // params from parent. Attaching happens just below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.browser_applock_mark_set_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLockMarkSetCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.tv_applock_complete_message;
      TextView completeMessage = ViewBindings.findChildViewById(rootView, id);
      if (completeMessage == null) {
        break missingId;
      }

      return new AppLockMarkSetCompleteBinding((BGLinearLayout) rootView, completeMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
