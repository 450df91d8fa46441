/*
 * Binds the browser_item_clear_data layout, a RelativeLayout holding a data name, its description,
 * a clear label and a divider. inflate creates the view tree and hands its root to bind. bind
 * resolves the four children by id and either returns the holder or throws, naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class ClearDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView dataDescription;

  @NonNull
  public final TextView dataName;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies the lookup without a
   * cast.
   */
  @NonNull
  public final View divider;

  private ClearDataItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView clearText,
      @NonNull TextView dataDescription, @NonNull TextView dataName, @NonNull View divider) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.dataDescription = dataDescription;
    this.dataName = dataName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root itself; parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.browser_item_clear_data, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearDataItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a layout lacking both clear_text and data_name reports clear_text.
      id = R.id.clear_text;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.data_description;
      TextView dataDescription = ViewBindings.findChildViewById(rootView, id);
      if (dataDescription == null) {
        break missingId;
      }

      id = R.id.data_name;
      TextView dataName = ViewBindings.findChildViewById(rootView, id);
      if (dataName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must actually be a RelativeLayout or this cast throws ClassCastException.
      return new ClearDataItemBinding((RelativeLayout) rootView, clearText, dataDescription,
          dataName, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing divider, for example, yields this message ending in the divider's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
