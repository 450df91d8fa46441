/*
 * Watches touches on every inner WebView of a PreBrowserWebView to classify the first clear
 * vertical movement of a one-finger gesture. ACTION_DOWN starts tracking only when no gesture is
 * in progress, one finger is down and at least MIN_GESTURE_GAP_MS has passed since mLastUpTime.
 * The first MOVE that passes the doubled touch slop locks the direction. UP, CANCEL or a second
 * finger end tracking. onTouch returns false on every path, so the WebView still handles every
 * event itself.
 */
package com.ai.deepsearch.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import com.ai.deepsearch.ui.widget.PreBrowserWebView;
import com.ai.deepsearch.webview.BaseWebView;

public class WebViewTouchListener implements View.OnTouchListener, BaseWebView.ScrollListener {
    private static long MIN_GESTURE_GAP_MS = 250;
    /**
     * Radians, compared with atan2 of the vertical against the horizontal travel; a larger angle
     * means a steeper drag.
     */
    private static float SCROLL_ANGLE_LIMIT = 0.9f;
    private static long TAP_TIMEOUT_MS = 150;
    private AdvancedUi mHost;
    private boolean mTracking;
    private boolean mDirectionLocked;
    private PreBrowserWebView mWebView;
    private float mDownX;
    private float mDownY;
    private boolean mScrollPending;
    private long mScrollStartTime;
    private long mLastUpTime;
    /**
     * Twice the system's scaled touch slop, set in the constructor.
     */
    private int mTouchSlop;
    /**
     * Clears state only when a gesture is being tracked; mDirectionLocked stays as it is until the
     * next accepted ACTION_DOWN resets it.
     */
    void resetGesture() {
      if(this.mTracking){
          this.mTracking = false;
          this.mScrollPending = false;
      }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int pointerCount = event.getPointerCount();
        // A second finger ends tracking, so the MOVE events of a pinch that follow are ignored.
        if (pointerCount > 1) {
            resetGesture();
        }

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            if (!this.mTracking && event.getPointerCount() == 1 && SystemClock.uptimeMillis() - this.mLastUpTime >= MIN_GESTURE_GAP_MS) {
                this.mDownY = event.getY();
                this.mDownX = event.getX();
                this.mTracking = true;
                this.mDirectionLocked = false;
            }
            return false;
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            if (action != MotionEvent.ACTION_MOVE) {
                return false;
            } else if (this.mTracking && !this.mDirectionLocked) {
                WebView webView = (WebView) v;
                float dy = event.getY() - this.mDownY;
                float absDy = Math.abs(dy);
                float absDx = Math.abs(event.getX() - this.mDownX);
                // The direction is decided once; after the lock, later MOVE events skip this
                // block.
                if (absDy > this.mTouchSlop) {
                    this.mDirectionLocked = true;
                    // Example: dy 40 and dx 10 give about 1.33, above the limit; dy 40 and dx 40
                    // give about 0.79, which is rejected.
                    float angle = (float) Math.atan2(absDy, absDx);
                    // a mostly vertical downward drag on a page that is already scrolled
                    if (dy <= this.mTouchSlop || angle <= SCROLL_ANGLE_LIMIT || this.mScrollPending || webView.getScrollY() <= 0) {
                        return false;
                    }
                    // Reached only for a downward drag past the slop, steeper than the limit, with
                    // no scroll pending and the page scrolled below its top.
                    this.mScrollStartTime = SystemClock.uptimeMillis();
                }
                return false;
            } else {
                return false;
            }
        } else {
            resetGesture();
            return false;
        }
    }

    @Override
    public void onFlingChanged(boolean flinging) {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    }
    /**
     * Passing the same view again returns early so listeners are not registered twice; otherwise
     * every inner view of the old wrapper is detached before the new one is attached, and null
     * only detaches.
     */
    public void setWebView(PreBrowserWebView webView) {
        if (this.mWebView == webView)
            return;
        if (mWebView != null) {
            mWebView.forEachWebView(new PreBrowserWebView.WebViewCallback() {
                @Override
                public void onWebView(BaseWebView webView) {
                    webView.setOnTouchListener(null);
                    webView.setOnScrollChangedListener(null);
                }
            });
        }
        this.mWebView = webView;
        if (webView != null) {
            webView.forEachWebView(new PreBrowserWebView.WebViewCallback() {
                @Override
                public void onWebView(BaseWebView webView) {
                    webView.setOnTouchListener(WebViewTouchListener.this);
                    webView.setOnScrollChangedListener(WebViewTouchListener.this);
                }
            });
        }
    }
    public WebViewTouchListener(AdvancedUi host) {
        this.mHost = host;
        // Uses the host activity's view configuration so the slop scales with screen density.
        this.mTouchSlop = ViewConfiguration.get(host.getActivity()).getScaledTouchSlop() * 2;
    }
}
