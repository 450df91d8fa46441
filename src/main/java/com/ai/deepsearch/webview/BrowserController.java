package com.ai.deepsearch.webview;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;

import com.ai.deepsearch.base.BrowserCallback;
import com.ai.deepsearch.base.UI;
import com.ai.deepsearch.commonlib.tools.UrlUtils;
import com.ai.deepsearch.settings.BrowserSettings;
import com.ai.deepsearch.ui.AdvancedUi;
import com.ai.deepsearch.ui.BrowserPhoneUi;
import com.ai.deepsearch.ui.widget.PreBrowserWebView;
import com.ai.deepsearch.utils.SearchSuggestions;

import java.util.List;

/**
 * The browser's controller: opens addresses and searches in the current tab, moves back and
 * forward, and opens, switches and closes tabs; the UI shows what it does.
 */
public class BrowserController implements BrowserCallback {
    private final Activity activity;
    private final TabControl tabControl;
    private BrowserPhoneUi ui;

    public BrowserController(Activity activity) {
        this.activity = activity;
        tabControl = new TabControl(activity, this);
    }

    public void setUi(BrowserPhoneUi ui) {
        this.ui = ui;
    }

    public List<Tab> getTabs() {
        return tabControl.getTabs();
    }

    public void setJavascriptConsole(boolean show) {
        if (ui != null) {
            ui.showErrorConsole(show);
        }
    }

    public PreBrowserWebView getCurrentWebView() {
        Tab tab = getCurrentTab();
        return tab == null ? null : tab.getWebView();
    }

    public void setFullscreen(boolean fullscreen) {
        ui.setFullscreen(fullscreen);
    }

    /**
     * Opens typed text in the current tab: an address as it is (http:// when it has no scheme),
     * words as a search with the chosen engine.
     */
    public void loadUrl(String text) {
        String input = text.trim();
        if (input.isEmpty()) {
            return;
        }
        String url;
        if (UrlUtils.isSearch(input)) {
            url = SearchSuggestions.getSearchSuggestion(activity, input);
        } else {
            url = input.contains("://") ? input : "http://" + input;
        }
        if (url != null) {
            getCurrentTab().loadUrl(url);
            onPageNotify();
        }
    }

    public boolean canCreateNewTab() {
        return tabControl.getTabCount() < BrowserSettings.getInstance().getMaxTabs();
    }

    /**
     * Opens a new tab on the home page and makes it current; null when no more tabs may open.
     */
    public Tab openNewTab() {
        if (tabControl.getTabCount() > 0 && !canCreateNewTab()) {
            return null;
        }
        Tab tab = tabControl.createNewTab();
        switchToTab(tab);
        return tab;
    }

    public void switchToTab(Tab tab) {
        tabControl.setCurrentTab(tab);
        onPageNotify();
    }

    public void closeTab(Tab tab) {
        tabControl.closeTab(tab);
        if (tabControl.getTabCount() == 0) {
            openNewTab();
        } else {
            onPageNotify();
        }
    }

    public void goHome(Tab tab) {
        tab.goHome();
        onPageNotify();
    }

    void onProgressChanged(int progress) {
        ui.setPageProgress(progress);
    }

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        ui.getFullscreenVideoHost().show(view, callback);
    }

    void hideCustomView() {
        ui.getFullscreenVideoHost().hide();
    }

    @Override
    public boolean hasOpenTabs() {
        return tabControl.hasOpenTabs();
    }

    @Override
    public TabControl getTabControl() {
        return tabControl;
    }

    @Override
    public AdvancedUi getActiveUi() {
        return ui;
    }

    @Override
    public UI getUi() {
        return ui;
    }

    @Override
    public Tab getCurrentTab() {
        return tabControl.getCurrentTab();
    }

    @Override
    public boolean canGoBack() {
        return getCurrentTab().canGoBack();
    }

    @Override
    public boolean canGoForward() {
        return getCurrentTab().canGoForward();
    }

    @Override
    public void goBack() {
        getCurrentTab().goBack();
        onPageNotify();
    }

    @Override
    public void goForward() {
        getCurrentTab().goForward();
        onPageNotify();
    }

    /**
     * The back key: back in the tab, from its first page to home; from home it leaves.
     */
    @Override
    public void onBackPressed() {
        if (canGoBack()) {
            goBack();
        } else {
            activity.finish();
        }
    }

    @Override
    public void onPageNotify() {
        if (ui != null) {
            ui.refresh();
        }
    }
}
