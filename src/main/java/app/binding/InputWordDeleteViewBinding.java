/*
 * Binds the input-word delete layout: a RelativeLayout root with a text view, an icon and a round
 * RelativeLayout, each found by id. The inflate overloads create the layout and pass its root to
 * bind. bind fails fast with a NullPointerException that names the first required child it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class InputWordDeleteViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView articleContent;

  @NonNull
  public final ImageView articleIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout roundLayout;

  private InputWordDeleteViewBinding(@NonNull RelativeLayout root,
      @NonNull TextView articleContent, @NonNull ImageView articleIcon,
      @NonNull RelativeLayout container, @NonNull RelativeLayout roundLayout) {
    this.root = root;
    this.articleContent = articleContent;
    this.articleIcon = articleIcon;
    this.container = container;
    this.roundLayout = roundLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputWordDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputWordDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only reads layout params from parent; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.browser_input_word_delete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputWordDeleteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.article_live_access_content;
      TextView articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.article_live_access_icon;
      ImageView articleIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleIcon == null) {
        break missingId;
      }

      // container is the root itself rather than a looked-up child, so container and getRoot()
      // return the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.article_live_access_round;
      // The root cast above runs before this lookup, so a root of the wrong type throws
      // ClassCastException even when this child is also missing.
      RelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      return new InputWordDeleteViewBinding((RelativeLayout) rootView, articleContent, articleIcon,
          container, roundLayout);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
