package com.ai.deepsearch.ui.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.ai.deepsearch.ui.media.FullVideoScreenHolder;

/**
 * Shows a page's video fullscreen over the browser, in the screen's fullscreen container.
 */
public class FullscreenVideoHost {

    /**
     * Told when the player's controls are locked or unlocked.
     */
    public interface LockerStateListener {
        void setLockerState(boolean locked);
    }

    private final FrameLayout container;
    private FullVideoScreenHolder holder;
    private WebChromeClient.CustomViewCallback callback;

    public FullscreenVideoHost(FrameLayout container) {
        this.container = container;
    }

    public void show(View videoView, WebChromeClient.CustomViewCallback callback) {
        hide();
        this.callback = callback;
        holder = new FullVideoScreenHolder(container.getContext());
        holder.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        holder.setLockerState(false);
        container.addView(holder);
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (holder == null) {
            return;
        }
        container.removeView(holder);
        container.setVisibility(View.GONE);
        holder = null;
        if (callback != null) {
            callback.onCustomViewHidden();
            callback = null;
        }
    }
}
