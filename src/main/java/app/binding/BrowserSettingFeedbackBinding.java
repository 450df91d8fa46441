/*
 * Binds the feedback settings screen, whose root is a FractionTranslateLayout holding an action
 * bar, two text inputs, an image picker row with a count, a contact row, character and image
 * counters, and a submit button in its own frame. inflate creates the layout, optionally adds it
 * to a parent, and passes it to bind. bind looks up the ten children in the alphabetical order of
 * their id names and throws NullPointerException naming the first missing one. Only after all ten
 * are found does it cast the root and build the binding, so callers get either every view or an
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.BrowserActionBarView;
import com.ai.deepsearch.view.FractionTranslateLayout;
import com.ai.deepsearch.view.StateScaleButton;

public final class BrowserSettingFeedbackBinding implements ViewBinding {
  /**
   * getRoot exposes this. Because bind casts to FractionTranslateLayout, the layout root must be
   * that type or bind throws ClassCastException after its lookups.
   */
  @NonNull
  private final FractionTranslateLayout rootView;

  @NonNull
  public final BrowserActionBarView actionBar;

  @NonNull
  public final LinearLayout choosePic;

  @NonNull
  public final RelativeLayout contactFacebook;

  /**
   * Bound to R.id.email. It has the same type as feedbackContent, so only the id separates them.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final EditText feedbackContent;

  /**
   * Bound to R.id.image_count. textCountInput is the other TextView, bound to
   * R.id.text_count_can_input.
   */
  @NonNull
  public final TextView imageCount;

  /**
   * Bound to R.id.feedback_submit_bt; submitFrame is the LinearLayout bound to
   * R.id.feedback_submit_frame.
   */
  @NonNull
  public final StateScaleButton submitButton;

  @NonNull
  public final LinearLayout submitFrame;

  @NonNull
  public final TextView textCountInput;

  private BrowserSettingFeedbackBinding(@NonNull FractionTranslateLayout rootView,
      @NonNull BrowserActionBarView actionBar, @NonNull LinearLayout choosePic,
      @NonNull RelativeLayout contactFacebook, @NonNull EditText email,
      @NonNull ImageView facebookIcon, @NonNull EditText feedbackContent,
      @NonNull TextView imageCount, @NonNull StateScaleButton submitButton,
      @NonNull LinearLayout submitFrame, @NonNull TextView textCountInput) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.choosePic = choosePic;
    this.contactFacebook = contactFacebook;
    this.email = email;
    this.facebookIcon = facebookIcon;
    this.feedbackContent = feedbackContent;
    this.imageCount = imageCount;
    this.submitButton = submitButton;
    this.submitFrame = submitFrame;
    this.textCountInput = textCountInput;
  }

  @Override
  @NonNull
  public FractionTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The screen comes back detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.browser_setting_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserSettingFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.choose_pic;
      LinearLayout choosePic = ViewBindings.findChildViewById(rootView, id);
      if (choosePic == null) {
        break missingId;
      }

      id = R.id.contact_us_on_facebook;
      RelativeLayout contactFacebook = ViewBindings.findChildViewById(rootView, id);
      if (contactFacebook == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook_icon;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_submit_bt;
      StateScaleButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.feedback_submit_frame;
      LinearLayout submitFrame = ViewBindings.findChildViewById(rootView, id);
      if (submitFrame == null) {
        break missingId;
      }

      id = R.id.image_count;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      // The action bar is looked up ninth because of its id name, not its place on screen. If both
      // it and text_count_can_input are missing, the message names setting_action_bar.
      id = R.id.setting_action_bar;
      BrowserActionBarView actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.text_count_can_input;
      TextView textCountInput = ViewBindings.findChildViewById(rootView, id);
      if (textCountInput == null) {
        break missingId;
      }

      // The constructor matches by position. email and feedbackContent, imageCount and
      // textCountInput, and choosePic and submitFrame each share a type, so a reordering here
      // would compile but bind the wrong views.
      return new BrowserSettingFeedbackBinding((FractionTranslateLayout) rootView, actionBar,
          choosePic, contactFacebook, email, facebookIcon, feedbackContent, imageCount,
          submitButton, submitFrame, textCountInput);
    }
    // id still holds the failed lookup; getResourceName makes it readable for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
