/*
 * Holds typed references to the views of the app-lock passcode layout, so callers avoid repeated
 * id lookups. Both inflate overloads end in bind, and a caller can also pass an already inflated
 * tree to bind directly. bind looks up seven children by id and builds the holder only when every
 * one of them exists; otherwise it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.markLock.lock.BGLinearLayout;
import com.ai.deepsearch.markLock.lock.LockPatternView;
import com.ai.deepsearch.markLock.lock.NumberKeyboard;
import com.ai.deepsearch.markLock.lock.NumberPasswordProcessor;
import com.ai.deepsearch.markLock.lock.UnderlineTextView;

public final class AppLockPassBinding implements ViewBinding {
  @NonNull
  private final BGLinearLayout rootView;

  @NonNull
  public final LinearLayout numberKeyboardGroup;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final UnderlineTextView forgotText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NumberKeyboard numberKeyboard;

  @NonNull
  public final NumberPasswordProcessor numberProcessor;

  @NonNull
  public final LockPatternView patternView;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * fields are all final, so the references never change after construction.
   */
  private AppLockPassBinding(@NonNull BGLinearLayout rootView,
      @NonNull LinearLayout numberKeyboardGroup, @NonNull ImageView backIcon,
      @NonNull UnderlineTextView forgotText, @NonNull TextView titleText,
      @NonNull NumberKeyboard numberKeyboard, @NonNull NumberPasswordProcessor numberProcessor,
      @NonNull LockPatternView patternView) {
    this.rootView = rootView;
    this.numberKeyboardGroup = numberKeyboardGroup;
    this.backIcon = backIcon;
    this.forgotText = forgotText;
    this.titleText = titleText;
    this.numberKeyboard = numberKeyboard;
    this.numberProcessor = numberProcessor;
    this.patternView = patternView;
  }

  @Override
  @NonNull
  public BGLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static AppLockPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent goes to the inflater with attach set to false, so it only supplies layout
   * params; attaching happens below. parent must be non-null whenever attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static AppLockPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_applock_mark_lock_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree also goes through bind, so both entry points get the same
    // required-view check.
    return bind(root);
  }

  @NonNull
  public static AppLockPassBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first absent id. For example, if the title text
    // is missing, the three views after it are never searched and the error names the title id.
    missingId: {
      id = R.id.group_applock_pass_number_keyboard;
      LinearLayout numberKeyboardGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboardGroup == null) {
        break missingId;
      }

      id = R.id.iv_applock_pass_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_applock_pass_forgot;
      UnderlineTextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = R.id.tv_applock_pass_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_applock_pass_number_keyboard;
      NumberKeyboard numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.view_applock_pass_number_processor;
      NumberPasswordProcessor numberProcessor = ViewBindings.findChildViewById(rootView, id);
      if (numberProcessor == null) {
        break missingId;
      }

      id = R.id.view_applock_pass_pattern;
      LockPatternView patternView = ViewBindings.findChildViewById(rootView, id);
      if (patternView == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // BGLinearLayout fails with ClassCastException rather than the missing-view error.
      return new AppLockPassBinding((BGLinearLayout) rootView, numberKeyboardGroup, backIcon,
          forgotText, titleText, numberKeyboard, numberProcessor, patternView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
