package com.ai.deepsearch.markLock.lock

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The root of each app-lock screen.
 */
class BGLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
