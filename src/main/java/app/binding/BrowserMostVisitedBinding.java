/*
 * Binds the most-visited section layout, giving typed access to a LinearLayout root, a title row
 * with text, icon and switch image, a divider and a RecyclerView list. inflate creates the view
 * detached, attaches it to parent only when asked, and then defers to bind. bind resolves six
 * children by id in a fixed order. It reports the first absent one through a NullPointerException
 * that names that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserMostVisitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browserMostVisited;

  @NonNull
  public final ImageView mostVisitedIcon;

  @NonNull
  public final View searchMostVisitedDivider;

  /**
   * Holds the root LinearLayout itself rather than a looked-up child, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final LinearLayout searchMostVisitedParent;

  /**
   * Only a reference to the list is kept; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView searchMostVisitedList;

  @NonNull
  public final ImageView searchMostVisitedSwitch;

  @NonNull
  public final RelativeLayout searchMostVisitedTitle;

  private BrowserMostVisitedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browserMostVisited, @NonNull ImageView mostVisitedIcon,
      @NonNull View searchMostVisitedDivider, @NonNull LinearLayout searchMostVisitedParent,
      @NonNull RecyclerView searchMostVisitedList, @NonNull ImageView searchMostVisitedSwitch,
      @NonNull RelativeLayout searchMostVisitedTitle) {
    this.rootView = rootView;
    this.browserMostVisited = browserMostVisited;
    this.mostVisitedIcon = mostVisitedIcon;
    this.searchMostVisitedDivider = searchMostVisitedDivider;
    this.searchMostVisitedParent = searchMostVisitedParent;
    this.searchMostVisitedList = searchMostVisitedList;
    this.searchMostVisitedSwitch = searchMostVisitedSwitch;
    this.searchMostVisitedTitle = searchMostVisitedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserMostVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserMostVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params; the optional
    // attach step below keeps the returned view the inflated root.
    View root = inflater.inflate(R.layout.browser_most_visited_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserMostVisitedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browser_most_visited;
      // findChildViewById returns null when no descendant of the root carries the id, which sends
      // control to the shared error path.
      TextView browserMostVisited = ViewBindings.findChildViewById(rootView, id);
      if (browserMostVisited == null) {
        break missingId;
      }

      id = R.id.most_visited_icon;
      ImageView mostVisitedIcon = ViewBindings.findChildViewById(rootView, id);
      if (mostVisitedIcon == null) {
        break missingId;
      }

      id = R.id.search_most_visited_divider;
      View searchMostVisitedDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchMostVisitedDivider == null) {
        break missingId;
      }

      // Taken by cast between lookups, so a layout missing any of the first three views reports
      // that view before a wrong root type surfaces as ClassCastException.
      LinearLayout searchMostVisitedParent = (LinearLayout) rootView;

      id = R.id.search_most_visited_list;
      // The generic lookup is cast to RecyclerView on assignment; a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      RecyclerView searchMostVisitedList = ViewBindings.findChildViewById(rootView, id);
      if (searchMostVisitedList == null) {
        break missingId;
      }

      id = R.id.search_most_visited_switch;
      ImageView searchMostVisitedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (searchMostVisitedSwitch == null) {
        break missingId;
      }

      id = R.id.search_most_visited_title;
      RelativeLayout searchMostVisitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchMostVisitedTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor order; searchMostVisitedParent and the cast root are
      // the same object passed twice.
      return new BrowserMostVisitedBinding((LinearLayout) rootView, browserMostVisited,
          mostVisitedIcon, searchMostVisitedDivider, searchMostVisitedParent, searchMostVisitedList,
          searchMostVisitedSwitch, searchMostVisitedTitle);
    }
    // Example: if search_most_visited_switch is absent, the first five lookups succeed, id holds
    // the switch id at the break, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
