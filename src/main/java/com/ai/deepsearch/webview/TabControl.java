package com.ai.deepsearch.webview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open tabs and which one is current.
 */
public class TabControl {
    private final Activity activity;
    private final BrowserController controller;
    private final List<Tab> tabs = new ArrayList<>();
    private Tab currentTab;

    TabControl(Activity activity, BrowserController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    public Tab createNewTab(boolean incognito) {
        Tab tab = new Tab(activity, controller, incognito);
        // The new tab is not made current; callers do that with setCurrentTab.
        tabs.add(tab);
        return tab;
    }

    public List<Tab> getTabs() {
        // The live list, not a copy. Code that closes tabs while walking it must walk a copy.
        return tabs;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(Tab tab) {
        currentTab = tab;
    }

    /**
     * True when a tab shows a page rather than the home page.
     */
    public boolean hasOpenTabs() {
        for (Tab tab : tabs) {
            if (!tab.isHomePage()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the tab; when it was the current one, its neighbour becomes current.
     */
    public void closeTab(Tab tab) {
        // A tab not held here is left as it is and not destroyed.
        int position = tabs.indexOf(tab);
        if (position < 0) {
            return;
        }
        tabs.remove(position);
        tab.destroy();
        if (tab == currentTab) {
            // The neighbour is the tab that slid into the closed slot, or the new last one.
            // Closing index 2 of 3 leaves 2 tabs, so min(2, 1) = 1. Closing the only tab leaves no
            // current tab.
            currentTab = tabs.isEmpty() ? null : tabs.get(Math.min(position, tabs.size() - 1));
        }
    }
}
