/*
 * Binds browser_function_entry_new_view, whose root LinearLayout is itself the entryView, so bind
 * does no child lookups and both fields refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.deepsearch.R;

public final class BrowserFunctionEntryNewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, exposed publicly while the private root is reached through getRoot.
   */
  @NonNull
  public final LinearLayout entryView;

  private BrowserFunctionEntryNewViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout entryView) {
    this.rootView = rootView;
    this.entryView = entryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFunctionEntryNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFunctionEntryNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_function_entry_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFunctionEntryNewViewBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message rootView before either
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout fails here with ClassCastException.
    LinearLayout entryView = (LinearLayout) rootView;

    return new BrowserFunctionEntryNewViewBinding((LinearLayout) rootView, entryView);
  }
}
