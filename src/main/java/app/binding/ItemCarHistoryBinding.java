/*
 * Wraps the inflated item_car_history layout: a ConstraintLayout root with an inner content
 * ConstraintLayout, an icon ImageView and a name TextView. Both inflate overloads end in bind,
 * which resolves the three children by id in order and reuses the root as rootLayout. It throws a
 * NullPointerException naming the first id that has no matching view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class ItemCarHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final TextView historyName;

  private ItemCarHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentGroup, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView historyIcon, @NonNull TextView historyName) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.rootLayout = rootLayout;
    this.historyIcon = historyIcon;
    this.historyName = historyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params built for that container, while attachToRoot
    // false keeps the inflated root as the returned view; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_car_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.group_car_history_item_content;
      ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // This cast sits between lookups but involves none, so it never sets id. rootLayout is the
      // same object as getRoot(), and a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_car_history_icon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.tv_car_history_name;
      TextView historyName = ViewBindings.findChildViewById(rootView, id);
      if (historyName == null) {
        break missingId;
      }

      return new ItemCarHistoryBinding((ConstraintLayout) rootView, contentGroup, rootLayout,
          historyIcon, historyName);
    }
    // This is reached only through a break, so id is always the id of the failed lookup. For
    // example, a missing name view gives a message ending in id/tv_car_history_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
