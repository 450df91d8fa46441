/*
 * Gives typed access to a dialog layout under a LinearLayout root: a title area with icon and
 * title text, content text, and negative, neutral and positive buttons with their container.
 * inflate builds the view tree and hands it to bind. bind resolves nine ids in order and either
 * constructs the binding or throws, naming the first id it could not find. Two of those ids, icon
 * and title, come from the androidx.loader R class rather than the app's own, so the layout must
 * give those views the ids that library declares. Fields are set once in the private constructor
 * and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

@SuppressWarnings("all")
public final class BrowserDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentDialog;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout dialogTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final LinearLayout negativePositive;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Receives views that bind has already checked for null. Several parameters share a type (three
   * Buttons, two LinearLayouts, two TextViews), so a reordering mistake here or in bind's call
   * would still compile and silently wire the wrong view to a field.
   */
  private BrowserDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentDialog, @NonNull TextView contentText,
      @NonNull RelativeLayout dialogTitle, @NonNull ImageView icon, @NonNull Button negativeButton,
      @NonNull LinearLayout negativePositive, @NonNull Button neutralButton,
      @NonNull Button positiveButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentDialog = contentDialog;
    this.contentText = contentText;
    this.dialogTitle = dialogTitle;
    this.icon = icon;
    this.negativeButton = negativeButton;
    this.negativePositive = negativePositive;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout parameters on the XML root, since no
    // container exists to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates detached so the parent only supplies layout parameters, then attaches by hand;
    // parent must be non-null whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.browser_dialog_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id the error names when more than one view is missing: the
      // first one checked.
      id = R.id.content_dialog;
      LinearLayout contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      RelativeLayout dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The id constant comes from the androidx.loader R class, so the icon view in the layout
      // must use that library-declared id, not an id declared only by this app.
      id = androidx.loader.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Each button is checked on its own, so a layout that keeps the negativePositive container
      // but drops one button still fails and reports that button's id.
      id = R.id.negative;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.negative_positive;
      LinearLayout negativePositive = ViewBindings.findChildViewById(rootView, id);
      if (negativePositive == null) {
        break missingId;
      }

      id = R.id.neutral;
      Button neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Like the icon, the title text view is matched by an id from the androidx.loader R class.
      id = androidx.loader.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException here after
      // all nine lookups have succeeded.
      return new BrowserDialogLayoutBinding((LinearLayout) rootView, contentDialog, contentText,
          dialogTitle, icon, negativeButton, negativePositive, neutralButton, positiveButton,
          titleText);
    }
    // id holds the value set just before the failed lookup; getResourceName converts it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
