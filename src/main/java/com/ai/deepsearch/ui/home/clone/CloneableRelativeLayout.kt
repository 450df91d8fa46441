package com.ai.deepsearch.ui.home.clone

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The tile of a recommended site.
 */
class CloneableRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs)
