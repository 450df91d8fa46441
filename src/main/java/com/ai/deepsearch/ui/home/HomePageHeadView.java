/*
 * Builds the home page head from its layout, puts a SearchCardView into the engine slot, and shows
 * the navigation button only while tabs are open. The owner drives it: the constructor applies the
 * incognito and tab state once, setRefreshPending marks that the tab state may be stale, and
 * onResume then asks the manager again. onPause stops the scrolling hot word, and setHeadEnabled
 * turns the header and the navigation button on or off together.
 */
package com.ai.deepsearch.ui.home;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ai.deepsearch.view.SearchCardView;

import app.binding.BrowserHeadTitleViewPortraitBinding;

/**
 * The head of the home page: the logo, the way back to the open pages when there are any, and
 * the search card.
 */
public class HomePageHeadView extends FrameLayout {
    private final HomePageManager manager;
    private final BrowserHeadTitleViewPortraitBinding binding;
    private final SearchCardView searchCard;
    private boolean refreshPending;

    public HomePageHeadView(Context context, HomePageManager manager, boolean incognito, boolean hasOpenTabs) {
        super(context);
        this.manager = manager;
        binding = BrowserHeadTitleViewPortraitBinding.inflate(LayoutInflater.from(context), this, true);
        // The navigation button calls the controller's goForward; setHasOpenTabs hides it when no
        // tabs are open.
        binding.browserHeaderNavigation.setOnClickListener(v -> manager.getController().goForward());
        searchCard = new SearchCardView(context, manager);
        binding.searchEngineLayout.addView(searchCard);
        setIncognitoMode(incognito);
        setHasOpenTabs(hasOpenTabs);
    }

    public ViewGroup.LayoutParams createLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    public void setRefreshPending(boolean pending) {
        refreshPending = pending;
    }

    public void onResume() {
        searchCard.onResume();
        if (refreshPending) {
            // The open-tab state is read from the manager again only after a refresh was marked.
            setHasOpenTabs(manager.hasOpenTabs());
        }
    }

    public void onPause() {
        binding.browserHeaderHotword.stopScroll();
    }

    public void setHasOpenTabs(boolean hasOpenTabs) {
        binding.browserHeaderNavigation.setVisibility(hasOpenTabs ? View.VISIBLE : View.GONE);
    }

    public void setIncognitoMode(boolean enabled) {
        binding.browserHeaderTitle.setAlpha(enabled ? 0.5f : 1f);
        searchCard.setIncognitoVisible(enabled);
    }

    public void setHeadEnabled(boolean enabled) {
        binding.headerContainer.setEnabled(enabled);
        binding.browserHeaderNavigation.setEnabled(enabled);
    }
}
