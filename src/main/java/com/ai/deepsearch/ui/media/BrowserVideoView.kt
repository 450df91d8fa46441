/*
 * Extends VideoView with two settable size fields starting at 0; onMeasure only delegates, so
 * sizing follows VideoView's own rules.
 */
package com.ai.deepsearch.ui.media

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView
import androidx.annotation.AttrRes

/**
 * VideoView that also holds a settable [videoWidth] and [videoHeight].
 */
class BrowserVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : VideoView(context, attrs, defStyleAttr) {
    /**
     * Setting either value triggers no relayout.
     */
    var videoHeight = 0
    var videoWidth = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
