/*
 * Holds typed references to the action bar layout's views so callers can reach them without
 * looking up ids again. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up five required children by id in a fixed order and creates the instance only if all of
 * them are found. If any lookup fails, it throws a NullPointerException naming the first id that
 * was not found. The fields are final and are set only by the private constructor, which only bind
 * calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View groupLeft;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView secondRightIcon;

  @NonNull
  public final TextView titleText;

  private ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull View groupLeft,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull ImageView secondRightIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.groupLeft = groupLeft;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.secondRightIcon = secondRightIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container, but
    // attachment is left to the addView call below. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.view_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both the left group and the title are missing, the
      // message names group_actionbar_left.
      id = R.id.group_actionbar_left;
      View groupLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.iv_actionbar_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_actionbar_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.iv_actionbar_second_right;
      ImageView secondRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException, not with the missing-id error.
      return new ActionBarBinding((ConstraintLayout) rootView, groupLeft, leftIcon, rightIcon,
          secondRightIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
