package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CustomScreenLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Without this flag, getChildDrawingOrder is never consulted.
        setChildrenDrawingOrderEnabled(true)
    }

    // Draws children in reverse order, so the first child ends up on top.
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int =
        childCount - drawingPosition - 1
}
