/*
 * Wraps an inflated activity_settings_privacy_security layout and holds typed references to its
 * child views, so callers read fields instead of repeating id lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent. When all are present, bind builds the object through
 * the private constructor, and the final fields never change afterwards; otherwise it throws a
 * NullPointerException naming the missing id. The root must be a ConstraintLayout, because bind
 * casts it to one.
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
import com.ai.deepsearch.ui.widget.BrowserSwitchButton;
import com.ai.deepsearch.view.BrowserActionBarView;

public final class ActivitySettingsPrivacySecurityBinding implements ViewBinding {
  /**
   * Layout root handed to bind; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Row views found under the group_privacy_row_* ids; each is looked up as a plain View, so any
   * view class with that id is accepted.
   */
  @NonNull
  public final View cookiesRow;

  @NonNull
  public final View formDataRow;

  @NonNull
  public final View geolocationRow;

  @NonNull
  public final View passwordsRow;

  @NonNull
  public final View securityWarningsRow;

  /**
   * Found under group_privacy_security_action_bar, and must be a BrowserActionBarView or a
   * subclass of it.
   */
  @NonNull
  public final BrowserActionBarView actionBar;

  @NonNull
  public final View websiteSettingsRow;

  /**
   * Not a view but a nested binding, built by PreferenceArrowItemBinding.bind from the child found
   * under iv_privacy_website_settings_arrow.
   */
  @NonNull
  public final PreferenceArrowItemBinding websiteSettingsArrow;

  /**
   * Switches found under the sw_privacy_* ids: cookiesSwitch comes from sw_privacy_accept_cookies,
   * passwordsSwitch from sw_privacy_remember_passwords and formDataSwitch from
   * sw_privacy_save_form_data.
   */
  @NonNull
  public final BrowserSwitchButton cookiesSwitch;

  @NonNull
  public final BrowserSwitchButton geolocationSwitch;

  @NonNull
  public final BrowserSwitchButton passwordsSwitch;

  @NonNull
  public final BrowserSwitchButton formDataSwitch;

  @NonNull
  public final BrowserSwitchButton securityWarningsSwitch;

  /**
   * Title and summary labels under the tv_privacy_* ids, paired per option; websiteSettingsTitle
   * is the only title without a summary partner.
   */
  @NonNull
  public final TextView cookiesSummary;

  @NonNull
  public final TextView cookiesTitle;

  @NonNull
  public final TextView formDataSummary;

  @NonNull
  public final TextView formDataTitle;

  @NonNull
  public final TextView geolocationSummary;

  @NonNull
  public final TextView geolocationTitle;

  @NonNull
  public final TextView passwordsSummary;

  @NonNull
  public final TextView passwordsTitle;

  @NonNull
  public final TextView securityWarningsSummary;

  @NonNull
  public final TextView securityWarningsTitle;

  @NonNull
  public final TextView websiteSettingsTitle;

  /**
   * Separators under view_privacy_divider_1 through view_privacy_divider_5, held as plain Views so
   * their class is not checked.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  private ActivitySettingsPrivacySecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cookiesRow, @NonNull View formDataRow, @NonNull View geolocationRow,
      @NonNull View passwordsRow, @NonNull View securityWarningsRow,
      @NonNull BrowserActionBarView actionBar, @NonNull View websiteSettingsRow,
      @NonNull PreferenceArrowItemBinding websiteSettingsArrow,
      @NonNull BrowserSwitchButton cookiesSwitch, @NonNull BrowserSwitchButton geolocationSwitch,
      @NonNull BrowserSwitchButton passwordsSwitch, @NonNull BrowserSwitchButton formDataSwitch,
      @NonNull BrowserSwitchButton securityWarningsSwitch, @NonNull TextView cookiesSummary,
      @NonNull TextView cookiesTitle, @NonNull TextView formDataSummary,
      @NonNull TextView formDataTitle, @NonNull TextView geolocationSummary,
      @NonNull TextView geolocationTitle, @NonNull TextView passwordsSummary,
      @NonNull TextView passwordsTitle, @NonNull TextView securityWarningsSummary,
      @NonNull TextView securityWarningsTitle, @NonNull TextView websiteSettingsTitle,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5) {
    this.rootView = rootView;
    this.cookiesRow = cookiesRow;
    this.formDataRow = formDataRow;
    this.geolocationRow = geolocationRow;
    this.passwordsRow = passwordsRow;
    this.securityWarningsRow = securityWarningsRow;
    this.actionBar = actionBar;
    this.websiteSettingsRow = websiteSettingsRow;
    this.websiteSettingsArrow = websiteSettingsArrow;
    this.cookiesSwitch = cookiesSwitch;
    this.geolocationSwitch = geolocationSwitch;
    this.passwordsSwitch = passwordsSwitch;
    this.formDataSwitch = formDataSwitch;
    this.securityWarningsSwitch = securityWarningsSwitch;
    this.cookiesSummary = cookiesSummary;
    this.cookiesTitle = cookiesTitle;
    this.formDataSummary = formDataSummary;
    this.formDataTitle = formDataTitle;
    this.geolocationSummary = geolocationSummary;
    this.geolocationTitle = geolocationTitle;
    this.passwordsSummary = passwordsSummary;
    this.passwordsTitle = passwordsTitle;
    this.securityWarningsSummary = securityWarningsSummary;
    this.securityWarningsTitle = securityWarningsTitle;
    this.websiteSettingsTitle = websiteSettingsTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are dropped until the caller attaches the root elsewhere.
   */
  @NonNull
  public static ActivitySettingsPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes produce matching LayoutParams.
    // Attaching is left to the explicit addView so that the inflated root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_settings_privacy_security, parent, false);
    // attachToParent true is valid only with a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPrivacySecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: any null lookup breaks out to the throw below, while full success returns
    // from inside, so the code after the block runs only on failure. Lookups run in this order, so
    // only the first missing id is reported; for example, if both the cookies row and divider5 are
    // absent, the message names only group_privacy_row_cookies.
    missingId: {
      id = R.id.group_privacy_row_cookies;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root never matches.
      View cookiesRow = ViewBindings.findChildViewById(rootView, id);
      if (cookiesRow == null) {
        break missingId;
      }

      id = R.id.group_privacy_row_form_data;
      View formDataRow = ViewBindings.findChildViewById(rootView, id);
      if (formDataRow == null) {
        break missingId;
      }

      id = R.id.group_privacy_row_geolocation;
      View geolocationRow = ViewBindings.findChildViewById(rootView, id);
      if (geolocationRow == null) {
        break missingId;
      }

      id = R.id.group_privacy_row_passwords;
      View passwordsRow = ViewBindings.findChildViewById(rootView, id);
      if (passwordsRow == null) {
        break missingId;
      }

      id = R.id.group_privacy_row_security_warnings;
      View securityWarningsRow = ViewBindings.findChildViewById(rootView, id);
      if (securityWarningsRow == null) {
        break missingId;
      }

      id = R.id.group_privacy_security_action_bar;
      // The result is cast to BrowserActionBarView on assignment, so a view of another class with
      // this id makes bind fail with ClassCastException rather than the missing-view exception.
      BrowserActionBarView actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.group_privacy_website_settings;
      View websiteSettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (websiteSettingsRow == null) {
        break missingId;
      }

      id = R.id.iv_privacy_website_settings_arrow;
      View ivPrivacyWebsiteSettingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyWebsiteSettingsArrow == null) {
        break missingId;
      }
      // Here the arrow child is only confirmed to exist; it becomes the root that
      // PreferenceArrowItemBinding.bind works from.
      PreferenceArrowItemBinding websiteSettingsArrow = PreferenceArrowItemBinding.bind(ivPrivacyWebsiteSettingsArrow);

      id = R.id.sw_privacy_accept_cookies;
      BrowserSwitchButton cookiesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cookiesSwitch == null) {
        break missingId;
      }

      id = R.id.sw_privacy_geolocation;
      BrowserSwitchButton geolocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (geolocationSwitch == null) {
        break missingId;
      }

      id = R.id.sw_privacy_remember_passwords;
      BrowserSwitchButton passwordsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (passwordsSwitch == null) {
        break missingId;
      }

      id = R.id.sw_privacy_save_form_data;
      BrowserSwitchButton formDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (formDataSwitch == null) {
        break missingId;
      }

      id = R.id.sw_privacy_show_security_warnings;
      BrowserSwitchButton securityWarningsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (securityWarningsSwitch == null) {
        break missingId;
      }

      id = R.id.tv_privacy_cookies_summary;
      TextView cookiesSummary = ViewBindings.findChildViewById(rootView, id);
      if (cookiesSummary == null) {
        break missingId;
      }

      id = R.id.tv_privacy_cookies_title;
      TextView cookiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookiesTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_form_data_summary;
      TextView formDataSummary = ViewBindings.findChildViewById(rootView, id);
      if (formDataSummary == null) {
        break missingId;
      }

      id = R.id.tv_privacy_form_data_title;
      TextView formDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (formDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_geolocation_summary;
      TextView geolocationSummary = ViewBindings.findChildViewById(rootView, id);
      if (geolocationSummary == null) {
        break missingId;
      }

      id = R.id.tv_privacy_geolocation_title;
      TextView geolocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (geolocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_passwords_summary;
      TextView passwordsSummary = ViewBindings.findChildViewById(rootView, id);
      if (passwordsSummary == null) {
        break missingId;
      }

      id = R.id.tv_privacy_passwords_title;
      TextView passwordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordsTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_security_warnings_summary;
      TextView securityWarningsSummary = ViewBindings.findChildViewById(rootView, id);
      if (securityWarningsSummary == null) {
        break missingId;
      }

      id = R.id.tv_privacy_security_warnings_title;
      TextView securityWarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (securityWarningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_website_settings_title;
      TextView websiteSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (websiteSettingsTitle == null) {
        break missingId;
      }

      id = R.id.view_privacy_divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view_privacy_divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view_privacy_divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.view_privacy_divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.view_privacy_divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root of any class other than ConstraintLayout
      // still fails at this cast with ClassCastException.
      return new ActivitySettingsPrivacySecurityBinding((ConstraintLayout) rootView, cookiesRow,
          formDataRow, geolocationRow, passwordsRow, securityWarningsRow, actionBar,
          websiteSettingsRow, websiteSettingsArrow, cookiesSwitch, geolocationSwitch,
          passwordsSwitch, formDataSwitch, securityWarningsSwitch, cookiesSummary, cookiesTitle,
          formDataSummary, formDataTitle, geolocationSummary, geolocationTitle, passwordsSummary,
          passwordsTitle, securityWarningsSummary, securityWarningsTitle, websiteSettingsTitle,
          divider1, divider2, divider3, divider4, divider5);
    }
    // id still holds the last value assigned, which is the lookup that failed, and getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
