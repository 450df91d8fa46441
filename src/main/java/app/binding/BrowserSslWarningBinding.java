/*
 * Wraps the SSL warning layout, whose root is itself a single TextView, exposing that view both as
 * the root and as textView. There is no child lookup, so bind fails only on a null root or one
 * that is not a TextView.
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

public final class BrowserSslWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private BrowserSslWarningBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserSslWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserSslWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_ssl_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserSslWarningBinding bind(@NonNull View rootView) {
    // With no child id to resolve, the null check names the parameter in its message instead of a
    // resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView textView = (TextView) rootView;

    // rootView and textView end up holding the same TextView, so changing one changes what getRoot
    // returns.
    return new BrowserSslWarningBinding((TextView) rootView, textView);
  }
}
