package com.ai.deepsearch.commonlib.swiperecyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A SwipeMenuRecyclerView row: its content between its left and right menus.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
