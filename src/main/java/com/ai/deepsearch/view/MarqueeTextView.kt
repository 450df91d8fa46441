package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that scrolls when it is too long, without needing the focus.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Marquee scrolling runs only on a focused view; always reporting focus keeps it scrolling.
     */
    override fun isFocused(): Boolean = true
}
