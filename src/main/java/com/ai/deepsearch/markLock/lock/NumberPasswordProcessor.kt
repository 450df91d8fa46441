package com.ai.deepsearch.markLock.lock

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The app lock's row of entered digits.
 */
class NumberPasswordProcessor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
