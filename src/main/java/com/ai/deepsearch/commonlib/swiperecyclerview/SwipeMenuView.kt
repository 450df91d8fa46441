package com.ai.deepsearch.commonlib.swiperecyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * One side's menu of a SwipeMenuLayout.
 */
class SwipeMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
