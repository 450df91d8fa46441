/*
 * Binds the views of the activity_about layout to typed fields so callers reach them without their
 * own lookups. An instance comes either from inflate, which builds the layout from
 * R.layout.activity_about and then calls bind, or from calling bind directly on a view tree that
 * is already inflated. bind looks up each required id in a fixed order and wraps the included
 * arrow item in its own PreferenceArrowItemBinding. It throws on the first id it cannot find, so
 * any instance that is returned has every field set. All fields are final and are set once in the
 * private constructor.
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
import com.ai.deepsearch.view.BrowserActionBarView;

/**
 * Instances exist only through bind, because the constructor is private. Each instance holds
 * references to views owned by the inflated tree.
 */
public final class AboutBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. bind casts it to ConstraintLayout, so a layout with
   * a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerPrivacy;

  @NonNull
  public final ImageView dividerBottom;

  @NonNull
  public final ImageView dividerTop;

  @NonNull
  public final BrowserActionBarView groupAboutActionBar;

  @NonNull
  public final View groupAboutContact;

  @NonNull
  public final View groupAboutFiveStar;

  @NonNull
  public final View groupAboutUpdate;

  @NonNull
  public final ImageView ivAboutAppIcon;

  /**
   * This is the binding of an included layout, not a view. Its ImageView is reached through
   * ivAboutArrow.getRoot() or ivAboutArrow.arrow.
   */
  @NonNull
  public final PreferenceArrowItemBinding ivAboutArrow;

  @NonNull
  public final ImageView ivAboutContactFacebook;

  @NonNull
  public final ImageView ivAboutContactGoogle;

  @NonNull
  public final ImageView ivAboutContactInstagram;

  @NonNull
  public final ImageView ivAboutContactTwitter;

  @NonNull
  public final TextView tvAboutAgreement;

  @NonNull
  public final TextView tvAboutAppName;

  @NonNull
  public final TextView tvAboutCheckUpdate;

  @NonNull
  public final TextView tvAboutContactUs;

  @NonNull
  public final TextView tvAboutFiveStarTitle;

  @NonNull
  public final TextView tvAboutPrivacyPolicy;

  @NonNull
  public final TextView tvAboutRightsDesc;

  @NonNull
  public final TextView tvAboutUpdateTips;

  @NonNull
  public final TextView tvAboutVersion;

  /**
   * Stores views that bind has already checked. bind reaches this call only after every lookup has
   * succeeded, so each argument is non-null.
   */
  private AboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPrivacy, @NonNull ImageView dividerBottom,
      @NonNull ImageView dividerTop, @NonNull BrowserActionBarView groupAboutActionBar,
      @NonNull View groupAboutContact, @NonNull View groupAboutFiveStar,
      @NonNull View groupAboutUpdate, @NonNull ImageView ivAboutAppIcon,
      @NonNull PreferenceArrowItemBinding ivAboutArrow, @NonNull ImageView ivAboutContactFacebook,
      @NonNull ImageView ivAboutContactGoogle, @NonNull ImageView ivAboutContactInstagram,
      @NonNull ImageView ivAboutContactTwitter, @NonNull TextView tvAboutAgreement,
      @NonNull TextView tvAboutAppName, @NonNull TextView tvAboutCheckUpdate,
      @NonNull TextView tvAboutContactUs, @NonNull TextView tvAboutFiveStarTitle,
      @NonNull TextView tvAboutPrivacyPolicy, @NonNull TextView tvAboutRightsDesc,
      @NonNull TextView tvAboutUpdateTips, @NonNull TextView tvAboutVersion) {
    this.rootView = rootView;
    this.containerPrivacy = containerPrivacy;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.groupAboutActionBar = groupAboutActionBar;
    this.groupAboutContact = groupAboutContact;
    this.groupAboutFiveStar = groupAboutFiveStar;
    this.groupAboutUpdate = groupAboutUpdate;
    this.ivAboutAppIcon = ivAboutAppIcon;
    this.ivAboutArrow = ivAboutArrow;
    this.ivAboutContactFacebook = ivAboutContactFacebook;
    this.ivAboutContactGoogle = ivAboutContactGoogle;
    this.ivAboutContactInstagram = ivAboutContactInstagram;
    this.ivAboutContactTwitter = ivAboutContactTwitter;
    this.tvAboutAgreement = tvAboutAgreement;
    this.tvAboutAppName = tvAboutAppName;
    this.tvAboutCheckUpdate = tvAboutCheckUpdate;
    this.tvAboutContactUs = tvAboutContactUs;
    this.tvAboutFiveStarTitle = tvAboutFiveStarTitle;
    this.tvAboutPrivacyPolicy = tvAboutPrivacyPolicy;
    this.tvAboutRightsDesc = tvAboutRightsDesc;
    this.tvAboutUpdateTips = tvAboutUpdateTips;
    this.tvAboutVersion = tvAboutVersion;
  }

  /**
   * Returns the same root view that was passed to bind. This is the view to attach when showing
   * this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent. The attach step is left to the check below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a binding only if all of them are
   * present. The first absent id ends in a NullPointerException naming that id, and the remaining
   * lookups are skipped.
   */
  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labelled block lets each failed check jump straight past the constructor call to the
    // error path below. The only normal exit from the block is the return.
    missingId: {
      // Each lookup assigns id before searching. This is what keeps id pointing at the failing
      // view when a break happens.
      id = R.id.container_about_privacy;
      ConstraintLayout containerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (containerPrivacy == null) {
        break missingId;
      }

      id = R.id.divider_about_update_bottom;
      ImageView dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_about_update_top;
      ImageView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.group_about_action_bar;
      BrowserActionBarView groupAboutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (groupAboutActionBar == null) {
        break missingId;
      }

      id = R.id.group_about_contact;
      View groupAboutContact = ViewBindings.findChildViewById(rootView, id);
      if (groupAboutContact == null) {
        break missingId;
      }

      id = R.id.group_about_five_star;
      View groupAboutFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (groupAboutFiveStar == null) {
        break missingId;
      }

      id = R.id.group_about_update;
      View groupAboutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (groupAboutUpdate == null) {
        break missingId;
      }

      id = R.id.iv_about_app_icon;
      ImageView ivAboutAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_about_arrow;
      View ivAboutArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutArrow == null) {
        break missingId;
      }
      // The arrow is an included layout, so the found view is wrapped by
      // PreferenceArrowItemBinding.bind, which casts it to ImageView. A view of another type fails
      // here with a ClassCastException, not with the missing-view error.
      PreferenceArrowItemBinding binding_ivAboutArrow = PreferenceArrowItemBinding.bind(ivAboutArrow);

      id = R.id.iv_about_contact_facebook;
      ImageView ivAboutContactFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutContactFacebook == null) {
        break missingId;
      }

      id = R.id.iv_about_contact_google;
      ImageView ivAboutContactGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutContactGoogle == null) {
        break missingId;
      }

      id = R.id.iv_about_contact_instagram;
      ImageView ivAboutContactInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutContactInstagram == null) {
        break missingId;
      }

      id = R.id.iv_about_contact_twitter;
      ImageView ivAboutContactTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutContactTwitter == null) {
        break missingId;
      }

      id = R.id.tv_about_agreement;
      TextView tvAboutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAgreement == null) {
        break missingId;
      }

      id = R.id.tv_about_app_name;
      TextView tvAboutAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAppName == null) {
        break missingId;
      }

      id = R.id.tv_about_check_update;
      TextView tvAboutCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_about_contact_us;
      TextView tvAboutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutContactUs == null) {
        break missingId;
      }

      id = R.id.tv_about_five_star_title;
      TextView tvAboutFiveStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutFiveStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_about_privacy_policy;
      TextView tvAboutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_about_rights_desc;
      TextView tvAboutRightsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutRightsDesc == null) {
        break missingId;
      }

      id = R.id.tv_about_update_tips;
      TextView tvAboutUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUpdateTips == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      // All lookups succeeded. rootView itself, not a looked-up child, becomes the stored root.
      return new AboutBinding((ConstraintLayout) rootView, containerPrivacy, dividerBottom,
          dividerTop, groupAboutActionBar, groupAboutContact, groupAboutFiveStar, groupAboutUpdate,
          ivAboutAppIcon, binding_ivAboutArrow, ivAboutContactFacebook, ivAboutContactGoogle,
          ivAboutContactInstagram, ivAboutContactTwitter, tvAboutAgreement, tvAboutAppName,
          tvAboutCheckUpdate, tvAboutContactUs, tvAboutFiveStarTitle, tvAboutPrivacyPolicy,
          tvAboutRightsDesc, tvAboutUpdateTips, tvAboutVersion);
    }
    // getResourceName turns the int id into a readable name in package:type/entry form. For
    // example, if tv_about_app_name were absent, the block breaks with id equal to
    // R.id.tv_about_app_name and the message ends in id/tv_about_app_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException. This is the type callers must expect
    // from bind and from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
