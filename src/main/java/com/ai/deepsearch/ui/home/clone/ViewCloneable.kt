package com.ai.deepsearch.ui.home.clone

import android.graphics.Rect

/**
 * A view that a ClonedView can copy and stand in for.
 */
interface ViewCloneable {
    /** Where the view sits in its window: left and top; right and bottom stay 0. */
    fun getLayout(): Rect
}
