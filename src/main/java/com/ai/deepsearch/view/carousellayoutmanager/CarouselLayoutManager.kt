/*
 * Lets LinearLayoutManager place the row, then rescales every attached child after each completed
 * layout and after each horizontal scroll step, so the scale follows the cards as they move.
 */
package com.ai.deepsearch.view.carousellayoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays cards out in a horizontal row and shrinks each one the further it is from the middle.
 */
class CarouselLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildren() }
    }

    private fun scaleChildren() {
        val middle = width / 2f
        // Before the first measure the width is 0, and returning here avoids dividing by zero.
        if (middle == 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - middle)
            // With a width of 1000 and a card centred at 750, the distance is 250 and the scale is
            // 1 - 0.2 × 0.5 = 0.9. The scale never drops below 0.8.
            val scale = 1f - MIN_SCALE_LOSS * Math.min(1f, distance / middle)
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    private companion object {
        const val MIN_SCALE_LOSS = 0.2f
    }
}
