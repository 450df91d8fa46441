/*
 * Binds the hotword card header, a ConstraintLayout root holding an icon and two
 * NoNullSpaceTextView labels, title and more. inflate creates the view detached, adds it to the
 * parent if requested and hands it to bind. bind reuses the root as container, looks up the three
 * children in the order icon, more, title, and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.news.news.cards.NoNullSpaceTextView;

public final class HotwordHeaderCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, so it is never reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as NoNullSpaceTextView; a plain TextView under this id would throw ClassCastException on
   * assignment in bind.
   */
  @NonNull
  public final NoNullSpaceTextView more;

  @NonNull
  public final NoNullSpaceTextView title;

  private HotwordHeaderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull NoNullSpaceTextView more, @NonNull NoNullSpaceTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotwordHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotwordHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params; the branch below
    // adds it only when asked.
    View root = inflater.inflate(R.layout.view_card_hotword_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotwordHeaderCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException before any
      // missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_card_hotword_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // more is checked before title, so if both are absent the message names
      // tv_card_hotword_more.
      id = R.id.tv_card_hotword_more;
      NoNullSpaceTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tv_card_hotword_title;
      NoNullSpaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast root is passed twice, as the root and as container.
      return new HotwordHeaderCardBinding((ConstraintLayout) rootView, container, icon, more,
          title);
    }
    // id still holds the lookup that failed, so the resolved name points at the view this layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
