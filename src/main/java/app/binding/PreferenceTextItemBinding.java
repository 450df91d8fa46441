/*
 * Binds a layout whose root is itself a TextView, so no child lookup is needed. bind checks for
 * null and then exposes the same view both as the root and as textView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.deepsearch.R;

public final class PreferenceTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private PreferenceTextItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters. When attachToParent is true, parent must not be null for
    // the addView call.
    View root = inflater.inflate(R.layout.browser_preference_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceTextItemBinding bind(@NonNull View rootView) {
    // This is the only failure bind reports itself. Unlike a missing-child error, the message is
    // just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // Both the root and textView refer to the same object. A root that is not a TextView throws a
    // ClassCastException at the cast above.
    return new PreferenceTextItemBinding((TextView) rootView, textView);
  }
}
