/*
 * Shows five tappable hint texts and passes the tapped text to an optional listener. Hint strings
 * come lazily from two string arrays, one used before input and one after; callers swap between
 * them with the two apply methods. onFinishInflate wires the click listener onto each hint view
 * and shows the before-input set.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ai.deepsearch.R

class SearchInputHintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    private var hintClickListener: HintClickListener? = null

    /**
     * Lazy, so the resources are read only on first use.
     */
    private val hintBeforeInput: Array<String> by lazy {
        context.resources.getStringArray(R.array.search_input_hint_before)
    }

    private val hintAfterInput: Array<String> by lazy {
        context.resources.getStringArray(R.array.search_input_hint_after)
    }

    /**
     * First accessed in onFinishInflate, after the children exist; the list is then kept for the
     * view's lifetime.
     */
    private val hintTextViews by lazy {
        listOf(
            findViewById<TextView>(R.id.hint1),
            findViewById<TextView>(R.id.hint2),
            findViewById<TextView>(R.id.hint3),
            findViewById<TextView>(R.id.hint4),
            findViewById<TextView>(R.id.hint5)
        )
    }

    fun setHintClickListener(listener: HintClickListener?) {
        this.hintClickListener = listener
    }

    fun applyHintAfterInput() {
        // getOrNull ignores array entries beyond five, and a shorter array leaves the remaining
        // views with their old text, so a three-item array keeps hint4 and hint5 unchanged.
        hintAfterInput.forEachIndexed { index, hint ->
            hintTextViews.getOrNull(index)?.text = hint
        }
    }

    fun applyHintBeforeInput() {
        hintBeforeInput.forEachIndexed { index, hint ->
            hintTextViews.getOrNull(index)?.text = hint
        }
    }

    /**
     * Only TextView taps are reported; with no listener set, the tap is dropped.
     */
    override fun onClick(v: View) {
        (v as? TextView)?.let { hintClickListener?.onHintClick(it.text.toString()) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        hintTextViews.forEach { it.setOnClickListener(this) }

        applyHintBeforeInput()
    }

    interface HintClickListener {
        fun onHintClick(text: String)
    }
}
