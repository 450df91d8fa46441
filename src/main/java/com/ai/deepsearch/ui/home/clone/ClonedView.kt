/*
 * Stands in for another view by measuring to that view's current width and height and drawing it
 * onto its own canvas. Setting a cloneable, or calling refresh after the source changes, asks for
 * a new layout and redraw.
 */
package com.ai.deepsearch.ui.home.clone

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Draws a copy of a ViewCloneable at the cloneable's size.
 */
class ClonedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var cloneable: View? = null

    fun setViewCloneable(view: ViewCloneable) {
        // A cloneable that is not a View leaves this null, so the view measures as a plain View
        // and draws nothing.
        cloneable = view as? View
        refresh()
    }

    fun refresh() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val view = cloneable ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(view.width, view.height)
    }

    override fun onDraw(canvas: Canvas) {
        cloneable?.draw(canvas)
    }
}
