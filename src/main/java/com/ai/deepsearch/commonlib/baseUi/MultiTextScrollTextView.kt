/*
 * Shows one text at a time by keeping one single-line TextView child per string and switching the
 * displayed child from main-thread Handler messages instead of ViewFlipper's own timer.
 * setTextList or setTextListWithSpan rebuilds the children and resets the index. startScroll then
 * posts MSG_SCROLL, which shows the current child and re-posts itself every stillTime
 * milliseconds. stopScroll and detaching remove the pending message, which ends the loop. Click
 * listeners report the index of the tapped child.
 */
package com.ai.deepsearch.commonlib.baseUi

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import com.ai.deepsearch.R

class MultiTextScrollTextView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0) : ViewFlipper (context,attrs) {
    private var listener: OnItemClickListener? = null
    private var position = 0
    private var textSize = 14f
    private var padding = 5
    private var textColor = Color.BLACK
    private lateinit var handler: Handler
    private val texts = ArrayList<String>()
    /**
     * When true, the next MSG_SCROLL shows the current position without advancing, so the first
     * text keeps its full still time.
     */
    private var isFirstShow = true
    private var stillTime: Long = DEFAULT_DELAY

    companion object {
        private const val MSG_SCROLL = 0
        private const val MSG_STOP = 1
        private const val DEFAULT_DELAY = 3000L
    }


    init {
        // The callback's return value tells the Handler whether the message was consumed; unknown
        // codes return false.
        handler = Handler(Looper.getMainLooper()) { msg -> handleMessage(msg) }
        try {
            inAnimation = AnimationUtils.loadAnimation(context, R.anim.flipper_anim_in)
            outAnimation = AnimationUtils.loadAnimation(context, R.anim.flipper_anim_out)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Built-in auto start and flip interval are disabled because rotation is driven only by
        // the handler loop.
        isAutoStart = false
        flipInterval = 0
    }

    private fun handleMessage(msg: Message):Boolean {
        when (msg.what) {
            MSG_SCROLL -> {
                if (texts.isNotEmpty() && this.childCount > 0) {
                    if (isFirstShow) {
                        isFirstShow = false
                    } else {
                        // Wraps around: with 3 texts and position 2, (2 + 1) % 3 gives 0.
                        position = (position + 1) % texts.size
                    }
                    showChild(position)
                }
                // Re-posts even when there is nothing to show, so the loop keeps running until
                // MSG_SCROLL is removed.
                if (::handler.isInitialized) {
                    handler.sendEmptyMessageDelayed(MSG_SCROLL, stillTime)
                }
                return true
            }
            MSG_STOP -> {
                if (::handler.isInitialized) {
                    handler.removeMessages(MSG_SCROLL)
                    isFirstShow = true
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun showChild(index: Int) {
        // Out-of-range indexes are ignored rather than passed to displayedChild.
        if (index < 0 || index >= this.childCount) return
        displayedChild = index
    }

    private fun applyTextStyle() {
        for (i in 0 until this.childCount) {
            val view = getChildAt(i)
            if (view is TextView) {
                view.textSize = textSize
                view.setTextColor(textColor)
                view.setPadding(padding, padding, padding, padding)
            }
        }
    }

    private fun verifyTextChildren() {
        for (i in 0 until this.childCount) {
            val view = getChildAt(i)
            val valid = view is TextView
            // The captured i is the child index, which matches the text index because children are
            // added in list order.
            if (valid) view.setOnClickListener { listener?.onItemClick(i) }
        }
    }

    fun setTextStyle(size: Float, pad: Int, color: Int) {
        textSize = size
        padding = pad
        textColor = color
        applyTextStyle()
    }

    fun startScroll() {
        // Clears any queued message first so that repeated calls never run two scroll loops at
        // once.
        stopScroll()
        // With zero or one child there is nothing to rotate, so the loop is not started.
        if (texts.isEmpty() || this.childCount <= 1) return
        isFirstShow = true
        if (::handler.isInitialized) {
            // The first message is sent without delay. Because isFirstShow is true, it only shows
            // the current child and schedules the next step.
            handler.sendEmptyMessage(MSG_SCROLL)
        }
    }

    fun stopScroll() {
        if (::handler.isInitialized) {
            handler.removeMessages(MSG_SCROLL)
            isFirstShow = true
        }
        stopFlipping()
    }

    var currentPosition: Int
        get() = position
        set(index) {
            // Invalid indexes are silently ignored, and position stays unchanged.
            if (index < 0 || index >= texts.size) return
            position = index
            showChild(position)
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
        if (::handler.isInitialized) {
            // A null token clears every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null)
        }
    }

    fun setAnimTime(millis: Long) {
        stillTime=millis
        // This restarts only when ViewFlipper's own flipping reports running.
        if (isFlipping) {
            stopScroll()
            startScroll()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
        verifyTextChildren()
    }

    /**
     * Replaces the texts and children but leaves any running scroll loop in place, which then
     * cycles through the new list from index 0.
     */
    fun setTextList(titles: ArrayList<String>) {
        texts.clear()
        texts.addAll(titles)
        position = 0
        isFirstShow = true

        removeAllViews()
        for (text in titles) {
            val textView = TextView(context)
            textView.textSize = textSize
            textView.setTextColor(textColor)
            textView.setPadding(padding, padding, padding, padding)
            textView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            textView.maxLines = 1
            textView.alpha = 0.9f
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.text = text
            addView(textView)
        }

        if (texts.isNotEmpty() && this.childCount > 0) {
            displayedChild = 0
        }
        verifyTextChildren()
    }

    fun setTextListWithSpan(titles: ArrayList<SpannableString>) {
        texts.clear()
        for (spannableString in titles) {
            // Plain copies are kept for size and emptiness checks, while the spans go only to the
            // views.
            texts.add(spannableString.toString())
        }
        position = 0
        isFirstShow = true

        removeAllViews()
        for (spannableString in titles) {
            val textView = TextView(context)
            textView.textSize = textSize
            textView.setTextColor(textColor)
            textView.setPadding(padding, padding, padding, padding)
            textView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            textView.maxLines = 1
            textView.alpha = 0.9f
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.text = spannableString
            addView(textView)
        }

        if (texts.isNotEmpty() && this.childCount > 0) {
            displayedChild = 0
        }
        verifyTextChildren()
    }

    fun setTextStillTime(millis: Long) {
        stillTime = millis
        if (::handler.isInitialized) {
            // A pending step is re-queued with the new delay, so the change takes effect before
            // the old delay runs out.
            val wasScrolling = handler.hasMessages(MSG_SCROLL)
            handler.removeMessages(MSG_SCROLL)
            if (wasScrolling) handler.sendEmptyMessageDelayed(MSG_SCROLL, stillTime)
        }
        if (isFlipping) {
            startScroll()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
