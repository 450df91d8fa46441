package com.ai.deepsearch.ui;

import android.app.Activity;
import android.view.View;

import com.ai.deepsearch.base.UI;
import com.ai.deepsearch.ui.home.ImmersiveController;

import app.model.ToolItem;

/**
 * What every browser screen offers: its activity, the home page's container, the search field
 * and the status bar.
 */
public abstract class AdvancedUi implements UI {

    public interface DismissListener {
        void onDismiss();
    }

    public interface WebsiteSelectListener {
        void onWebsiteSelected(ToolItem item);
    }

    /**
     * Fixed at construction.
     */
    protected final Activity activity;

    protected AdvancedUi(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public abstract View getHomeContainer();

    public abstract void setSearchText(String text);

    /**
     * Puts the cursor in the search field, ready for an address or words.
     */
    public abstract void showSearch();

    /**
     * Shows the current tab's state again.
     */
    public abstract void refresh();

    /**
     * Takes the search engine grid away.
     */
    public abstract void hideSearchEngineSelector();

    /**
     * The user picked another search engine in the grid.
     */
    public abstract void onSearchEngineChanged();

    /**
     * Delegates to the shared ImmersiveController; called after something that covers the screen
     * changes.
     */
    public void refreshStatusBar() {
        ImmersiveController.Companion.getRequireInstance().refreshStatusBar();
    }
}
