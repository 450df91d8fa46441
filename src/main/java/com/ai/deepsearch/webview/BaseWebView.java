/*
 * Passes each scroll position change to the one registered listener, after WebView has handled it
 * itself. A later call to setOnScrollChangedListener replaces the earlier listener.
 */
package com.ai.deepsearch.webview;

import android.content.Context;
import android.webkit.WebView;

/**
 * The browser's web view: a WebView that reports its scrolling.
 */
public class BaseWebView extends WebView {

    public interface ScrollListener {
        void onFlingChanged(boolean flinging);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private ScrollListener scrollListener;

    public BaseWebView(Context context) {
        super(context);
    }

    public void setOnScrollChangedListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, or after it was set to null, scrolling is only handled by WebView.
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
