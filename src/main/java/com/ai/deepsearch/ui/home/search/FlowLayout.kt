/*
 * Arranges children left to right and wraps to a new row when the next child plus its horizontal
 * margins would go past the available width. onMeasure measures every child and adds up the row
 * heights to report its own size. onLayout then regroups the measured children into the shared
 * rows and rowHeights lists and places them one row at a time. Both passes cast child params to
 * MarginLayoutParams, which the generateLayoutParams overrides supply. onLayout depends on the
 * measured sizes that onMeasure produced.
 */
package com.ai.deepsearch.ui.home.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

//输入过程中热词展示的流式布局
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Children grouped by row and rebuilt on every layout pass; each index lines up with
     * rowHeights.
     */
    private val rows: MutableList<List<View>> = ArrayList()
    /**
     * For each row, the tallest child height plus its vertical margins; used to move the top
     * offset down.
     */
    private val rowHeights: MutableList<Int> = ArrayList()

    /**
     * Returns MarginLayoutParams so the casts in measure and layout also work for children added
     * without params.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }
    override fun generateLayoutParams(params: LayoutParams?): LayoutParams {
        return MarginLayoutParams(params)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // Cleared first so that repeated layout passes do not add rows on top of old ones.
        rows.clear()
        rowHeights.clear()


        var rowWidth = 0
        var rowHeight = 0

        var lineViews: MutableList<View> = ArrayList()

        for (i in 0 until childCount) {

            val child = getChildAt(i)

            val params = child.layoutParams as MarginLayoutParams

            val cw = child.measuredWidth
            val ch = child.measuredHeight

            // Example: at a width of 300, children 140 wide including margins fill 140, then 280;
            // the third would reach 420, so it starts a new row.
            if (rowWidth + cw + params.leftMargin + params.rightMargin > width) {

                rowHeights.add(rowHeight)
                // Stored as a copy because lineViews is cleared and reused for the next row.
                rows.add(ArrayList(lineViews))

                lineViews.clear()

                // row width and height reset for the next row
                rowWidth = 0
                rowHeight = 0
            }

            rowWidth += cw + params.leftMargin + params.rightMargin
            rowHeight = max(rowHeight, ch + params.topMargin + params.bottomMargin)

            lineViews.add(child)
        }

        // The loop only saves a row when a later child overflows, so the last row is saved here.
        rowHeights.add(rowHeight)
        rows.add(ArrayList(lineViews))

        var top = 0

        for (i in rows.indices) {

            val views = rows[i]
            val h = rowHeights[i]

            var left = 0

            for (child in views) {

                // Children marked GONE are given no position.
                if (child.visibility == GONE) continue

                val p = child.layoutParams as MarginLayoutParams

                val cl = left + p.leftMargin
                val ct = top + p.topMargin
                val cr = cl + child.measuredWidth
                val cb = ct + child.measuredHeight

                child.layout(cl, ct, cr, cb)

                // Moves left past the child's full horizontal footprint, both margins included.
                left += child.measuredWidth + p.rightMargin + p.leftMargin
            }

            // The next row starts below the tallest child of this row.
            top += h
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size set by super is replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var rowWidth = 0
        var rowHeight = 0

        var maxWidth = 0
        var maxHeight = 0

        val count = childCount

        for (i in 0 until count) {

            val child = getChildAt(i)

            // Children are measured against the parent spec; their margins are added separately
            // below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val p = child.layoutParams as MarginLayoutParams

            val cw = child.measuredWidth + p.leftMargin + p.rightMargin
            val ch = child.measuredHeight + p.topMargin + p.bottomMargin

            // Wraps against the spec size rather than the current width, and the overflowing child
            // opens the new row.
            if (rowWidth + cw > widthSize) {

                maxWidth = max(maxWidth, rowWidth)
                maxHeight += rowHeight

                rowWidth = cw
                rowHeight = ch
            } else {

                rowWidth += cw
                rowHeight = max(rowHeight, ch)
            }

            // The final row is saved here because no later child can overflow to trigger it.
            if (i == count - 1) {

                maxWidth = max(maxWidth, rowWidth)
                maxHeight += rowHeight
            }
        }

        // EXACTLY keeps the given size; otherwise uses the widest row and the summed row heights,
        // so rows 280 and 140 wide with heights 40 and 50 give 280 by 90.
        val finalWidth = if (widthMode == MeasureSpec.EXACTLY) widthSize else maxWidth
        val finalHeight = if (heightMode == MeasureSpec.EXACTLY) heightSize else maxHeight

        setMeasuredDimension(finalWidth, finalHeight)
    }
}
