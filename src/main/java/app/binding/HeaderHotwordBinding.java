/*
 * Binds a header layout whose root LinearLayout holds a MultiTextScrollTextView; inflate builds
 * the view and passes it to bind, which finds the text view by id and throws if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.baseUi.MultiTextScrollTextView;

public final class HeaderHotwordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiTextScrollTextView browserHeaderHotword;

  /**
   * Refers to the same object as the root view; bind casts the root itself into this field rather
   * than looking it up.
   */
  @NonNull
  public final LinearLayout container;

  private HeaderHotwordBinding(@NonNull LinearLayout rootView,
      @NonNull MultiTextScrollTextView browserHeaderHotword, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.browserHeaderHotword = browserHeaderHotword;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHotwordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHotwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so layout params still come from parent; attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_hotword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHotwordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browser_header_hotword;
      MultiTextScrollTextView browserHeaderHotword = ViewBindings.findChildViewById(rootView, id);
      if (browserHeaderHotword == null) {
        break missingId;
      }

      // No lookup is needed here, so only the one text view can trigger the missing-id error.
      LinearLayout container = (LinearLayout) rootView;

      return new HeaderHotwordBinding((LinearLayout) rootView, browserHeaderHotword, container);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
