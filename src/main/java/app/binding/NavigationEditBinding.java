/*
 * Collects the navigation-edit screen's inputs, labels, buttons, containers, a list, a web view
 * and a custom panel into one immutable object. inflate creates the layout unattached, optionally
 * adds it to a parent, then calls bind. bind resolves eighteen children in a fixed order and stops
 * with a NullPointerException naming the first one that is absent. The root RelativeLayout is
 * exposed both through getRoot() and as the container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.home.navigation.EditNavigationView;

public final class NavigationEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * This refers to the root view itself, not a child, and is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final FrameLayout cardOverlay;

  /**
   * The field name differs from its resource ID, R.id.edit_navigation_botton, so searching the
   * layouts for the field name will not find the matching entry.
   */
  @NonNull
  public final RelativeLayout navigationBottom;

  @NonNull
  public final EditNavigationView navigationPanel;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final LinearLayout editTextContainerTitle;

  @NonNull
  public final LinearLayout editTextContainerWebsite;

  /**
   * Typed as a plain View because bind only needs the view to be present; any view class declared
   * under link_divider_1 satisfies it.
   */
  @NonNull
  public final View linkDivider1;

  @NonNull
  public final View linkDivider2;

  @NonNull
  public final RecyclerView navRecyclerView;

  @NonNull
  public final FrameLayout viewPagerContainer;

  /**
   * Held like the other views. This class never loads content into it or releases it, so whoever
   * owns the binding handles its lifecycle.
   */
  @NonNull
  public final WebView webIconUtils;

  /**
   * Private, and called only from bind, which has already checked every argument for null before
   * construction.
   */
  private NavigationEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull RelativeLayout container,
      @NonNull EditText addressInput, @NonNull TextView addressLabel, @NonNull CardView cardContent,
      @NonNull FrameLayout cardOverlay, @NonNull RelativeLayout navigationBottom,
      @NonNull EditNavigationView navigationPanel, @NonNull EditText titleInput,
      @NonNull TextView titleLabel, @NonNull LinearLayout editTextContainer,
      @NonNull LinearLayout editTextContainerTitle,
      @NonNull LinearLayout editTextContainerWebsite, @NonNull View linkDivider1,
      @NonNull View linkDivider2, @NonNull RecyclerView navRecyclerView,
      @NonNull FrameLayout viewPagerContainer, @NonNull WebView webIconUtils) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.addressInput = addressInput;
    this.addressLabel = addressLabel;
    this.cardContent = cardContent;
    this.cardOverlay = cardOverlay;
    this.navigationBottom = navigationBottom;
    this.navigationPanel = navigationPanel;
    this.titleInput = titleInput;
    this.titleLabel = titleLabel;
    this.editTextContainer = editTextContainer;
    this.editTextContainerTitle = editTextContainerTitle;
    this.editTextContainerWebsite = editTextContainerWebsite;
    this.linkDivider1 = linkDivider1;
    this.linkDivider2 = linkDivider2;
    this.navRecyclerView = navRecyclerView;
    this.viewPagerContainer = viewPagerContainer;
    this.webIconUtils = webIconUtils;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation, where parent only provides layout parameters. With attachToParent
    // true, parent must be non-null for the addView below. The view is also added before bind
    // validates it, so a failed bind still leaves the view inside parent.
    View root = inflater.inflate(R.layout.view_navigation_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationEditBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order of this block, not the order of the fields. When several children
    // are missing, only the earliest one here is named: with both confirm_button and
    // web_icon_utils absent, the message names confirm_button.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a root that is not a RelativeLayout
      // raises ClassCastException only after cancel_button and confirm_button have been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.edit_address_input;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.edit_address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.edit_card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.edit_card_overlay;
      FrameLayout cardOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlay == null) {
        break missingId;
      }

      id = R.id.edit_navigation_botton;
      RelativeLayout navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }

      id = R.id.edit_navigation_panel;
      // This assignment casts the generic lookup result to EditNavigationView. If the layout
      // declares another view class under this ID, bind throws ClassCastException rather than the
      // missing-view exception.
      EditNavigationView navigationPanel = ViewBindings.findChildViewById(rootView, id);
      if (navigationPanel == null) {
        break missingId;
      }

      id = R.id.edit_title_input;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.edit_title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.edittext_container;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.edittext_container_title;
      LinearLayout editTextContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainerTitle == null) {
        break missingId;
      }

      id = R.id.edittext_container_website;
      LinearLayout editTextContainerWebsite = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainerWebsite == null) {
        break missingId;
      }

      id = R.id.link_divider_1;
      View linkDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (linkDivider1 == null) {
        break missingId;
      }

      id = R.id.link_divider_2;
      View linkDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (linkDivider2 == null) {
        break missingId;
      }

      id = R.id.nav_recycler_view;
      RecyclerView navRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_pager_container;
      FrameLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.web_icon_utils;
      // This is the last lookup, so reaching the constructor means all eighteen children were
      // found.
      WebView webIconUtils = ViewBindings.findChildViewById(rootView, id);
      if (webIconUtils == null) {
        break missingId;
      }

      return new NavigationEditBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          container, addressInput, addressLabel, cardContent, cardOverlay, navigationBottom,
          navigationPanel, titleInput, titleLabel, editTextContainer, editTextContainerTitle,
          editTextContainerWebsite, linkDivider1, linkDivider2, navRecyclerView,
          viewPagerContainer, webIconUtils);
    }
    // getResourceName returns the full package:type/entry form of the ID that failed, and throws
    // Resources.NotFoundException if that ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
