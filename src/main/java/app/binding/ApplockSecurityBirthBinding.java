/*
 * Holds typed references to the views of the browser_applock_security_birth layout: a back image,
 * title and description texts, a BirthdayPicker and a done button, all under a BGLinearLayout
 * root. Both inflate overloads end in bind, which finds each child by id and builds the holder. A
 * caller therefore gets either a fully populated binding or an exception, never a partial one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.markLock.lock.BGLinearLayout;
import com.ai.deepsearch.markLock.lock.BirthdayPicker;

public final class ApplockSecurityBirthBinding implements ViewBinding {
  @NonNull
  private final BGLinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final BirthdayPicker birthdayPicker;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  private ApplockSecurityBirthBinding(@NonNull BGLinearLayout rootView, @NonNull Button doneButton,
      @NonNull BirthdayPicker birthdayPicker, @NonNull ImageView backImage,
      @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.birthdayPicker = birthdayPicker;
    this.backImage = backImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BGLinearLayout getRoot() {
    // Returns the same view that was given to bind, already typed as BGLinearLayout.
    return rootView;
  }

  @NonNull
  public static ApplockSecurityBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplockSecurityBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself rather than parent,
    // and that root is what bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.browser_applock_security_birth, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplockSecurityBirthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so if the done button is absent the later ids are never
      // checked and the error names this one.
      id = R.id.btn_applock_security_birth_done;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.group_applock_security_birth_picker;
      BirthdayPicker birthdayPicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdayPicker == null) {
        break missingId;
      }

      id = R.id.iv_applock_security_birth_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_applock_security_birth_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_applock_security_birth_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a BGLinearLayout; any other root type throws
      // ClassCastException here.
      return new ApplockSecurityBirthBinding((BGLinearLayout) rootView, doneButton, birthdayPicker,
          backImage, descText, titleText);
    }
    // Reaching this line means a break fired, and getResourceName turns the failing numeric id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
