/*
 * Inflates the action bar layout into this FrameLayout and lets each page fill it in: the title
 * text, and the two right-hand icons, which stay hidden until the page hands them a drawable. One
 * click listener serves the back group and both icons.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.binding.ActionBarBinding

/**
 * The settings pages' action bar (view_actionbar): back on the left, the title, and up to two
 * icons on the right that show once a page sets them.
 */
class BrowserActionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Passing true attaches the inflated layout's views as children of this FrameLayout.
     */
    private val binding = ActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Hidden from the start, so a page that never sets an icon shows no empty icon slot.
        binding.rightIcon.visibility = View.GONE
        binding.secondRightIcon.visibility = View.GONE
    }

    /**
     * The same listener gets all three clicks, so it has to tell them apart by the clicked view.
     */
    fun setOnButtonClickListener(listener: View.OnClickListener) {
        binding.groupLeft.setOnClickListener(listener)
        binding.rightIcon.setOnClickListener(listener)
        binding.secondRightIcon.setOnClickListener(listener)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setRightIcon(@DrawableRes icon: Int) {
        binding.rightIcon.setImageResource(icon)
        binding.rightIcon.visibility = View.VISIBLE
    }

    /**
     * This only changes enabled state, not visibility, so it does not show a hidden icon.
     */
    fun setRightIconEnable(enable: Boolean) {
        binding.rightIcon.isEnabled = enable
    }

    fun setSecondRightIcon(@DrawableRes icon: Int) {
        binding.secondRightIcon.setImageResource(icon)
        binding.secondRightIcon.visibility = View.VISIBLE
    }
}
