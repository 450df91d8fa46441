package com.ai.deepsearch.base;

/**
 * The browser's screen, as the controller and the settings see it.
 */
public interface UI {

    /**
     * What the main screen shows.
     */
    enum ComboHomeViews {
        VIEW_HIDE_NATIVE_PAGER, VIEW_NAV_SCREEN, VIEW_WEBVIEW, VIEW_NATIVE_PAGER
    }

    void setUseQuickControls(boolean useQuickControls);
}
