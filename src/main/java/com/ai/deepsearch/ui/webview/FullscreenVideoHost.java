package com.ai.deepsearch.ui.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.ai.deepsearch.settings.BrowserSettings;
import com.ai.deepsearch.ui.media.FullVideoScreenHolder;

import java.util.Date;

import app.binding.FullVideoOverlayerBinding;
import app.binding.VideoPageBinding;

/**
 * Shows a page's video fullscreen over the browser, in the screen's fullscreen container: the video
 * page with the page's title, the time and a back button over the video. The page's own player
 * draws the playing controls.
 */
public class FullscreenVideoHost {

    /**
     * Told when the player's controls are locked or unlocked.
     */
    public interface LockerStateListener {
        void setLockerState(boolean locked);
    }

    private final FrameLayout container;
    private VideoPageBinding page;
    private FullVideoScreenHolder holder;
    private WebChromeClient.CustomViewCallback callback;

    public FullscreenVideoHost(FrameLayout container) {
        this.container = container;
    }

    /** The screen orientation of each video setting: follow the device, landscape, portrait. */
    private static final int[] ORIENTATIONS = {ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT};

    public boolean isShowing() {
        return holder != null;
    }

    /**
     * Shows the page's video view full screen, turned as the video setting says.
     */
    public void show(View videoView, String title, WebChromeClient.CustomViewCallback callback) {
        // Removes a video still showing and tells its callback before this one replaces it.
        hide();
        int setting = BrowserSettings.getInstance().getUserVideoIndex();
        ((Activity) container.getContext()).setRequestedOrientation(
                ORIENTATIONS[setting >= 0 && setting < ORIENTATIONS.length ? setting : 0]);
        this.callback = callback;
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Attached to the container at once; hide removes it by its root.
        page = VideoPageBinding.inflate(inflater, container, true);
        holder = page.fullVideoHolder;
        holder.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Inflated into the holder after the video view, so it draws on top.
        FullVideoOverlayerBinding overlay = FullVideoOverlayerBinding.inflate(inflater, holder, true);
        overlay.titleText.setText(title);
        // The time when the video opened; it is not updated afterwards.
        overlay.systemTimeText.setText(DateFormat.getTimeFormat(container.getContext()).format(new Date()));
        overlay.videoBackButton.setOnClickListener(v -> hide());
        // Each video starts with the controls unlocked.
        holder.setLockerState(false);
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // A second call does nothing, so the callback is told only once.
        if (holder == null) {
            return;
        }
        container.removeView(page.getRoot());
        container.setVisibility(View.GONE);
        ((Activity) container.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        holder = null;
        page = null;
        if (callback != null) {
            // Told after the views are removed, so the web view gets its video view back detached.
            callback.onCustomViewHidden();
            callback = null;
        }
    }
}
