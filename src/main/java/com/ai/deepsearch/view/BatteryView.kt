package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The battery level mark of the full-screen video's status row.
 */
class BatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
