package com.ai.deepsearch.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/**
 * The on/off switch of the settings rows.
 */
class BrowserSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Switch(context, attrs)
