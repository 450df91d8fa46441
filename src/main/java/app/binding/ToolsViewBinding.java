/*
 * Binds the browser_tools_view layout, whose root LinearLayout is exposed as toolsLayout, so both
 * fields hold the same view. bind does no id lookups, so it fails only on a null root or a root
 * that is not a LinearLayout.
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

public final class ToolsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolsLayout;

  private ToolsViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolsLayout) {
    this.rootView = rootView;
    this.toolsLayout = toolsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The inflater never attaches, so bind gets
    // the LinearLayout root.
    View root = inflater.inflate(R.layout.browser_tools_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsViewBinding bind(@NonNull View rootView) {
    // There is no lookup that would fail first, so this check is what catches a null root. A root
    // that is not a LinearLayout fails on the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout toolsLayout = (LinearLayout) rootView;

    return new ToolsViewBinding((LinearLayout) rootView, toolsLayout);
  }
}
