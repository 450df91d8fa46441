package com.ai.deepsearch.ui.media

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.webview.FullscreenVideoHost

/**
 * Transparent layer that hosts the fullscreen video view.
 *
 * Touch events are forwarded to the topmost child and then consumed by this
 * layer, so they do not reach the browser content behind the player.
 */
class FullVideoScreenHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), FullscreenVideoHost.LockerStateListener {
    private var lockerState = false
    override fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean {
        return super.dispatchKeyEvent(keyEvent)
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // With no children, getChildAt(-1) would be requested, so forwarding is skipped.
        if (childCount != 0) {
            getChildAt(childCount - 1).dispatchTouchEvent(motionEvent)
            return true
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * Returning true consumes every touch that reaches this layer, so it never falls through to
     * the browser content behind.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return true
    }

    /**
     * Stores the lock flag received through FullscreenVideoHost.LockerStateListener.
     */
    override fun setLockerState(locked: Boolean) {
        lockerState = locked
    }

    init {
        // A transparent background keeps the content underneath visible while this layer still
        // catches touches.
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }
}
