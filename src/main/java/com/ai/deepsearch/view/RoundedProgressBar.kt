/*
 * Draws a circular progress indicator: a full background circle in one color, then an arc in a
 * second color sweeping clockwise from the top in proportion to progress over max. Colors, border
 * width and fill or stroke mode are read lazily from styled XML attributes the first time they are
 * needed. Setting value clamps it to 0..max and calls postInvalidate, while setting max calls
 * invalidate.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import com.ai.deepsearch.R

class RoundedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint: Paint by lazy { Paint().apply { isAntiAlias = true } }
    private val config: ProgressConfig by lazy { readConfig(context, attrs) }
    /**
     * Half the border width is taken off the radius so the stroke stays inside the view; for width
     * 100 and border 8, center is 50 and radius 46.
     */
    private val halfBorder by lazy { config.borderWidth * CENTER_FRACTION }
    /**
     * Canvas angles start at three o'clock and grow clockwise, so -90 starts the arc at the top.
     */
    private val startAngle: Int = -90
    private var progress: Int = 0
    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }
    var value: Int
        get() = progress
        @Synchronized set(value) {
            progress = value.coerceIn(0, max)
            postInvalidate()
        }

    private fun getPaintStyle(): Paint.Style {
        return if (config.isFill) Paint.Style.FILL else Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only the width sets the center, so the circle assumes a square view.
        val center = (width * CENTER_FRACTION).toInt()
        val radius = (center - halfBorder).toInt()

        paint.color = config.backColor
        paint.style = getPaintStyle()
        paint.strokeWidth = config.borderWidth
        canvas.drawCircle(center.toFloat(), center.toFloat(), radius.toFloat(), paint)

        // Truncated to whole percent: progress 33 of max 200 gives 16.5, then 16, then a sweep of
        // 57 degrees.
        val percentage = (progress * MAX_PERCENT / max).toInt()
        val left = (center - radius).toFloat()
        val right = (center + radius).toFloat()
        val oval = RectF(left, left, right, right)
        val sweepAngle = (FULL_ANGLE * percentage / MAX_PERCENT).toInt()
        paint.strokeWidth = config.borderWidth
        paint.color = config.frontColor
        paint.style = getPaintStyle()
        // With isFill as useCenter, fill mode draws a pie wedge and stroke mode only the arc.
        canvas.drawArc(oval, startAngle.toFloat(), sweepAngle.toFloat(), config.isFill, paint)
    }

    private fun readConfig(context: Context, attrs: AttributeSet?): ProgressConfig {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar)
        try {
            // isFill is true only for mode MODE_FILL; the default mode and MODE_STROKE both draw a
            // stroke.
            return ProgressConfig(
                arr.getColor(R.styleable.RoundedProgressBar_backColor, Color.GRAY),
                arr.getColor(R.styleable.RoundedProgressBar_frontColor, Color.WHITE),
                arr.getDimension(
                    R.styleable.RoundedProgressBar_borderWidth,
                    resources.getDimensionPixelSize(R.dimen.rounded_progress_border_width).toFloat(),
                ),
                arr.getInteger(R.styleable.RoundedProgressBar_mode, DEFAULT_MODE),
                arr.getInteger(R.styleable.RoundedProgressBar_mode, DEFAULT_MODE) == MODE_FILL,
            )
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            arr.recycle()
        }
    }

    private data class ProgressConfig(
        @ColorInt val backColor: Int,
        @ColorInt val frontColor: Int,
        @Dimension val borderWidth: Float,
        val mode: Int,
        val isFill: Boolean,
    )

    companion object {
        private const val DEFAULT_MODE: Int = 0
        private const val MODE_STROKE: Int = 1
        private const val MODE_FILL: Int = 2
        private const val FULL_ANGLE: Int = 360
        private const val CENTER_FRACTION: Float = 0.5f
        private const val MAX_PERCENT: Float = 100f
    }
}
