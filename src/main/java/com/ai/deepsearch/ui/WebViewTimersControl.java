/*
 * Keeps two flags, page active and window active, that decide when to pause or resume WebView
 * timers, which pauseTimers and resumeTimers apply to every WebView in the process. Timers pause
 * only when both flags are false, and either flag turning true resumes them at once. getInstance
 * accepts only main-thread callers, so the lazy, unlocked creation of the single instance cannot
 * race.
 */
package com.ai.deepsearch.ui;

import android.os.Looper;
import android.webkit.WebView;

public class WebViewTimersControl {
    private static final String TAG = "WebViewTimersControl";
    private static WebViewTimersControl sInstance;
    private boolean mPageActive;
    private boolean mWindowActive;

    private WebViewTimersControl() {
    }

    public static WebViewTimersControl getInstance() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (sInstance == null) {
                sInstance = new WebViewTimersControl();
            }
            return sInstance;
        }
        throw new IllegalStateException("WebViewTimersControl.get() called on wrong thread");
    }

    /**
     * Pausing while either the page or the window is still active would stop timers for content
     * that is in use.
     */
    private void pauseIfInactive(WebView webView) {
        if (this.mPageActive || this.mWindowActive || webView == null) {
            return;
        }
        webView.pauseTimers();
    }

    private void resumeIfActive(WebView webView) {
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    public void onPageInactive(WebView webView) {
        this.mPageActive = false;
        pauseIfInactive(webView);
    }

    public void onPageActive(WebView webView) {
        this.mPageActive = true;
        resumeIfActive(webView);
    }

    public void onWindowInactive(WebView webView) {
        this.mWindowActive = false;
        pauseIfInactive(webView);
    }

    public void onWindowActive(WebView webView) {
        this.mWindowActive = true;
        resumeIfActive(webView);
    }
}
