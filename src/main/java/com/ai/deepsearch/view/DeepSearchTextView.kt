/*
 * Renders a label whose whole text is black and bold, with each character from a chosen set
 * colored blue, centered in the view. XML attributes set the text, size, blue color, bold count
 * and blue set. Each public setter stores its value and rebuilds the whole spannable through
 * applySpans, so every change shows at once.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorInt
import com.ai.deepsearch.R

class DeepSearchTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private var sizeSp = DEFAULT_TEXT_SIZE

    private var displayText: String = DEFAULT_TEXT

    private var blueChars: CharArray = DEFAULT_BLUE_CHARS

    @ColorInt
    private var blueColor: Int = DEFAULT_BLUE_COLOR

    /**
     * Number of bold StyleSpans stacked over the text; zero or a negative value adds none.
     */
    private var boldWeight: Int = 4

    init {
        applyAttributes(attrs)
    }

    /**
     * A new SpannableString is built from displayText on each call and replaces the view's text,
     * so spans from earlier calls never build up.
     */
    private fun applySpans() {
        val spannable = SpannableString(displayText)

        spannable.setSpan(
            ForegroundColorSpan(BLACK_COLOR),
            0,
            displayText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Stacking bold spans makes the text look heavier
        repeat(boldWeight) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                displayText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Matching is per character and case-sensitive, so each occurrence gets its own
        // one-character blue span. With the defaults, "DeepSearch" colors indices 0 and 4. These
        // spans come after the black span that covers the whole text.
        var idx = 0
        displayText.forEach { char ->
            if (char in blueChars) {
                spannable.setSpan(
                    ForegroundColorSpan(blueColor),
                    idx,
                    idx + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            idx++
        }

        setTypeface(Typeface.DEFAULT_BOLD)
        text = spannable
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Reads the standard textSize attribute. Dividing the pixel value by scaledDensity
            // gives sp, e.g. 64 px at a scaledDensity of 2 gives 32 sp.
            val a = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.textSize))
            try {
                val idx = a.getIndex(0)
                if (a.indexCount > 0 && idx >= 0) {
                    val px = a.getDimensionPixelSize(idx, 32)
                    sizeSp = px / context.resources.displayMetrics.scaledDensity
                }
            } finally {
                a.recycle()
            }
        }

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.DeepSearchTextView)
            try {
                // Only a positive custom size replaces the size taken from textSize.
                val customSizePx = a.getDimension(R.styleable.DeepSearchTextView_dstv_textSize, -1f)
                sizeSp = if (customSizePx > 0) {
                    customSizePx / context.resources.displayMetrics.scaledDensity
                } else {
                    if (sizeSp == DEFAULT_TEXT_SIZE) DEFAULT_TEXT_SIZE else sizeSp
                }

                blueColor = a.getColor(R.styleable.DeepSearchTextView_dstv_blueColor, DEFAULT_BLUE_COLOR)
                boldWeight = a.getInteger(R.styleable.DeepSearchTextView_dstv_boldWeight, 4)
                a.getString(R.styleable.DeepSearchTextView_dstv_text)?.let { text ->
                    if (text.isNotEmpty()) displayText = text
                }
                a.getString(R.styleable.DeepSearchTextView_dstv_bluePart)?.let { bluePart ->
                    if (bluePart.isNotEmpty()) {
                        // Only the first non-blank character of each comma-separated item is kept,
                        // so "D, Se,,x" gives D, S and x.
                        blueChars = bluePart.split(",")
                            .mapNotNull { it.trim().firstOrNull() }
                            .toCharArray()
                    }
                }
            } finally {
                a.recycle()
            }
        }

        // setTextSize with a Float takes sp, which matches the converted value held in sizeSp.
        setTextSize(sizeSp)
        applySpans()
        gravity = Gravity.CENTER
    }

    fun setBlueChars(chars: CharArray) {
        blueChars = chars
        applySpans()
    }

    fun setBlueColor(@ColorInt color: Int) {
        blueColor = color
        applySpans()
    }

    fun setBluePart(part: String) {
        // An empty string is ignored and leaves the current blue set and text unchanged.
        if (part.isNotEmpty()) {
            blueChars = part.split(",")
                .mapNotNull { it.trim().firstOrNull() }
                .toCharArray()
            applySpans()
        }
    }

    fun setBoldWeight(weight: Int) {
        boldWeight = weight
        applySpans()
    }

    fun setDisplayText(text: String) {
        displayText = text
        applySpans()
    }

    fun setTextSizeSp(spSize: Float) {
        // Keeping the size in sizeSp lets later attribute handling and rebuilds work from the same
        // sp value.
        sizeSp = spSize
        setTextSize(sizeSp)
        applySpans()
    }

    companion object {
        private const val DEFAULT_TEXT = "DeepSearch"
        private val DEFAULT_BLUE_CHARS = charArrayOf('D', 'S')
        private const val DEFAULT_BLUE_COLOR = 0xFF0D7BD9.toInt()
        private const val BLACK_COLOR = 0xFF000000.toInt()
        private const val DEFAULT_TEXT_SIZE = 32f
    }
}
