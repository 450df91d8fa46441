/*
 * Draws an ImageView clipped to a rounded rectangle whose corner radius starts at 4 dp.
 * onSizeChanged and setCornerRadius rebuild one shared path. draw clips the whole pass to that
 * path, and onDraw clips again before painting the background and then the image inside it. The
 * path only fits the view after the first size change.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.ImageView
import com.ai.deepsearch.commonlib.tools.DisplayUtils

class SimpleRoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    // ==================== 属性==================
    private val path: Path by lazy {
        Path()
    }

    private val paint: Paint by lazy {
        Paint().apply { isAntiAlias = true }
    }

    // ==================== 圆角半径（单位：像素）====================
    private var cornerRadius: Float = DisplayUtils.dpToPxF(context, 4F)


    /**
     * Reset clears the previous shape so the path never holds more than one rectangle; it covers
     * the view's full bounds with equal x and y radii.
     */
    private fun updatePath(w: Int, h: Int) {
        path.reset()
        val rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        try {
            val background = getBackground()
            if (background != null) {
                canvas.save()
                canvas.clipPath(path)
                // A plain color is painted as a filled rect through the shared paint, so the color
                // fills the clip exactly.
                if (background is ColorDrawable) {
                    paint.color = background.color
                    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
                } else {
                    // Other drawables are stretched to the full view size before drawing into the
                    // clip.
                    background.setBounds(0, 0, width, height)
                    background.draw(canvas)
                }
                canvas.restore()
            }

            // 再绘制图片内容
            canvas.save()
            canvas.clipPath(path)
            super.onDraw(canvas)
            canvas.restore()
        } catch (e: Exception) {
            // If any step throws, the image is drawn again without the clip.
            super.onDraw(canvas);
        }
    }

    override fun draw(canvas: Canvas) {
        // View.draw() paints the background before onDraw, so the whole pass runs inside the
        // rounded clip.
        canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath(w, h)
    }


    /**
     * Before layout, width and height are 0, so the path is empty until onSizeChanged rebuilds it
     * with the new radius.
     */
    fun setCornerRadius(radius: Float) {
        this.cornerRadius = radius
        updatePath(width, height)
        invalidate()
    }
}
