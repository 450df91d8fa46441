/*
 * Binds the URL search view layout, a RelativeLayout root, into one object of typed, non-null
 * references to its children. These include a history view, a flow layout of input words, a
 * delete-all control, an empty-state scroll, a candidate frame and a URL list. One child,
 * search_hint_view, is an included layout whose own views are bound by
 * SearchInputHintBinding.bind, and that binding, rather than the raw view, is stored. Both inflate
 * overloads end in bind, which checks each child in a fixed order and throws with the name of the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.news.news.header.BrowserHisotryView;
import com.ai.deepsearch.ui.home.search.FlowLayout;
import com.ai.deepsearch.view.InputWordDeleteView;

/**
 * A view binding class for the layout resource R.layout.browser_url_search_view.
 */
public final class UrlSearchViewBinding implements ViewBinding {

    /**
     *  The root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     *  The view of R.id.browser_history_view.
     */
    @NonNull
    public final BrowserHisotryView historyView;

    /**
     *  The view of R.id.browser_history_view_line.
     */
    @NonNull
    public final View historyLine;

    /**
     *  The view of R.id.input_url_flow.
     */
    @NonNull
    public final FlowLayout inputUrlFlow;

    /**
     *  The view of R.id.input_word_tips_layout.
     */
    @NonNull
    public final LinearLayout wordTipsLayout;

    /**
     *  The view of R.id.search_delete_all.
     */
    @NonNull
    public final InputWordDeleteView deleteAllView;

    /**
     *  The view of R.id.search_delete_all_layout.
     */
    @NonNull
    public final RelativeLayout deleteAllLayout;

    /**
     *  The included layout of R.id.search_hint_view.
     */
    @NonNull
    public final SearchInputHintBinding searchHint;

    /**
     *  The view of R.id.search_history_icon.
     */
    @NonNull
    public final ImageView historyIcon;

    /**
     *  The view of R.id.search_input_empty_scroll.
     */
    @NonNull
    public final ScrollView emptyScroll;

    /**
     *  The root view, exposed as a field.
     */
    @NonNull
    public final RelativeLayout searchRoot;

    /**
     *  The view of R.id.url_search_candidate.
     */
    @NonNull
    public final FrameLayout candidateLayout;

    /**
     *  The view of R.id.view_url_list.
     */
    @NonNull
    public final ListView urlList;

    /**
     * Private; the only caller is bind, which passes the same root as both the first and the
     * eleventh argument.
     */
    private UrlSearchViewBinding(@NonNull RelativeLayout rootView, @NonNull BrowserHisotryView historyView, @NonNull View historyLine, @NonNull FlowLayout inputUrlFlow, @NonNull LinearLayout wordTipsLayout, @NonNull InputWordDeleteView deleteAllView, @NonNull RelativeLayout deleteAllLayout, @NonNull SearchInputHintBinding searchHint, @NonNull ImageView historyIcon, @NonNull ScrollView emptyScroll, @NonNull RelativeLayout searchRoot, @NonNull FrameLayout candidateLayout, @NonNull ListView urlList) {
        this.rootView = rootView;
        this.historyView = historyView;
        this.historyLine = historyLine;
        this.inputUrlFlow = inputUrlFlow;
        this.wordTipsLayout = wordTipsLayout;
        this.deleteAllView = deleteAllView;
        this.deleteAllLayout = deleteAllLayout;
        this.searchHint = searchHint;
        this.historyIcon = historyIcon;
        this.emptyScroll = emptyScroll;
        this.searchRoot = searchRoot;
        this.candidateLayout = candidateLayout;
        this.urlList = urlList;
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static UrlSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is this layout's root; the
        // parent, if any, only supplies layout params until addView attaches it.
        View v = inflater.inflate(R.layout.browser_url_search_view, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    /**
     * The method is responsible to bind the view.
     *
     *  @param rootView the root view
     */
    @NonNull
    public static UrlSearchViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching; a null result breaks out with id naming the
        // missing view, and later views are not checked.
        missingId: {
            id = R.id.browser_history_view;
            BrowserHisotryView historyView = ViewBindings.findChildViewById(rootView, id);
            if (historyView == null) {
                break missingId;
            }

            id = R.id.browser_history_view_line;
            // Typed as a plain View, so any view class with this id satisfies the lookup.
            View historyLine = ViewBindings.findChildViewById(rootView, id);
            if (historyLine == null) {
                break missingId;
            }

            id = R.id.input_url_flow;
            FlowLayout inputUrlFlow = ViewBindings.findChildViewById(rootView, id);
            if (inputUrlFlow == null) {
                break missingId;
            }

            id = R.id.input_word_tips_layout;
            LinearLayout wordTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (wordTipsLayout == null) {
                break missingId;
            }

            id = R.id.search_delete_all;
            InputWordDeleteView deleteAllView = ViewBindings.findChildViewById(rootView, id);
            if (deleteAllView == null) {
                break missingId;
            }

            id = R.id.search_delete_all_layout;
            RelativeLayout deleteAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteAllLayout == null) {
                break missingId;
            }

            id = R.id.search_hint_view;
            // The include is looked up as a plain View first, so a missing include is reported
            // through the same missing-id path as the other children.
            View searchHint = ViewBindings.findChildViewById(rootView, id);
            if (searchHint == null) {
                break missingId;
            }
            // Binding the included layout happens here, mid-sequence, so it runs before
            // search_history_icon and later ids are checked, and anything it throws propagates out
            // of this bind unchanged.
            SearchInputHintBinding binding_searchHint = SearchInputHintBinding.bind(searchHint);

            id = R.id.search_history_icon;
            ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
            if (historyIcon == null) {
                break missingId;
            }

            id = R.id.search_input_empty_scroll;
            ScrollView emptyScroll = ViewBindings.findChildViewById(rootView, id);
            if (emptyScroll == null) {
                break missingId;
            }

            // The root cast comes after nine lookups, so a root that is not a RelativeLayout
            // raises ClassCastException only once those children were found.
            RelativeLayout searchRoot = (RelativeLayout) rootView;

            id = R.id.url_search_candidate;
            FrameLayout candidateLayout = ViewBindings.findChildViewById(rootView, id);
            if (candidateLayout == null) {
                break missingId;
            }

            id = R.id.view_url_list;
            ListView urlList = ViewBindings.findChildViewById(rootView, id);
            if (urlList == null) {
                break missingId;
            }

            // searchRoot fills both the private root and the public searchRoot field, and
            // binding_searchHint is stored in place of the include's raw view.
            return new UrlSearchViewBinding(searchRoot, historyView, historyLine,
                    inputUrlFlow, wordTipsLayout, deleteAllView, deleteAllLayout, binding_searchHint,
                    historyIcon, emptyScroll, searchRoot, candidateLayout, urlList);
        }
        // Only reached through a break; for example, a missing view_url_list gives a message
        // ending in id/view_url_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static UrlSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same object as the public searchRoot field.
        return this.rootView;
    }

}
