package com.ai.deepsearch.componentlib.sugar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The page indicator under a pager of the home page.
 */
class MagicIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
