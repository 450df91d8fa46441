/*
 * Holds typed references to the views of R.layout.browser_applock_mark_set so callers don't have
 * to look each one up. Both inflate overloads inflate that layout and pass its root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind looks up eleven child views
 * by ID in a fixed order. Only when every lookup succeeds does it cast the root to BGLinearLayout
 * and build the binding. The first failed lookup ends bind with a NullPointerException that names
 * that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.markLock.lock.BGLinearLayout;
import com.ai.deepsearch.markLock.lock.BirthdayPicker;
import com.ai.deepsearch.markLock.lock.LockPatternView;
import com.ai.deepsearch.markLock.lock.NumberKeyboard;
import com.ai.deepsearch.markLock.lock.NumberPasswordProcessor;
import com.ai.deepsearch.markLock.lock.UnderlineTextView;

/**
 * Every public field is final and non-null once an instance exists, because bind calls the
 * constructor only after all eleven lookups have returned views.
 */
public final class AppLockMarkSetBinding implements ViewBinding {
  @NonNull
  private final BGLinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final BirthdayPicker birthdayPicker;

  @NonNull
  public final LinearLayout keyboardGroup;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final UnderlineTextView switchView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final NumberKeyboard numberKeyboard;

  @NonNull
  public final NumberPasswordProcessor numberProcessor;

  @NonNull
  public final LockPatternView patternView;

  /**
   * Private, so bind is the only place that creates instances; it stores the views without checks
   * and relies on bind's null checks.
   */
  private AppLockMarkSetBinding(@NonNull BGLinearLayout rootView, @NonNull Button doneButton,
      @NonNull BirthdayPicker birthdayPicker, @NonNull LinearLayout keyboardGroup,
      @NonNull ImageView backIcon, @NonNull TextView descView, @NonNull TextView leftView,
      @NonNull UnderlineTextView switchView, @NonNull TextView titleView,
      @NonNull NumberKeyboard numberKeyboard, @NonNull NumberPasswordProcessor numberProcessor,
      @NonNull LockPatternView patternView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.birthdayPicker = birthdayPicker;
    this.keyboardGroup = keyboardGroup;
    this.backIcon = backIcon;
    this.descView = descView;
    this.leftView = leftView;
    this.switchView = switchView;
    this.titleView = titleView;
    this.numberKeyboard = numberKeyboard;
    this.numberProcessor = numberProcessor;
    this.patternView = patternView;
  }

  @Override
  @NonNull
  public BGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLockMarkSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLockMarkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching stays false and
    // is done by hand below, so the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.browser_applock_mark_set, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLockMarkSetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID whose lookup failed.
    int id;
    // Each step stores its ID before the lookup, so a break leaves id holding the view that was
    // not found; the block ends only through the return or a break.
    missingId: {
      id = R.id.btn_applock_set_done;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no match is found.
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.group_applock_set_birthday;
      BirthdayPicker birthdayPicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdayPicker == null) {
        break missingId;
      }

      id = R.id.group_applock_set_number_keyboard;
      LinearLayout keyboardGroup = ViewBindings.findChildViewById(rootView, id);
      if (keyboardGroup == null) {
        break missingId;
      }

      id = R.id.iv_applock_set_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_applock_set_desc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tv_applock_set_left;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.tv_applock_set_switch;
      UnderlineTextView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_applock_set_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_applock_set_number_keyboard;
      NumberKeyboard numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.view_applock_set_number_processor;
      NumberPasswordProcessor numberProcessor = ViewBindings.findChildViewById(rootView, id);
      if (numberProcessor == null) {
        break missingId;
      }

      // If several views are missing, the message names whichever comes first in this order. For
      // example, with both btn_applock_set_done and view_applock_set_pattern missing, it reports
      // btn_applock_set_done.
      id = R.id.view_applock_set_pattern;
      LockPatternView patternView = ViewBindings.findChildViewById(rootView, id);
      if (patternView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a BGLinearLayout.
      return new AppLockMarkSetBinding((BGLinearLayout) rootView, doneButton, birthdayPicker,
          keyboardGroup, backIcon, descView, leftView, switchView, titleView, numberKeyboard,
          numberProcessor, patternView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here rather than by returning a partial binding, so callers never
    // receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
