/*
 * Builds the view binding for R.layout.browser_web_lable_view, a LinearLayout holding five
 * TextViews, weblabel1 through weblabel5. bind finds them in numeric order, each id matching its
 * field name. It then casts the root and builds the binding, or throws a NullPointerException
 * naming the first id not found. The labels are separate fields with no array or index access, so
 * a caller picks each by name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserWebLabelViewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Each field comes from the id of the same name. weblabel1 is R.id.weblabel1, and so on through
   * weblabel5.
   */
  @NonNull public final TextView weblabel1;

  @NonNull public final TextView weblabel2;

  @NonNull public final TextView weblabel3;

  @NonNull public final TextView weblabel4;

  @NonNull public final TextView weblabel5;

  private BrowserWebLabelViewBinding(@NonNull LinearLayout rootView, @NonNull TextView weblabel1,
      @NonNull TextView weblabel2, @NonNull TextView weblabel3, @NonNull TextView weblabel4,
      @NonNull TextView weblabel5) {
    this.rootView = rootView;
    this.weblabel1 = weblabel1;
    this.weblabel2 = weblabel2;
    this.weblabel3 = weblabel3;
    this.weblabel4 = weblabel4;
    this.weblabel5 = weblabel5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserWebLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserWebLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. Attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.browser_web_lable_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserWebLabelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child that is missing.
    int id;
    missingId: {
      // The lookups run from 1 to 5. For example, if weblabel3 and weblabel5 are both missing, the
      // message names weblabel3.
      id = R.id.weblabel1;
      TextView weblabel1 = ViewBindings.findChildViewById(rootView, id);
      if (weblabel1 == null) {
        break missingId;
      }

      id = R.id.weblabel2;
      TextView weblabel2 = ViewBindings.findChildViewById(rootView, id);
      if (weblabel2 == null) {
        break missingId;
      }

      id = R.id.weblabel3;
      TextView weblabel3 = ViewBindings.findChildViewById(rootView, id);
      if (weblabel3 == null) {
        break missingId;
      }

      id = R.id.weblabel4;
      TextView weblabel4 = ViewBindings.findChildViewById(rootView, id);
      if (weblabel4 == null) {
        break missingId;
      }

      id = R.id.weblabel5;
      TextView weblabel5 = ViewBindings.findChildViewById(rootView, id);
      if (weblabel5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups. A root of another class then
      // throws ClassCastException.
      return new BrowserWebLabelViewBinding((LinearLayout) rootView, weblabel1, weblabel2, weblabel3,
          weblabel4, weblabel5);
    }
    // Reached only through a break, and converts the id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
