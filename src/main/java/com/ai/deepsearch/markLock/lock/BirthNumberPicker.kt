package com.ai.deepsearch.markLock.lock

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * One wheel of the birthday picker: the month or the day.
 */
class BirthNumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NumberPicker(context, attrs, defStyleAttr)
