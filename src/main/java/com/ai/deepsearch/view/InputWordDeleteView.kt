package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.InputWordDeleteViewBinding
import com.ai.deepsearch.R

/**
 * The search page's control that deletes all typed words.
 */
class InputWordDeleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        InputWordDeleteViewBinding.inflate(LayoutInflater.from(context), this, true)
            .articleContent.setText(R.string.clear_all)
    }
}
