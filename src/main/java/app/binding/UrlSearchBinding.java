/*
 * Wraps the inflated view_url_search layout, a ConstraintLayout root with twelve directly bound
 * child views and three included sub-layouts, each wrapped in its own binding class. inflate
 * builds the tree, and bind looks the children up one at a time in a fixed order. It hands each
 * include's root view to that include's bind method as soon as that view is found. The first id
 * with no view stops the walk and is named in a NullPointerException; the root is also exposed a
 * second time as contentRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.news.news.header.BrowserHisotryView;
import com.ai.deepsearch.ui.home.search.FlowLayout;
import com.ai.deepsearch.view.InputWordDeleteView;

public final class UrlSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout inputFlow;

  @NonNull
  public final ConstraintLayout wordTips;

  @NonNull
  public final ConstraintLayout searchHeader;

  /**
   * This is not a view but a nested binding built from the view with id group_search_hint; the
   * hint's own views are reached through this object.
   */
  @NonNull
  public final SearchInputHintBinding searchHint;

  @NonNull
  public final ScrollView inputScroll;

  @NonNull
  public final FrameLayout urlCandidate;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final BrowserSearchAutoPasteBinding autoPasteInclude;

  /**
   * Comes from include_search_input and is bound only after the auto-paste include has been found
   * and wrapped.
   */
  @NonNull
  public final SearchInputViewBinding searchInput;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ListView urlList;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final InputWordDeleteView deleteAllView;

  @NonNull
  public final BrowserHisotryView historyView;

  @NonNull
  public final View historyDivider;

  @NonNull
  public final FrameLayout searchWrapper;

  private UrlSearchBinding(@NonNull ConstraintLayout rootView, @NonNull FlowLayout inputFlow,
      @NonNull ConstraintLayout wordTips, @NonNull ConstraintLayout searchHeader,
      @NonNull SearchInputHintBinding searchHint, @NonNull ScrollView inputScroll,
      @NonNull FrameLayout urlCandidate, @NonNull ConstraintLayout contentRoot,
      @NonNull BrowserSearchAutoPasteBinding autoPasteInclude,
      @NonNull SearchInputViewBinding searchInput, @NonNull ImageView historyIcon,
      @NonNull ListView urlList, @NonNull TextView historyLabel,
      @NonNull InputWordDeleteView deleteAllView, @NonNull BrowserHisotryView historyView,
      @NonNull View historyDivider, @NonNull FrameLayout searchWrapper) {
    this.rootView = rootView;
    this.inputFlow = inputFlow;
    this.wordTips = wordTips;
    this.searchHeader = searchHeader;
    this.searchHint = searchHint;
    this.inputScroll = inputScroll;
    this.urlCandidate = urlCandidate;
    this.contentRoot = contentRoot;
    this.autoPasteInclude = autoPasteInclude;
    this.searchInput = searchInput;
    this.historyIcon = historyIcon;
    this.urlList = urlList;
    this.historyLabel = historyLabel;
    this.deleteAllView = deleteAllView;
    this.historyView = historyView;
    this.historyDivider = historyDivider;
    this.searchWrapper = searchWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the inflater returns the layout root, which
    // bind needs, and attaching is done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_url_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.group_input_url_flow;
      FlowLayout inputFlow = ViewBindings.findChildViewById(rootView, id);
      if (inputFlow == null) {
        break missingId;
      }

      id = R.id.group_input_word_tips;
      ConstraintLayout wordTips = ViewBindings.findChildViewById(rootView, id);
      if (wordTips == null) {
        break missingId;
      }

      id = R.id.group_search_delete_all_header;
      ConstraintLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.group_search_hint;
      // The include's root is taken as a plain View and handed to the nested bind, which supplies
      // the typed wrapper.
      View groupSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchHint == null) {
        break missingId;
      }
      // Anything this nested bind throws is not caught here. It leaves the method directly and the
      // lookups after it never run, because the missingId block only handles nulls from this
      // method's own lookups.
      SearchInputHintBinding searchHint = SearchInputHintBinding.bind(groupSearchHint);

      id = R.id.group_search_input_scroll;
      ScrollView inputScroll = ViewBindings.findChildViewById(rootView, id);
      if (inputScroll == null) {
        break missingId;
      }

      id = R.id.group_url_search_candidate;
      FrameLayout urlCandidate = ViewBindings.findChildViewById(rootView, id);
      if (urlCandidate == null) {
        break missingId;
      }

      // This root cast sits between lookups and does not touch id. contentRoot and getRoot()
      // return the same ConstraintLayout.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.include_search_auto_paste;
      View includeSearchAutoPaste = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchAutoPaste == null) {
        break missingId;
      }
      // Follows the same pattern as the search hint: the view is located by
      // include_search_auto_paste, then wrapped in its own binding.
      BrowserSearchAutoPasteBinding autoPasteInclude = BrowserSearchAutoPasteBinding.bind(includeSearchAutoPaste);

      id = R.id.include_search_input;
      View includeSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchInput == null) {
        break missingId;
      }
      SearchInputViewBinding searchInput = SearchInputViewBinding.bind(includeSearchInput);

      id = R.id.iv_search_history_icon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.list_url_search;
      ListView urlList = ViewBindings.findChildViewById(rootView, id);
      if (urlList == null) {
        break missingId;
      }

      id = R.id.tv_search_history_label;
      TextView historyLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.view_search_delete_all;
      InputWordDeleteView deleteAllView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllView == null) {
        break missingId;
      }

      id = R.id.view_search_history;
      BrowserHisotryView historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.view_search_history_divider;
      // The divider is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View historyDivider = ViewBindings.findChildViewById(rootView, id);
      if (historyDivider == null) {
        break missingId;
      }

      id = R.id.wrapper_search_input;
      FrameLayout searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The first argument and
      // contentRoot are the same root object.
      return new UrlSearchBinding((ConstraintLayout) rootView, inputFlow, wordTips, searchHeader,
          searchHint, inputScroll, urlCandidate, contentRoot, autoPasteInclude, searchInput,
          historyIcon, urlList, historyLabel, deleteAllView, historyView, historyDivider,
          searchWrapper);
    }
    // Example: a layout lacking group_search_input_scroll passes the first four checks and breaks
    // with id set to R.id.group_search_input_scroll. The message ends with its
    // package:id/group_search_input_scroll name, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
