/*
 * Binds the portrait edit-navigation layout. Its RelativeLayout root contains title and address
 * input fields with their labels, ok, cancel and delete text buttons, two add-link line views, an
 * edit-text container, an item container and a ClonedView. Both inflate overloads route through
 * bind, which resolves the twelve children in a fixed order and builds the holder. A layout
 * missing any child produces no binding, only a NullPointerException naming the first absent id.
 * Callers use the public fields directly and getRoot for the container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.home.clone.ClonedView;

public final class EditNavigationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two add-link lines are typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View addLinkLine1;

  @NonNull
  public final View addLinkLine2;

  /**
   * Bound to R.id.address, not an id matching the field name; likewise titleInput uses R.id.title,
   * while addressText and titleText use ids of their own names.
   */
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final ClonedView itemClone;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final TextView titleText;

  /**
   * Receives every child already resolved and non-null; being private, instances come only from
   * bind.
   */
  private EditNavigationViewBinding(@NonNull RelativeLayout rootView, @NonNull View addLinkLine1,
      @NonNull View addLinkLine2, @NonNull EditText addressInput, @NonNull TextView addressText,
      @NonNull TextView cancelButton, @NonNull TextView deleteButton,
      @NonNull LinearLayout editTextContainer, @NonNull ClonedView itemClone,
      @NonNull FrameLayout itemContainer, @NonNull TextView okButton, @NonNull EditText titleInput,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addLinkLine1 = addLinkLine1;
    this.addLinkLine2 = addLinkLine2;
    this.addressInput = addressInput;
    this.addressText = addressText;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.editTextContainer = editTextContainer;
    this.itemClone = itemClone;
    this.itemContainer = itemContainer;
    this.okButton = okButton;
    this.titleInput = titleInput;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the RelativeLayout root rather than parent;
    // parent, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.browser_edit_navigation_view_portrait, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this dereference
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNavigationViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This order decides which id an error reports: if both add_link_line1 and ok are absent,
      // the message names add_link_line1 and every later lookup is skipped.
      id = R.id.add_link_line1;
      View addLinkLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addLinkLine1 == null) {
        break missingId;
      }

      id = R.id.add_link_line2;
      View addLinkLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addLinkLine2 == null) {
        break missingId;
      }

      id = R.id.address;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edittext_container;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.item_clone;
      ClonedView itemClone = ViewBindings.findChildViewById(rootView, id);
      if (itemClone == null) {
        break missingId;
      }

      id = R.id.item_container;
      FrameLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new EditNavigationViewBinding((RelativeLayout) rootView, addLinkLine1, addLinkLine2,
          addressInput, addressText, cancelButton, deleteButton, editTextContainer, itemClone,
          itemContainer, okButton, titleInput, titleText);
    }
    // id still holds the value whose lookup failed, and getResourceName expands it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
