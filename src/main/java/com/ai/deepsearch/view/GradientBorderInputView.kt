package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The bordered box of a search field (the home search card, the search page's input).
 */
open class GradientBorderInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
