package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of the feedback page (browser_setting_feedback): its parts one below the other.
 */
class FractionTranslateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        // Set in code, so layouts using this root need no orientation attribute.
        orientation = VERTICAL
    }
}
