package com.ai.deepsearch.markLock.lock

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The app lock's number keys.
 */
class NumberKeyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
