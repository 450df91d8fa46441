/*
 * Gives typed access to the children of the birth picker layout: day and month labels and day and
 * month BirthNumberPicker views, under a LinearLayout root. Both inflate overloads inflate the
 * layout and then call bind, and bind can also be used alone on a view inflated elsewhere. bind
 * looks up each child by id in a fixed order and builds an instance only after every lookup has
 * succeeded, so every public field of a returned instance is non-null.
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
import com.ai.deepsearch.markLock.lock.BirthNumberPicker;

public final class BirthPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final BirthNumberPicker dayPicker;

  @NonNull
  public final BirthNumberPicker monthPicker;

  private BirthPickerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dayLabel,
      @NonNull TextView monthLabel, @NonNull BirthNumberPicker dayPicker,
      @NonNull BirthNumberPicker monthPicker) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.monthLabel = monthLabel;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, and parent only
    // supplies layout params. Attaching is done by hand just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.browser_birth_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthPickerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, so the block
    // can only finish by returning a complete binding.
    missingId: {
      id = R.id.tv_birth_picker_day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.tv_birth_picker_month_label;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.view_birth_picker_day;
      BirthNumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.view_birth_picker_month;
      BirthNumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // all four children were found.
      return new BirthPickerViewBinding((LinearLayout) rootView, dayLabel, monthLabel, dayPicker,
          monthPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
