/*
 * Gives typed access to the search-engine settings screen: a ConstraintLayout root holding an
 * action bar and a ListView of options. inflate and inflateAttached both create the layout and
 * pass the new view to bind. bind looks up each child by id and builds the holder. Callers then
 * read the public fields and use getRoot() as the view to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.BrowserActionBarView;

public final class ActivitySettingsSearchEngineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BrowserActionBarView actionBar;

  @NonNull
  public final ListView searchEngineOptions;

  private ActivitySettingsSearchEngineBinding(@NonNull final ConstraintLayout root,
      @NonNull final BrowserActionBarView actionBar,
      @NonNull final ListView searchEngineOptions) {
    this.root = root;
    this.actionBar = actionBar;
    this.searchEngineOptions = searchEngineOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingsSearchEngineBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Passes no parent, so the inflated view gets no layout params from a parent and stays
    // detached.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsSearchEngineBinding inflateAttached(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The inflater is never allowed to attach. The parent only supplies layout params, and any
    // attaching is done by hand below, so the view returned is always the layout's own root. If
    // attachToRoot is true and root is null, addView throws a NullPointerException.
    final View view = inflater.inflate(R.layout.activity_settings_search_engine, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivitySettingsSearchEngineBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // Each lookup sets id before it runs and breaks out on null, so the error names the first
    // missing view in this order. Reaching the return means both views were found.
    missingId: {
      id = R.id.group_search_engine_action_bar;
      final BrowserActionBarView actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.list_search_engine_options;
      final ListView searchEngineOptions = ViewBindings.findChildViewById(rootView, id);
      if (searchEngineOptions == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingsSearchEngineBinding((ConstraintLayout) rootView, actionBar,
          searchEngineOptions);
    }
    // Example: with the list absent, the message is "Missing required view with ID: " followed by
    // a name of the form package:id/list_search_engine_options.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
