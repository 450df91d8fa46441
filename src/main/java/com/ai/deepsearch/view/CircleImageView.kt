/*
 * Draws a filled circle centered in the view behind the image content, with a radius given through
 * setRadius and a color given through setFillColor.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import com.ai.deepsearch.R

class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private val circlePaint: Paint by lazy {
        Paint().apply {
            color = context.resources.getColor(R.color.normal_text_color)
            isAntiAlias = true
        }
    }

    private var radius: Int = 0

    init {
        // Width is still 0 during construction, so the radius starts at 0 until setRadius is
        // called.
        updateRadius()
    }

    private fun updateRadius() {
        radius = width / 2
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The circle is drawn before super.onDraw, so the image is painted over it.
        canvas.drawCircle(cx, cy, radius.toFloat(), circlePaint)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val defaultWidth = MeasureSpec.getSize(widthMeasureSpec)
        val defaultHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Width becomes the smaller of the two spec sizes while height keeps its own, e.g. specs
        // 300 by 200 measure as 200 by 200 and 200 by 300 stay 200 by 300.
        val size = if (defaultWidth > defaultHeight) defaultHeight else defaultWidth
        setMeasuredDimension(size, defaultHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Redraws on each move event and still passes the event to ImageView's handling.
            MotionEvent.ACTION_MOVE -> invalidate()
        }
        return super.onTouchEvent(event)
    }

    fun setFillColor(color: Int) {
        circlePaint.color = color
    }
}
