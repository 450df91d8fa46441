/*
 * Binds the in-page find bar layout: a FrameLayout root with back, forward and close images, an
 * EditText, a TextView and a LinearLayout container. Both inflate paths lead to bind, which
 * resolves the six children in a fixed order. It stops at the first missing one and throws with
 * its resource name; otherwise it stores all six in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserWebfindPopviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView findNumber;

  @NonNull
  public final EditText findText;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final LinearLayout searchTextContainer;

  private BrowserWebfindPopviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView closeIcon, @NonNull TextView findNumber,
      @NonNull EditText findText, @NonNull ImageView forwardButton,
      @NonNull LinearLayout searchTextContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeIcon = closeIcon;
    this.findNumber = findNumber;
    this.findText = findText;
    this.forwardButton = forwardButton;
    this.searchTextContainer = searchTextContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserWebfindPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserWebfindPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_webfind_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserWebfindPopviewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // Lookup order is back, close, find number, find text, forward, container. When several are
      // missing, only the first in this order is reported.
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.find_number;
      TextView findNumber = ViewBindings.findChildViewById(rootView, id);
      if (findNumber == null) {
        break missingId;
      }

      id = R.id.find_text;
      // The EditText type is enforced by the cast on assignment, so another view class with this
      // id throws ClassCastException.
      EditText findText = ViewBindings.findChildViewById(rootView, id);
      if (findText == null) {
        break missingId;
      }

      id = R.id.forward_btn;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.search_text_container;
      // This is the last lookup. A null here still discards the five views already found, since
      // nothing is stored before the constructor call.
      LinearLayout searchTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTextContainer == null) {
        break missingId;
      }

      // The FrameLayout cast on the root runs only after all six children are found.
      return new BrowserWebfindPopviewBinding((FrameLayout) rootView, backButton, closeIcon,
          findNumber, findText, forwardButton, searchTextContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
