/*
 * Wraps the inflated browser_anim_screen layout, whose root must be a RelativeLayout, and exposes
 * an ImageView, a TextView and the root itself under a second name. inflate creates the view tree
 * and hands it to bind, which finds the two children by id in order and throws on the first one
 * that is absent.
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

public final class AnimScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final RelativeLayout animLayout;

  @NonNull
  public final TextView animTitle;

  private AnimScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentImage,
      @NonNull RelativeLayout animLayout, @NonNull TextView animTitle) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.animLayout = animLayout;
    this.animTitle = animTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attachToRoot false the inflater returns the
    // layout's own root rather than the parent, so bind always receives the inflated tree;
    // attaching is then done explicitly.
    View root = inflater.inflate(R.layout.browser_anim_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // There is no lookup here: animLayout is the root cast to RelativeLayout, so it and
      // getRoot() return the same object. A root of another type fails here with
      // ClassCastException, and id is left unchanged.
      RelativeLayout animLayout = (RelativeLayout) rootView;

      id = R.id.title_anim;
      TextView animTitle = ViewBindings.findChildViewById(rootView, id);
      if (animTitle == null) {
        break missingId;
      }

      return new AnimScreenBinding((RelativeLayout) rootView, contentImage, animLayout, animTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
