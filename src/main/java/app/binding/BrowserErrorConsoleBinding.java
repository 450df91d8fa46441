/*
 * Gives typed access to the error console layout: an eval button and text field with their group,
 * a header, a BrowserErrorConsoleView list, and the LinearLayout root. The inflate overloads
 * inflate the layout and hand it to bind. bind checks the five children in a fixed order and
 * throws on the first one that is absent, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.view.BrowserErrorConsoleView;

public final class BrowserErrorConsoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button evalButton;

  @NonNull
  public final EditText evalText;

  @NonNull
  public final LinearLayout evalViewGroup;

  @NonNull
  public final TextView header;

  @NonNull
  public final BrowserErrorConsoleView consoleList;

  /**
   * This is the same object as the root that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private BrowserErrorConsoleBinding(@NonNull LinearLayout rootView, @NonNull Button evalButton,
      @NonNull EditText evalText, @NonNull LinearLayout evalViewGroup, @NonNull TextView header,
      @NonNull BrowserErrorConsoleView consoleList, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.evalButton = evalButton;
    this.evalText = evalText;
    this.evalViewGroup = evalViewGroup;
    this.header = header;
    this.consoleList = consoleList;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserErrorConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserErrorConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.browser_error_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserErrorConsoleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.error_console_eval_button_id;
      Button evalButton = ViewBindings.findChildViewById(rootView, id);
      if (evalButton == null) {
        break missingId;
      }

      id = R.id.error_console_eval_text_id;
      EditText evalText = ViewBindings.findChildViewById(rootView, id);
      if (evalText == null) {
        break missingId;
      }

      id = R.id.error_console_eval_view_group_id;
      LinearLayout evalViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (evalViewGroup == null) {
        break missingId;
      }

      id = R.id.error_console_header_id;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.error_console_list_id;
      BrowserErrorConsoleView consoleList = ViewBindings.findChildViewById(rootView, id);
      if (consoleList == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, because findChildViewById searches only below the
      // root and never matches the root itself. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new BrowserErrorConsoleBinding((LinearLayout) rootView, evalButton, evalText,
          evalViewGroup, header, consoleList, contentLayout);
    }
    // Only reached through a break, with id still set to the lookup that failed. For example, if
    // the header is missing, id is error_console_header_id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
