/*
 * Binds one entry of the browser_item_most_visited layout to typed fields: a logo, title, url,
 * close icon and divider. inflate creates the LinearLayout-rooted tree and hands it to bind. bind
 * checks six ids in order and throws a NullPointerException naming the first one absent, so a
 * returned binding has all six views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.RoundImageView;

public final class MostVisitedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeHistory;

  @NonNull
  public final RelativeLayout historyLayout;

  /**
   * The view with id logo_history_item must be a RoundImageView. Otherwise the assignment in bind
   * fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundImageView logo;

  /**
   * The divider is kept as a plain View, so any view type under search_most_visited_divider is
   * accepted.
   */
  @NonNull
  public final View searchMostVisitedDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  private MostVisitedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeHistory,
      @NonNull RelativeLayout historyLayout, @NonNull RoundImageView logo,
      @NonNull View searchMostVisitedDivider, @NonNull TextView title, @NonNull TextView url) {
    this.rootView = rootView;
    this.closeHistory = closeHistory;
    this.historyLayout = historyLayout;
    this.logo = logo;
    this.searchMostVisitedDivider = searchMostVisitedDivider;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MostVisitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MostVisitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the attach is done by addView below
    // and not by the inflater.
    View root = inflater.inflate(R.layout.browser_item_most_visited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostVisitedItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Field names differ from ids: closeHistory uses close_history_item, historyLayout uses
      // layout_history_item, and so on. Renaming an id in the layout means editing the matching
      // line here.
      id = R.id.close_history_item;
      ImageView closeHistory = ViewBindings.findChildViewById(rootView, id);
      if (closeHistory == null) {
        break missingId;
      }

      id = R.id.layout_history_item;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.logo_history_item;
      RoundImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.search_most_visited_divider;
      View searchMostVisitedDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchMostVisitedDivider == null) {
        break missingId;
      }

      id = R.id.title_history_item;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url_history_item;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass. A missing child is therefore
      // reported before a wrong root type.
      return new MostVisitedItemBinding((LinearLayout) rootView, closeHistory, historyLayout, logo,
          searchMostVisitedDivider, title, url);
    }
    // id still holds the id of the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
