/*
 * Gives typed access to an update dialog layout rooted in a ConstraintLayout. It holds two
 * buttons, two nested ConstraintLayout groups, an image, a divider and nine text views for titles,
 * contents, tips and a label. The inflate overloads create the layout and delegate to bind, which
 * looks up all fifteen children one after another in a fixed order. Each id is stored before its
 * lookup, so when a child is absent the labelled block is left with id naming that child. The
 * method then throws a NullPointerException carrying its resource name. Only when every lookup
 * succeeds is the private constructor called, so a returned instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateNegative;

  @NonNull
  public final Button btnUpdatePositive;

  /**
   * Found by id among the root's descendants like any other child, so this group may sit below
   * other containers in the layout.
   */
  @NonNull
  public final ConstraintLayout groupUpdateCard;

  /**
   * Also a ConstraintLayout; a view with this id of any other type throws ClassCastException in
   * bind instead of the missing-id exception.
   */
  @NonNull
  public final ConstraintLayout groupUpdateGooglePlay;

  @NonNull
  public final ImageView ivUpdateGooglePlay;

  @NonNull
  public final TextView tvUpdateContent1;

  @NonNull
  public final TextView tvUpdateContent2;

  @NonNull
  public final TextView tvUpdateContent3;

  @NonNull
  public final TextView tvUpdateGooglePlayLabel;

  @NonNull
  public final TextView tvUpdateTips1;

  @NonNull
  public final TextView tvUpdateTips2;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateTitleLeft;

  @NonNull
  public final TextView tvUpdateTitleRight;

  /**
   * Typed as plain View, so the layout may use any view class for this divider.
   */
  @NonNull
  public final View viewUpdateDivider;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private UpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateNegative, @NonNull Button btnUpdatePositive,
      @NonNull ConstraintLayout groupUpdateCard,
      @NonNull ConstraintLayout groupUpdateGooglePlay, @NonNull ImageView ivUpdateGooglePlay,
      @NonNull TextView tvUpdateContent1, @NonNull TextView tvUpdateContent2,
      @NonNull TextView tvUpdateContent3, @NonNull TextView tvUpdateGooglePlayLabel,
      @NonNull TextView tvUpdateTips1, @NonNull TextView tvUpdateTips2,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvUpdateTitleLeft,
      @NonNull TextView tvUpdateTitleRight, @NonNull View viewUpdateDivider) {
    this.rootView = rootView;
    this.btnUpdateNegative = btnUpdateNegative;
    this.btnUpdatePositive = btnUpdatePositive;
    this.groupUpdateCard = groupUpdateCard;
    this.groupUpdateGooglePlay = groupUpdateGooglePlay;
    this.ivUpdateGooglePlay = ivUpdateGooglePlay;
    this.tvUpdateContent1 = tvUpdateContent1;
    this.tvUpdateContent2 = tvUpdateContent2;
    this.tvUpdateContent3 = tvUpdateContent3;
    this.tvUpdateGooglePlayLabel = tvUpdateGooglePlayLabel;
    this.tvUpdateTips1 = tvUpdateTips1;
    this.tvUpdateTips2 = tvUpdateTips2;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateTitleLeft = tvUpdateTitleLeft;
    this.tvUpdateTitleRight = tvUpdateTitleRight;
    this.viewUpdateDivider = viewUpdateDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only; attachment happens below and only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The two buttons are checked first, so a layout missing both a button and a later text view
      // reports the button id.
      id = R.id.btn_update_negative;
      Button btnUpdateNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNegative == null) {
        break missingId;
      }

      id = R.id.btn_update_positive;
      Button btnUpdatePositive = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePositive == null) {
        break missingId;
      }

      id = R.id.group_update_card;
      ConstraintLayout groupUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (groupUpdateCard == null) {
        break missingId;
      }

      id = R.id.group_update_google_play;
      ConstraintLayout groupUpdateGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (groupUpdateGooglePlay == null) {
        break missingId;
      }

      id = R.id.iv_update_google_play;
      ImageView ivUpdateGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateGooglePlay == null) {
        break missingId;
      }

      // The three content views are looked up in numeric order; if tv_update_content2 is absent,
      // content1 has been found and content3 is never searched.
      id = R.id.tv_update_content1;
      TextView tvUpdateContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent1 == null) {
        break missingId;
      }

      id = R.id.tv_update_content2;
      TextView tvUpdateContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent2 == null) {
        break missingId;
      }

      id = R.id.tv_update_content3;
      TextView tvUpdateContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent3 == null) {
        break missingId;
      }

      id = R.id.tv_update_google_play_label;
      TextView tvUpdateGooglePlayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateGooglePlayLabel == null) {
        break missingId;
      }

      id = R.id.tv_update_tips1;
      TextView tvUpdateTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips1 == null) {
        break missingId;
      }

      id = R.id.tv_update_tips2;
      TextView tvUpdateTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips2 == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_title_left;
      TextView tvUpdateTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_update_title_right;
      TextView tvUpdateTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitleRight == null) {
        break missingId;
      }

      id = R.id.view_update_divider;
      View viewUpdateDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdateDivider == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a ConstraintLayout, after all
      // fifteen lookups have passed.
      return new UpdateDialogBinding((ConstraintLayout) rootView, btnUpdateNegative,
          btnUpdatePositive, groupUpdateCard, groupUpdateGooglePlay, ivUpdateGooglePlay,
          tvUpdateContent1, tvUpdateContent2, tvUpdateContent3, tvUpdateGooglePlayLabel,
          tvUpdateTips1, tvUpdateTips2, tvUpdateTitle, tvUpdateTitleLeft, tvUpdateTitleRight,
          viewUpdateDivider);
    }
    // getResources resolves the id to its package:type/entry name; an id unknown to the resource
    // table would raise Resources.NotFoundException instead of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
