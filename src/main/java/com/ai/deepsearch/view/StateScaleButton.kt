/*
 * Makes a Button that listens to its own touches and shrinks while pressed. It shrinks to a scale
 * factor read from XML, defaulting to 0.96, and returns to full size when the touch ends. Because
 * the listener never consumes events, the Button's usual press and click handling still runs.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.annotation.AttrRes
import com.ai.deepsearch.R

class StateScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    Button(context, attrs, defStyleAttr), View.OnTouchListener {

    private var pressedScale = 0.96f

    init {
        this.setOnTouchListener(this)
        attrs?.let {
            loadAttributes(context, it)
        }
    }

    /**
     * Runs only when XML attributes are given; the typed array is recycled in finally even if
     * reading throws.
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.Base_State_Scale_Button)
        try {
            for (i in 0..<typedArray.indexCount) {
                val attr = typedArray.getIndex(i)
                // Only the scale factor is read, as the pressed scale.
                if (attr == R.styleable.Base_State_Scale_Button_scalefactor) {
                    pressedScale = typedArray.getFloat(attr, pressedScale)
                }
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * ACTION_MOVE keeps the current scale, and event.action is unmasked, so pointer actions of a
     * second finger match no branch.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                scaleX = pressedScale
                scaleY = pressedScale
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                scaleX = 1f
                scaleY = 1f
            }
        }
        // Returning false leaves the event unconsumed, so onTouchEvent still gives clicks and
        // pressed state.
        return false
    }
}
