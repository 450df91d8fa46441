/*
 * Gives typed access to a dialog layout holding a text input and a separate line view under a
 * LinearLayout root. The inflate overloads create the layout and delegate to bind. bind looks up
 * both children by id and builds an instance only when each one is found; otherwise it reports the
 * first missing id by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class DialogInputRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  /**
   * Declared as a plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View inputLine;

  private DialogInputRuleBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull View inputLine) {
    this.rootView = rootView;
    this.input = input;
    this.inputLine = inputLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_dialog_input_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.input;
      // findChildViewById returns a generic type, so a child with this id that is not an EditText
      // fails with ClassCastException on this assignment rather than with the missing-id
      // exception.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_line;
      View inputLine = ViewBindings.findChildViewById(rootView, id);
      if (inputLine == null) {
        break missingId;
      }

      return new DialogInputRuleBinding((LinearLayout) rootView, input, inputLine);
    }
    // If only the line view is absent, id still equals R.id.input_line here, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
