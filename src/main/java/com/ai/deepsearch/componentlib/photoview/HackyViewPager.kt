package com.ai.deepsearch.componentlib.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that swallows [IllegalArgumentException] thrown while intercepting touch events
 * and whose paging can be switched off.
 */
class HackyViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * When false, both touch overrides return false, so swipes never change page and touches fall
     * through to the parent.
     */
    var pagingEnabled = true

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return try {
            // The && short-circuits, so with paging off the superclass never sees the event and
            // cannot start a drag.
            pagingEnabled && super.onInterceptTouchEvent(event)
        } catch (ignore: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false here also means the pager does not consume the event.
        return pagingEnabled && super.onTouchEvent(event)
    }
}
