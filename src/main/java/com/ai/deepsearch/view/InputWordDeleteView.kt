package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.InputWordDeleteViewBinding
import com.ai.deepsearch.R

/**
 * The search page's control that deletes all typed words. A layout's android:text gives it another
 * label, as the tab switcher's normal/incognito switch.
 */
class InputWordDeleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        // Reads the android:text resource from the layout and falls back to clear_all when the
        // attribute is absent or no attributes are given.
        InputWordDeleteViewBinding.inflate(LayoutInflater.from(context), this, true)
            .articleContent.setText(attrs?.getAttributeResourceValue(ANDROID_NS, "text", R.string.clear_all) ?: R.string.clear_all)
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
