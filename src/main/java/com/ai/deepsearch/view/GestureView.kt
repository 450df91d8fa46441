package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The full-screen video overlay's root, under the gestures on the video.
 */
class GestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
