/*
 * Draws a progress bar with a centered icon on top, by default a stop drawable. The icon is
 * two-thirds of the view's width and height. The spinner drawable found at construction is kept,
 * so callers can hide it by setting null and put it back later.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ai.deepsearch.R

class StopProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    var drawable: Drawable? = null
        private set
    private var iconWidth = 0
    private var iconHeight = 0
    /**
     * Captured once at init so restoreIndeterminateDrawable can bring it back after
     * hideIndeterminateDrawable sets null.
     */
    private var indeterminateDrawable: Drawable? = null

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        indeterminateDrawable = getIndeterminateDrawable()
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.browser_stop_holo_dark
            )
        )
    }

    fun hideIndeterminateDrawable() {
        setIndeterminateDrawable(null)
    }

    fun restoreIndeterminateDrawable() {
        setIndeterminateDrawable(indeterminateDrawable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable?.let {
            // Example: a 48×48 view gives a 32×32 icon, so left and top are (48 − 32) / 2 = 8.
            val left = (width - iconWidth) / 2
            val top = (height - iconHeight) / 2
            it.setBounds(left, top, left + iconWidth, top + iconHeight)
            it.draw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Integer division truncates (50 → 33); before the first layout both sizes are 0, so the
        // icon draws with zero size.
        iconWidth = (right - left) * 2 / 3
        iconHeight = (bottom - top) * 2 / 3
    }

    /**
     * Does not invalidate, so a new icon shows on the next redraw.
     */
    fun setImageDrawable(drawable: Drawable?) {
        this.drawable = drawable
    }

    fun setImageResource(@DrawableRes resId: Int) {
        setImageDrawable(ContextCompat.getDrawable(context, resId))
    }
}
