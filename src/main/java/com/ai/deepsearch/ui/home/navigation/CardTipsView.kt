package com.ai.deepsearch.ui.home.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The tips card of the home page's recommended sites.
 */
class CardTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
