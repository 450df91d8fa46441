/*
 * Binds the left-body card layout: a ConstraintLayout root holding a round image, a title, a
 * description and a time text. bind uses the root itself as the container field and finds the four
 * text and image children by id. So root and container always refer to the same layout. The
 * inflate paths differ only in whether the new view is attached to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.baseUi.CircleImageView;
import com.ai.deepsearch.news.news.cards.NoNullSpaceTextView;

public final class ViewCardLeftBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView desc1View;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final NoNullSpaceTextView titleView;

  private ViewCardLeftBodyBinding(@NonNull final ConstraintLayout root,
      @NonNull final ConstraintLayout container, @NonNull final CircleImageView imageView,
      @NonNull final TextView desc1View, @NonNull final TextView timeView,
      @NonNull final NoNullSpaceTextView titleView) {
    this.root = root;
    this.container = container;
    this.imageView = imageView;
    this.desc1View = desc1View;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCardLeftBodyBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the card is returned detached and without parent layout params.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ViewCardLeftBodyBinding inflateAttached(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent, if any, only supplies layout params here. Attaching is done by hand and requires
    // a non-null root.
    final View view = inflater.inflate(R.layout.view_card_left_body, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewCardLeftBodyBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    missingId: {
      // The root cast runs before any lookup. A wrong root type therefore throws
      // ClassCastException even when children are also missing, and the missing-view error never
      // appears.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      // After the container, the lookups run image, description, time, then title, and the first
      // one missing decides the reported id.
      id = R.id.iv_card_left_body_image;
      final CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_card_left_body_des1;
      final TextView desc1View = ViewBindings.findChildViewById(rootView, id);
      if (desc1View == null) {
        break missingId;
      }

      id = R.id.tv_card_left_body_time;
      final TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_card_left_body_title;
      final NoNullSpaceTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is passed twice, as root and as container, so both fields hold the same layout.
      return new ViewCardLeftBodyBinding((ConstraintLayout) rootView, container, imageView,
          desc1View, timeView, titleView);
    }
    // Example: with only the title absent, the message ends in the tv_card_left_body_title
    // resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
