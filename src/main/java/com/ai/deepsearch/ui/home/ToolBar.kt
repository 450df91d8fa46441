package com.ai.deepsearch.ui.home

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The bottom toolbar. While a page is scrolled it slides down out of sight with the finger and
 * settles shown or hidden when the page moves on by itself.
 */
class ToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set when a settle animation has finished; ScrollFrameLayout reads and clears it.
     */
    var isDoneScrollAnimation: Boolean = false

    /**
     * translationY when the current scroll began; every move is measured from it.
     */
    private var startTranslation = 0f

    fun onScrollStart() {
        // Stops a running settle so the new drag starts from where the toolbar is now, not where
        // it was heading.
        animate().cancel()
        startTranslation = translationY
    }

    /**
     * Follows the finger: moving up by n px pushes the toolbar n px further out of sight.
     */
    fun moveToolBar(startY: Int, prevY: Int, lastY: Int) {
        // Range is 0 (shown) to height (hidden). E.g. height 150, start 40, finger up 60 px: 40 +
        // 60 = 100.
        translationY = (startTranslation + (startY - lastY)).coerceIn(0f, height.toFloat())
    }

    /**
     * Slides the toolbar fully out when the finger last moved up, fully in when it moved down.
     */
    fun settleToolBar(startY: Int, prevY: Int, lastY: Int) {
        // No last move (lastY == prevY) counts as down, so the toolbar comes back.
        val target = if (lastY < prevY) height.toFloat() else 0f
        // Already there: no animation runs and isDoneScrollAnimation is not set.
        if (translationY == target) return
        animate().translationY(target).setDuration(SETTLE_DURATION_MS)
            .withEndAction { isDoneScrollAnimation = true }.start()
    }

    fun isTouchOnToolBar(x: Float, y: Float): Boolean {
        val visible = Rect()
        // False when no part is on screen, e.g. fully slid out; x and y must be in
        // getGlobalVisibleRect's coordinates.
        return getGlobalVisibleRect(visible) && visible.contains(x.toInt(), y.toInt())
    }

    companion object {
        private const val SETTLE_DURATION_MS = 200L
    }
}
