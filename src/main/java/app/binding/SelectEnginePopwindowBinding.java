/*
 * Binds the browser_select_engine_popwindow layout, a CardView wrapping a ListView of engines.
 * bind needs only one lookup, since the card field is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class SelectEnginePopwindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ListView engineList;

  private SelectEnginePopwindowBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ListView engineList) {
    this.rootView = rootView;
    this.card = card;
    this.engineList = engineList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectEnginePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectEnginePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_select_engine_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectEnginePopwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly instead of searched for, so a non-CardView root throws
      // ClassCastException before any lookup, and card can never be missing.
      CardView card = (CardView) rootView;

      id = R.id.lv_select_engine;
      ListView engineList = ViewBindings.findChildViewById(rootView, id);
      // The only path to the exception below is a layout without lv_select_engine.
      if (engineList == null) {
        break missingId;
      }

      // rootView and card are passed as the same instance, cast twice.
      return new SelectEnginePopwindowBinding((CardView) rootView, card, engineList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
