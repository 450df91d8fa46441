/*
 * Wraps one BaseWebView in a frame that it fills. Callers reach the web view directly or through
 * forEachWebView. addWebSettingsListener uses that path to hand the web view's settings to a
 * listener at once.
 */
package com.ai.deepsearch.ui.widget;

import android.content.Context;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.ai.deepsearch.webview.BaseWebView;

/**
 * A tab's web view: the holder of the BaseWebView that shows the page.
 */
public class PreBrowserWebView extends FrameLayout implements WebViewListener {

    public interface WebViewCallback {
        void onWebView(BaseWebView webView);
    }

    public interface WebSettingsListener {
        void onApply(WebSettings settings);
    }

    private final BaseWebView baseWebView;

    public PreBrowserWebView(Context context) {
        super(context);
        baseWebView = new BaseWebView(context);
        addView(baseWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaseWebView getBaseWebView() {
        return baseWebView;
    }

    public void forEachWebView(WebViewCallback callback) {
        callback.onWebView(baseWebView);
    }

    @Override
    public void addWebSettingsListener(final WebSettingsListener listener) {
        // The listener runs once, right away, on the current settings; it is not kept for later
        // calls.
        forEachWebView(webView -> listener.onApply(webView.getSettings()));
    }
}
