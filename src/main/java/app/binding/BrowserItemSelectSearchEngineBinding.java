/*
 * Binds one row of the search engine picker, a LinearLayout with an icon and a name label. inflate
 * creates the row, optionally adds it to a parent, then calls bind. bind checks both children and
 * throws NullPointerException naming the first id it cannot find.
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

public final class BrowserItemSelectSearchEngineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private BrowserItemSelectSearchEngineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserItemSelectSearchEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back without a parent, so a list or adapter must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserItemSelectSearchEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params and never attaches; attachment
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.browser_item_select_search_engine, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserItemSelectSearchEngineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The icon is checked before the name, so when both are missing the message reports
    // icon_search_engine.
    missingId: {
      id = R.id.icon_search_engine;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.select_search_engine_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a root that
      // is not a LinearLayout.
      return new BrowserItemSelectSearchEngineBinding((LinearLayout) rootView, icon, name);
    }
    // id holds the failed lookup when control reaches here, because each assignment comes just
    // before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
