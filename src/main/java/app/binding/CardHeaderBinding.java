/*
 * Binds the card header layout, exposing its ConstraintLayout root twice (as the root and as
 * content) plus one NoNullSpaceTextView title found by ID. inflate and bind follow the same flow
 * as the other bindings here: inflate the layout, optionally add it to a parent, then resolve the
 * child and throw when it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.news.news.cards.NoNullSpaceTextView;

/**
 * 标题栏
 */
public final class CardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final NoNullSpaceTextView title;

  private CardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull NoNullSpaceTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeaderBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // content is the root itself, cast, not a looked-up child, so it and getRoot return the same
      // object; a root that is not a ConstraintLayout fails here with ClassCastException before
      // any ID lookup.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.tv_card_header_title;
      // Only the title is searched by ID, so the exception below can only name
      // tv_card_header_title.
      NoNullSpaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardHeaderBinding((ConstraintLayout) rootView, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
