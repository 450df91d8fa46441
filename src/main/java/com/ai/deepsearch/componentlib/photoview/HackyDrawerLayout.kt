/*
 * Extends DrawerLayout so that an IllegalArgumentException raised during touch interception is
 * caught and printed instead of propagating.
 */
package com.ai.deepsearch.componentlib.photoview

import android.content.Context
import android.view.MotionEvent
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A DrawerLayout that swallows [IllegalArgumentException] thrown while intercepting touch events.
 */
class HackyDrawerLayout(context: Context) : DrawerLayout(context) {
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace();
            // Returning false leaves the event to the child views.
            false
        }
    }
}
