package com.ai.deepsearch.base;

import com.ai.deepsearch.ui.AdvancedUi;
import com.ai.deepsearch.webview.Tab;
import com.ai.deepsearch.webview.TabControl;

/**
 * What the home page and the main screen's views ask of the browser controller.
 */
public interface BrowserCallback {

    boolean hasOpenTabs();

    TabControl getTabControl();

    AdvancedUi getActiveUi();

    UI getUi();

    Tab getCurrentTab();

    boolean canGoBack();

    boolean canGoForward();

    void goBack();

    void goForward();

    void onBackPressed();

    void onPageNotify();
}
