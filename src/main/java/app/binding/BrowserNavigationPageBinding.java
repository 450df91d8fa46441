/*
 * Wraps the views of the browser_navigation_page resource as typed fields: a LinearLayout root
 * holding a search bar, site and history views, a TopScrollView, and several frames and icons.
 * Both inflate overloads inflate that resource and pass its root to bind. bind looks up ten
 * children by id and builds the holder only when all exist; otherwise it throws a
 * NullPointerException naming the first id absent. Callers get the root through getRoot and each
 * child through a public final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.news.news.SearchBar;
import com.ai.deepsearch.news.news.header.AppSitesView;
import com.ai.deepsearch.news.news.header.BrowserHisotryView;
import com.ai.deepsearch.news.news.header.website.WebSitesView;
import com.ai.deepsearch.view.TopScrollView;

public final class BrowserNavigationPageBinding implements ViewBinding {
    /**
     * Not found by lookup: it is the view handed to bind, cast to LinearLayout;
     * navigationContainer is a separate child with its own id.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout articleHeaderShallow;

    @NonNull
    public final SearchBar articleSearchBar;

    @NonNull
    public final AppSitesView browserAppSites;

    @NonNull
    public final FrameLayout browserHeaderAd;

    /**
     * Typed as BrowserHisotryView, spelled as its class is, while the field and the id use
     * history.
     */
    @NonNull
    public final BrowserHisotryView browserHistoryView;

    @NonNull
    public final ImageView browserNavigationSetting;

    @NonNull
    public final WebSitesView browserWebsitesView;

    @NonNull
    public final LinearLayout navigationContainer;

    /**
     * Carries the exact TopScrollView type, so its own methods are reachable without a cast.
     */
    @NonNull
    public final TopScrollView scrollView;

    /**
     * An ImageView, not a text view, despite the word in its name.
     */
    @NonNull
    public final ImageView searchHotWord;

    private BrowserNavigationPageBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout articleHeaderShallow, @NonNull SearchBar articleSearchBar,
            @NonNull AppSitesView browserAppSites, @NonNull FrameLayout browserHeaderAd,
            @NonNull BrowserHisotryView browserHistoryView,
            @NonNull ImageView browserNavigationSetting,
            @NonNull WebSitesView browserWebsitesView, @NonNull LinearLayout navigationContainer,
            @NonNull TopScrollView scrollView, @NonNull ImageView searchHotWord) {
        this.rootLayout = rootLayout;
        this.articleHeaderShallow = articleHeaderShallow;
        this.articleSearchBar = articleSearchBar;
        this.browserAppSites = browserAppSites;
        this.browserHeaderAd = browserHeaderAd;
        this.browserHistoryView = browserHistoryView;
        this.browserNavigationSetting = browserNavigationSetting;
        this.browserWebsitesView = browserWebsitesView;
        this.navigationContainer = navigationContainer;
        this.scrollView = scrollView;
        this.searchHotWord = searchHotWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BrowserNavigationPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have nothing to resolve against
        // until it joins a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; attaching, when requested, is the addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.browser_navigation_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowserNavigationPageBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // A labeled block replaces ten nested ifs: the first null lookup jumps past the return to
        // the throw, with id still holding that lookup's id.
        missingId: {
            id = R.id.article_header_shallow;
            FrameLayout articleHeaderShallow = ViewBindings.findChildViewById(rootView, id);
            if (articleHeaderShallow == null) {
                break missingId;
            }

            id = R.id.article_search_bar;
            SearchBar articleSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (articleSearchBar == null) {
                break missingId;
            }

            id = R.id.browser_app_sites;
            AppSitesView browserAppSites = ViewBindings.findChildViewById(rootView, id);
            if (browserAppSites == null) {
                break missingId;
            }

            id = R.id.browser_header_ad;
            FrameLayout browserHeaderAd = ViewBindings.findChildViewById(rootView, id);
            if (browserHeaderAd == null) {
                break missingId;
            }

            id = R.id.browser_history_view;
            BrowserHisotryView browserHistoryView = ViewBindings.findChildViewById(rootView, id);
            if (browserHistoryView == null) {
                break missingId;
            }

            id = R.id.browser_navigation_setting;
            ImageView browserNavigationSetting = ViewBindings.findChildViewById(rootView, id);
            if (browserNavigationSetting == null) {
                break missingId;
            }

            id = R.id.browser_websites_view;
            WebSitesView browserWebsitesView = ViewBindings.findChildViewById(rootView, id);
            if (browserWebsitesView == null) {
                break missingId;
            }

            id = R.id.navigation_container;
            LinearLayout navigationContainer = ViewBindings.findChildViewById(rootView, id);
            if (navigationContainer == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            TopScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.search_hot_word;
            ImageView searchHotWord = ViewBindings.findChildViewById(rootView, id);
            if (searchHotWord == null) {
                break missingId;
            }

            // Arguments follow constructor order; two FrameLayouts and two ImageViews share types
            // here, so a swap would compile but cross the fields. A root that is not a
            // LinearLayout throws ClassCastException.
            return new BrowserNavigationPageBinding((LinearLayout) rootView, articleHeaderShallow,
                    articleSearchBar, browserAppSites, browserHeaderAd, browserHistoryView,
                    browserNavigationSetting, browserWebsitesView, navigationContainer, scrollView,
                    searchHotWord);
        }
        // For example, with only search_hot_word missing, every earlier lookup succeeds, id ends
        // as R.id.search_hot_word, and the message ends in id/search_hot_word.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
