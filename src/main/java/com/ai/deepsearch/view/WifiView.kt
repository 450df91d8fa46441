package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The Wi-Fi mark of the full-screen video's status row.
 */
class WifiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
