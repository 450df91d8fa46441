/*
 * Shows a 168 dp wide bookmark action menu as a popup beside an anchor view. The inflated layout
 * and its PopupWindow are both created on first use and share one view, so listeners set by
 * setClickListeners reach the rows of every later show. show reads the anchor's screen position
 * and uses the two offset helpers to keep the popup on screen.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.DisplayUtils
import com.ai.deepsearch.commonlib.tools.ScreenUtils
import com.ai.deepsearch.utils.ViewUtils
import kotlin.math.max

class BookmarksPopWindow(private val context: Context) {
    private val contentView: View by lazy {
        View.inflate(context, R.layout.browser_bookmark_popwindow, null)
    }

    /**
     * Height follows the content; being focusable and outside-touchable with a background drawable
     * lets a tap outside close the popup.
     */
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(
            contentView,
            DisplayUtils.dpToPx(context, 168),
            WRAP_CONTENT,
            true
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable( BitmapDrawable())
        }
    }

    /**
     * One listener serves all four action rows, so it has to tell them apart by view id.
     */
    fun setClickListeners(listener: View.OnClickListener) {
        contentView.findViewById<View>(R.id.group_bookmark_popwindow_update).setOnClickListener(listener)
        contentView.findViewById<View>(R.id.group_bookmark_popwindow_add_homepage).setOnClickListener(listener)
        contentView.findViewById<View>(R.id.group_bookmark_popwindow_add_desktop).setOnClickListener(listener)
        contentView.findViewById<View>(R.id.group_bookmark_popwindow_delete).setOnClickListener(listener)
        dismiss()
    }

    fun show(parentView: View) {
        val location = IntArray(2)
        parentView.getLocationOnScreen(location)
        val popupHeight = ViewUtils.getHeightOfView(popupWindow.contentView)
        val screenHeight = ScreenUtils.getScreenHeight(context)

        val yOffset = calculateVerticalOffset(
            locationY = location[1],
            popupHeight = popupHeight,
            anchorHeight = parentView.height,
            screenHeight = screenHeight
        )

        val xOffset = calculateHorizontalOffset(location[0], parentView.width)

        // With NO_GRAVITY the offsets are absolute screen coordinates measured from the top-left.
        popupWindow.showAtLocation(
            parentView,
            Gravity.NO_GRAVITY,
            xOffset,
            yOffset
        )
    }

    private fun calculateHorizontalOffset(anchorX: Int, anchorWidth: Int): Int {
        // Subtracting 180 dp puts the 168 dp popup's right edge 12 dp left of the anchor's right
        // edge; at density 1 an anchor at x 0 and 100 wide gives -80, which is raised to the 16 dp
        // floor.
        val rightAlignedOffset = anchorX + anchorWidth - DisplayUtils.dpToPx(context, 180)
        return max(rightAlignedOffset, DisplayUtils.dpToPx(context, 16))
    }

    private fun calculateVerticalOffset(
        locationY: Int,
        popupHeight: Int,
        anchorHeight: Int,
        screenHeight: Int
    ): Int {
        var yOffset = locationY

        // Example: screen 2000, popup 400, anchor top 1800 and 100 high; 2200 overflows, so y
        // becomes 1500 and the popup's bottom lines up with the anchor's bottom. If that still
        // overflows, the popup is pinned to the screen bottom.
        if (yOffset + popupHeight > screenHeight) {
            yOffset = yOffset - popupHeight + anchorHeight

            if (yOffset + popupHeight > screenHeight) {
                yOffset = screenHeight - popupHeight
            }
        }

        return yOffset
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
