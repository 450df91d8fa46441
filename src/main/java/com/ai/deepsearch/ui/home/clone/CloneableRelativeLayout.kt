/*
 * Reports the tile's window position for a ClonedView: getLocationInWindow fills left and top, and
 * right and bottom stay 0, so the Rect carries no size.
 */
package com.ai.deepsearch.ui.home.clone

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The tile of a recommended site.
 */
class CloneableRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), ViewCloneable {

    override fun getLayout(): Rect {
        val location = IntArray(2)
        getLocationInWindow(location)
        return Rect(location[0], location[1], 0, 0)
    }
}
