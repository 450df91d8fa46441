/*
 * Holds typed references to the views of the add-bookmark content layout, so callers can reach the
 * title and address fields, folder and account spinners, list, breadcrumb and buttons without
 * repeated lookups. Callers get an instance from one of the two inflate methods, which build the
 * view tree and pass it to bind, or they call bind directly on a tree that already exists. bind
 * looks up every required id in a fixed order. It either returns a fully populated instance or
 * throws, naming the first id it could not find, so no field of a returned instance is null. The
 * instance keeps no state of its own beyond these references into the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.historybookmark.BrowserAddBookmarkPage;
import com.ai.deepsearch.historybookmark.FolderSpinner;
import com.ai.deepsearch.ui.view.BrowserBreadCrumbView;

/**
 * Implements ViewBinding so that generic code can fetch the root through getRoot; the constructor
 * is private, so bind is the only way an instance is created.
 */
public final class BrowserAddBookmarkContentBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores this same object in addBookmarkContent as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under btn_add_bookmark_cancel and declared as a TextView, so the layout must put a
   * TextView or subclass under that id, or bind fails with a ClassCastException when it assigns
   * the lookup result.
   */
  @NonNull
  public final TextView btnAddBookmarkCancel;

  @NonNull
  public final Button btnAddBookmarkCancelBottom;

  /**
   * Declared as a Button, while the cancel and save controls above are plain TextViews; changing a
   * widget's type in the layout means changing the field type here too.
   */
  @NonNull
  public final Button btnAddBookmarkOk;

  @NonNull
  public final TextView btnAddBookmarkSave;

  @NonNull
  public final EditText etAddBookmarkAddress;

  @NonNull
  public final EditText etAddBookmarkTitle;

  @NonNull
  public final LinearLayout groupAddBookmarkButtonBar;

  @NonNull
  public final ConstraintLayout groupAddBookmarkButtonsRow;

  /**
   * Same object as rootView, exposed under its own name; bind fills it by casting the root rather
   * than by an id search.
   */
  @NonNull
  public final ConstraintLayout addBookmarkContent;

  @NonNull
  public final ConstraintLayout groupAddBookmarkCrumb;

  @NonNull
  public final ScrollView groupAddBookmarkDefaultView;

  @NonNull
  public final ConstraintLayout groupAddBookmarkFolderSelector;

  @NonNull
  public final ConstraintLayout groupAddBookmarkRowAddress;

  @NonNull
  public final ConstraintLayout groupAddBookmarkTitleHolder;

  /**
   * Typed as the list class nested in BrowserAddBookmarkPage, so the layout must declare that
   * class or a subclass under list_add_bookmark.
   */
  @NonNull
  public final BrowserAddBookmarkPage.CustomListView listAddBookmark;

  @NonNull
  public final Spinner spAddBookmarkAccounts;

  /**
   * A FolderSpinner rather than a plain Spinner like spAddBookmarkAccounts; the entry for
   * sp_add_bookmark_folder must be that type.
   */
  @NonNull
  public final FolderSpinner spAddBookmarkFolder;

  @NonNull
  public final TextView tvAddBookmarkAddressLabel;

  @NonNull
  public final TextView tvAddBookmarkEmpty;

  @NonNull
  public final TextView tvAddBookmarkFakeTitle;

  @NonNull
  public final TextView tvAddBookmarkNewFolder;

  @NonNull
  public final TextView tvAddBookmarkRemove;

  @NonNull
  public final TextView tvAddBookmarkTitleLabel;

  @NonNull
  public final View viewAddBookmarkAddDivider;

  @NonNull
  public final View viewAddBookmarkAddressLine;

  /**
   * Custom breadcrumb view; bind only checks that it exists and has this type, and does no setup
   * on it.
   */
  @NonNull
  public final BrowserBreadCrumbView viewAddBookmarkCrumbs;

  @NonNull
  public final View viewAddBookmarkRemoveDivider;

  @NonNull
  public final View viewAddBookmarkTitleLine;

  /**
   * Reached only from bind, which has already found every view passed in; it only stores them and
   * does no lookups or checks of its own.
   */
  private BrowserAddBookmarkContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddBookmarkCancel, @NonNull Button btnAddBookmarkCancelBottom,
      @NonNull Button btnAddBookmarkOk, @NonNull TextView btnAddBookmarkSave,
      @NonNull EditText etAddBookmarkAddress, @NonNull EditText etAddBookmarkTitle,
      @NonNull LinearLayout groupAddBookmarkButtonBar,
      @NonNull ConstraintLayout groupAddBookmarkButtonsRow,
      @NonNull ConstraintLayout addBookmarkContent, @NonNull ConstraintLayout groupAddBookmarkCrumb,
      @NonNull ScrollView groupAddBookmarkDefaultView,
      @NonNull ConstraintLayout groupAddBookmarkFolderSelector,
      @NonNull ConstraintLayout groupAddBookmarkRowAddress,
      @NonNull ConstraintLayout groupAddBookmarkTitleHolder,
      @NonNull BrowserAddBookmarkPage.CustomListView listAddBookmark,
      @NonNull Spinner spAddBookmarkAccounts, @NonNull FolderSpinner spAddBookmarkFolder,
      @NonNull TextView tvAddBookmarkAddressLabel, @NonNull TextView tvAddBookmarkEmpty,
      @NonNull TextView tvAddBookmarkFakeTitle, @NonNull TextView tvAddBookmarkNewFolder,
      @NonNull TextView tvAddBookmarkRemove, @NonNull TextView tvAddBookmarkTitleLabel,
      @NonNull View viewAddBookmarkAddDivider, @NonNull View viewAddBookmarkAddressLine,
      @NonNull BrowserBreadCrumbView viewAddBookmarkCrumbs,
      @NonNull View viewAddBookmarkRemoveDivider, @NonNull View viewAddBookmarkTitleLine) {
    this.rootView = rootView;
    this.btnAddBookmarkCancel = btnAddBookmarkCancel;
    this.btnAddBookmarkCancelBottom = btnAddBookmarkCancelBottom;
    this.btnAddBookmarkOk = btnAddBookmarkOk;
    this.btnAddBookmarkSave = btnAddBookmarkSave;
    this.etAddBookmarkAddress = etAddBookmarkAddress;
    this.etAddBookmarkTitle = etAddBookmarkTitle;
    this.groupAddBookmarkButtonBar = groupAddBookmarkButtonBar;
    this.groupAddBookmarkButtonsRow = groupAddBookmarkButtonsRow;
    this.addBookmarkContent = addBookmarkContent;
    this.groupAddBookmarkCrumb = groupAddBookmarkCrumb;
    this.groupAddBookmarkDefaultView = groupAddBookmarkDefaultView;
    this.groupAddBookmarkFolderSelector = groupAddBookmarkFolderSelector;
    this.groupAddBookmarkRowAddress = groupAddBookmarkRowAddress;
    this.groupAddBookmarkTitleHolder = groupAddBookmarkTitleHolder;
    this.listAddBookmark = listAddBookmark;
    this.spAddBookmarkAccounts = spAddBookmarkAccounts;
    this.spAddBookmarkFolder = spAddBookmarkFolder;
    this.tvAddBookmarkAddressLabel = tvAddBookmarkAddressLabel;
    this.tvAddBookmarkEmpty = tvAddBookmarkEmpty;
    this.tvAddBookmarkFakeTitle = tvAddBookmarkFakeTitle;
    this.tvAddBookmarkNewFolder = tvAddBookmarkNewFolder;
    this.tvAddBookmarkRemove = tvAddBookmarkRemove;
    this.tvAddBookmarkTitleLabel = tvAddBookmarkTitleLabel;
    this.viewAddBookmarkAddDivider = viewAddBookmarkAddDivider;
    this.viewAddBookmarkAddressLine = viewAddBookmarkAddressLine;
    this.viewAddBookmarkCrumbs = viewAddBookmarkCrumbs;
    this.viewAddBookmarkRemoveDivider = viewAddBookmarkRemoveDivider;
    this.viewAddBookmarkTitleLine = viewAddBookmarkTitleLine;
  }

  /**
   * Returns the ConstraintLayout at the top of the layout, the view a caller adds to a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to build layout params from,
   * and the caller must add the root somewhere itself.
   */
  @NonNull
  public static BrowserAddBookmarkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand.
   */
  @NonNull
  public static BrowserAddBookmarkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // for the root here; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.browser_add_bookmark_content, parent, false);
    // Adding after inflation, rather than letting the inflater attach, keeps the returned root as
    // the layout's own view instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the fresh tree, so a layout missing any required id fails here rather than
    // later.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView inside the labeled block; the first lookup that
   * returns null breaks out, leaving id set to that lookup's id for the message below. Example: if
   * tv_add_bookmark_empty is absent, every lookup before it succeeds, id is left at that value,
   * and the exception names it.
   */
  @NonNull
  public static BrowserAddBookmarkContentBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last assigned value survives the break.
    int id;
    // Every null check jumps to the end of this block; only the return at its end leaves the
    // method normally.
    missingId: {
      id = R.id.btn_add_bookmark_cancel;
      TextView btnAddBookmarkCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBookmarkCancel == null) {
        break missingId;
      }

      id = R.id.btn_add_bookmark_cancel_bottom;
      Button btnAddBookmarkCancelBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBookmarkCancelBottom == null) {
        break missingId;
      }

      id = R.id.btn_add_bookmark_ok;
      Button btnAddBookmarkOk = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBookmarkOk == null) {
        break missingId;
      }

      id = R.id.btn_add_bookmark_save;
      TextView btnAddBookmarkSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBookmarkSave == null) {
        break missingId;
      }

      id = R.id.et_add_bookmark_address;
      EditText etAddBookmarkAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddBookmarkAddress == null) {
        break missingId;
      }

      id = R.id.et_add_bookmark_title;
      EditText etAddBookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAddBookmarkTitle == null) {
        break missingId;
      }

      id = R.id.group_add_bookmark_button_bar;
      LinearLayout groupAddBookmarkButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (groupAddBookmarkButtonBar == null) {
        break missingId;
      }

      id = R.id.group_add_bookmark_buttons_row;
      ConstraintLayout groupAddBookmarkButtonsRow = ViewBindings.findChildViewById(rootView, id);
      if (groupAddBookmarkButtonsRow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a rootView that is not a ConstraintLayout
      // throws ClassCastException here, after the first eight lookups.
      ConstraintLayout addBookmarkContent = (ConstraintLayout) rootView;

      id = R.id.group_add_bookmark_crumb;
      ConstraintLayout groupAddBookmarkCrumb = ViewBindings.findChildViewById(rootView, id);
      if (groupAddBookmarkCrumb == null) {
        break missingId;
      }

      id = R.id.group_add_bookmark_default_view;
      ScrollView groupAddBookmarkDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (groupAddBookmarkDefaultView == null) {
        break missingId;
      }

      id = R.id.group_add_bookmark_folder_selector;
      ConstraintLayout groupAddBookmarkFolderSelector = ViewBindings.findChildViewById(rootView, id);
      if (groupAddBookmarkFolderSelector == null) {
        break missingId;
      }

      id = R.id.group_add_bookmark_row_address;
      ConstraintLayout groupAddBookmarkRowAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddBookmarkRowAddress == null) {
        break missingId;
      }

      id = R.id.group_add_bookmark_title_holder;
      ConstraintLayout groupAddBookmarkTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (groupAddBookmarkTitleHolder == null) {
        break missingId;
      }

      id = R.id.list_add_bookmark;
      BrowserAddBookmarkPage.CustomListView listAddBookmark = ViewBindings.findChildViewById(rootView, id);
      if (listAddBookmark == null) {
        break missingId;
      }

      id = R.id.sp_add_bookmark_accounts;
      Spinner spAddBookmarkAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spAddBookmarkAccounts == null) {
        break missingId;
      }

      id = R.id.sp_add_bookmark_folder;
      FolderSpinner spAddBookmarkFolder = ViewBindings.findChildViewById(rootView, id);
      if (spAddBookmarkFolder == null) {
        break missingId;
      }

      id = R.id.tv_add_bookmark_address_label;
      TextView tvAddBookmarkAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookmarkAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_add_bookmark_empty;
      TextView tvAddBookmarkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookmarkEmpty == null) {
        break missingId;
      }

      id = R.id.tv_add_bookmark_fake_title;
      TextView tvAddBookmarkFakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookmarkFakeTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_bookmark_new_folder;
      TextView tvAddBookmarkNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookmarkNewFolder == null) {
        break missingId;
      }

      id = R.id.tv_add_bookmark_remove;
      TextView tvAddBookmarkRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookmarkRemove == null) {
        break missingId;
      }

      id = R.id.tv_add_bookmark_title_label;
      TextView tvAddBookmarkTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookmarkTitleLabel == null) {
        break missingId;
      }

      id = R.id.view_add_bookmark_add_divider;
      View viewAddBookmarkAddDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBookmarkAddDivider == null) {
        break missingId;
      }

      id = R.id.view_add_bookmark_address_line;
      View viewAddBookmarkAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBookmarkAddressLine == null) {
        break missingId;
      }

      id = R.id.view_add_bookmark_crumbs;
      BrowserBreadCrumbView viewAddBookmarkCrumbs = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBookmarkCrumbs == null) {
        break missingId;
      }

      id = R.id.view_add_bookmark_remove_divider;
      View viewAddBookmarkRemoveDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBookmarkRemoveDivider == null) {
        break missingId;
      }

      id = R.id.view_add_bookmark_title_line;
      View viewAddBookmarkTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBookmarkTitleLine == null) {
        break missingId;
      }

      // addBookmarkContent is passed twice, once as the root and once as its named field, so both
      // fields refer to one view.
      return new BrowserAddBookmarkContentBinding(addBookmarkContent, btnAddBookmarkCancel,
          btnAddBookmarkCancelBottom, btnAddBookmarkOk, btnAddBookmarkSave, etAddBookmarkAddress,
          etAddBookmarkTitle, groupAddBookmarkButtonBar, groupAddBookmarkButtonsRow,
          addBookmarkContent, groupAddBookmarkCrumb, groupAddBookmarkDefaultView,
          groupAddBookmarkFolderSelector, groupAddBookmarkRowAddress, groupAddBookmarkTitleHolder,
          listAddBookmark, spAddBookmarkAccounts, spAddBookmarkFolder, tvAddBookmarkAddressLabel,
          tvAddBookmarkEmpty, tvAddBookmarkFakeTitle, tvAddBookmarkNewFolder, tvAddBookmarkRemove,
          tvAddBookmarkTitleLabel, viewAddBookmarkAddDivider, viewAddBookmarkAddressLine,
          viewAddBookmarkCrumbs, viewAddBookmarkRemoveDivider, viewAddBookmarkTitleLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a bad layout must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
