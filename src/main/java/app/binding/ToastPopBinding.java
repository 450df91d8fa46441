/*
 * Binds the two TextViews of R.layout.browser_toast_pop_view under a RelativeLayout root. The
 * inflate overloads inflate the layout and call bind. bind looks up toast_text and then
 * toast_text_button and returns a binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class ToastPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView toastTextView;

  @NonNull
  public final TextView toastTextButtonView;

  private ToastPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView toastTextView,
      @NonNull TextView toastTextButtonView) {
    this.rootView = rootView;
    this.toastTextView = toastTextView;
    this.toastTextButtonView = toastTextButtonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_toast_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastPopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID whose lookup failed.
    int id;
    // Each lookup stores its ID first, so after a break id holds the view that was not found.
    missingId: {
      id = R.id.toast_text;
      TextView toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      id = R.id.toast_text_button;
      // findChildViewById searches the root's descendants and returns null on no match, which
      // leads to the break.
      TextView toastTextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextButtonView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ToastPopBinding((RelativeLayout) rootView, toastTextView, toastTextButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
