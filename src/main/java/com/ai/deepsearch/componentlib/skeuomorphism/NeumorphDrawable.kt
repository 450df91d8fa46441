/*
 * Draws the soft-UI background in up to four passes over one reused RectF and Paint: two blurred
 * shadow copies of the shape shifted in opposite directions, the filled shape, and an optional
 * stroke. Every property setter except setInEditMode goes through update, which applies the change
 * and then calls invalidateSelf so the host redraws. The shape rectangle is rebuilt from bounds
 * and paddings at each draw. drawShadow moves it and moves it back, so the passes after it see the
 * unshifted rectangle.
 */
package com.ai.deepsearch.componentlib.skeuomorphism

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet

/**
 * A soft-UI background: the rounded shape in its background colour inside the paddings, a light
 * shadow towards the light source and a dark one away from it (a flat or convex shape stands out,
 * a concave one is pressed in), and an optional stroke.
 */
class NeumorphDrawable(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : Drawable() {
    private var inEditMode = false
    private var lightSource = LIGHT_SOURCE_LEFT_TOP
    private var shapeType = SHAPE_TYPE_FLAT
    private var shadowElevation = 0f
    private var shadowColorLight = Color.WHITE
    private var shadowColorDark = Color.LTGRAY
    private var backgroundColor: ColorStateList? = null
    private var strokeColor: ColorStateList? = null
    private var strokeWidth = 0f
    private var translationZ = 0f
    /**
     * Only its cornerSize is read, and it is used as both the x and y radius in every pass.
     */
    private var shapeAppearanceModel = ShapeAppearanceModel.builder().build()
    private val insets = Rect()
    /**
     * Shared by all passes; each pass sets its own style and colour, and the shadows also set the
     * mask filter, so anything one pass leaves on it must be reset before the next.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shape = RectF()

    /**
     * Unlike the other setters this does not invalidate, so the change shows only at the next draw
     * that happens for another reason.
     */
    fun setInEditMode(inEditMode: Boolean) { this.inEditMode = inEditMode }

    fun getLightSource(): Int = lightSource
    fun setLightSource(lightSource: Int) = update { this.lightSource = lightSource }

    fun getShapeType(): Int = shapeType
    fun setShapeType(shapeType: Int) = update { this.shapeType = shapeType }

    fun getShadowElevation(): Float = shadowElevation
    fun setShadowElevation(elevation: Float) = update { shadowElevation = elevation }

    fun setShadowColorLight(color: Int) = update { shadowColorLight = color }
    fun setShadowColorDark(color: Int) = update { shadowColorDark = color }

    fun getNeumorphBackgroundColor(): ColorStateList? = backgroundColor
    fun setNeumorphBackgroundColor(color: ColorStateList?) = update { backgroundColor = color }

    fun getStrokeColor(): ColorStateList? = strokeColor
    fun setStrokeColor(color: ColorStateList?) = update { strokeColor = color }

    fun getStrokeWidth(): Float = strokeWidth
    fun setStrokeWidth(width: Float) = update { strokeWidth = width }

    fun setStroke(width: Float, color: ColorStateList?) = update {
        strokeWidth = width
        strokeColor = color
    }

    fun setTranslationZ(translationZ: Float) = update { this.translationZ = translationZ }

    fun getShapeAppearanceModel(): ShapeAppearanceModel = shapeAppearanceModel
    fun setShapeAppearanceModel(model: ShapeAppearanceModel) = update { shapeAppearanceModel = model }

    fun setPaddings(left: Int, top: Int, right: Int, bottom: Int) = update { insets.set(left, top, right, bottom) }

    private fun update(change: () -> Unit) {
        change()
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // Bounds 0,0,200,100 with a padding of 10 on each side give a shape of 10,10,190,90,
        // leaving the padding free for the shadows to spread into.
        shape.set((bounds.left + insets.left).toFloat(), (bounds.top + insets.top).toFloat(),
            (bounds.right - insets.right).toFloat(), (bounds.bottom - insets.bottom).toFloat())
        val radius = shapeAppearanceModel.cornerSize
        // Elevation drives both the blur radius and the shadow offset: shadowElevation 8 plus
        // translationZ 2 blurs by 10 and shifts each shadow 10 px. BlurMaskFilter rejects a radius
        // of zero or less, and this check also keeps it from being built with one.
        val elevation = shadowElevation + translationZ
        if (elevation > 0 && !inEditMode) {
            // The light shadow falls towards the light source, the dark one away from it; a
            // concave shape swaps them.
            val towardsX = if (lightSource == LIGHT_SOURCE_LEFT_TOP || lightSource == LIGHT_SOURCE_LEFT_BOTTOM) -1 else 1
            val towardsY = if (lightSource == LIGHT_SOURCE_LEFT_TOP || lightSource == LIGHT_SOURCE_RIGHT_TOP) -1 else 1
            // Only concave changes the drawing, so convex is drawn the same as flat here.
            val concave = shapeType == SHAPE_TYPE_CONCAVE
            paint.style = Paint.Style.FILL
            paint.maskFilter = BlurMaskFilter(elevation, BlurMaskFilter.Blur.NORMAL)
            // The shadows come before the fill so the shape covers their inner part and only the
            // offset rims show.
            drawShadow(canvas, if (concave) shadowColorDark else shadowColorLight, towardsX * elevation, towardsY * elevation, radius)
            drawShadow(canvas, if (concave) shadowColorLight else shadowColorDark, -towardsX * elevation, -towardsY * elevation, radius)
            // Cleared so the fill and stroke after it draw with sharp edges.
            paint.maskFilter = null
        }
        paint.style = Paint.Style.FILL
        // A null background list fills transparent; otherwise the fill takes the colour for the
        // current state, falling back to the list's default.
        paint.color = backgroundColor?.getColorForState(state, backgroundColor!!.defaultColor) ?: Color.TRANSPARENT
        canvas.drawRoundRect(shape, radius, radius, paint)
        val stroke = strokeColor
        // Drawn over the fill on the same rectangle; the stroke is centred on the edge, so half
        // its width lies outside the shape.
        if (stroke != null && strokeWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.color = stroke.getColorForState(state, stroke.defaultColor)
            canvas.drawRoundRect(shape, radius, radius, paint)
        }
    }

    /**
     * Moves the shared shape by dx, dy, draws it, and moves it back; without the undo the fill
     * would be drawn shifted.
     */
    private fun drawShadow(canvas: Canvas, color: Int, dx: Float, dy: Float, radius: Float) {
        paint.color = color
        shape.offset(dx, dy)
        canvas.drawRoundRect(shape, radius, radius, paint)
        shape.offset(-dx, -dy)
    }

    /**
     * True only when one of the two colour lists varies by state; a null list counts as not
     * stateful.
     */
    override fun isStateful(): Boolean = backgroundColor?.isStateful == true || strokeColor?.isStateful == true

    /**
     * Always asks for a redraw, but reports a change only when a colour list depends on state.
     */
    override fun onStateChange(state: IntArray): Boolean {
        invalidateSelf()
        return isStateful
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // The filter stays on the shared paint and so tints shadows, fill and stroke alike.
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /**
         * Light source codes; draw tests only for the left and top ones and treats everything else
         * as right or bottom.
         */
        const val LIGHT_SOURCE_LEFT_TOP = 0
        const val LIGHT_SOURCE_LEFT_BOTTOM = 1
        const val LIGHT_SOURCE_RIGHT_TOP = 2
        const val LIGHT_SOURCE_RIGHT_BOTTOM = 3
        const val SHAPE_TYPE_FLAT = 0
        const val SHAPE_TYPE_CONVEX = 1
        const val SHAPE_TYPE_CONCAVE = 2
    }
}
