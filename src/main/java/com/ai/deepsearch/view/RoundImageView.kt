/*
 * An ImageView that shows a site icon in one of two ways. It can show a bitmap or resource clipped
 * to rounded corners ("image mode"). It can also show a colored rounded tile with either a short
 * text label or a scaled-down icon bitmap drawn over it. The constructor reads the corner radius
 * and, when the neumorph attributes ask for it, sets up a NeumorphDrawable and installs it as the
 * background. While that effect is on, background setters are refused or redirected to the
 * drawable, and the shape setters forward to it. The setters write imageMode, text, icon and
 * roundBg, and onDraw reads them to decide which layers to paint.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.DisplayUtils
import com.ai.deepsearch.componentlib.skeuomorphism.ShapeAppearanceModel
import com.ai.deepsearch.componentlib.skeuomorphism.NeumorphDrawable
import com.ai.deepsearch.database.provider.BrowserProvider2
import com.ai.deepsearch.utils.BitmapUtils
import com.ai.deepsearch.utils.GroupSitesStore

import app.graphics.AttrColorReader

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.abs

class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * Label drawn centered over the tile when not in image mode; setText clears icon whenever it
     * changes this.
     */
    private var text: String? = null
    /**
     * Bitmap drawn at two thirds of the view size. While it is non-null, onDraw skips the rounded
     * fill and the white border.
     */
    private var icon: Bitmap? = null
    /**
     * Created on first draw; onDraw sets its text size again on every draw from the current
     * height.
     */
    private val textPaint by lazy {
        TextPaint().apply {
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            color = Color.WHITE
        }
    }
    /**
     * Holds one of the SHAPE_ constants from the type attribute, defaulting to SHAPE_FLAT.
     */
    private var roundShapeType = SHAPE_FLAT
    /**
     * Eight radii (an x and a y value for each corner), all equal to cornerRadius. It is assigned
     * at the end of initAttributes and used by onDraw to clip.
     */
    private lateinit var smallRadius: FloatArray
    private val defaultRadii = FloatArray(8) { 90f }


    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused on every draw so onDraw does not allocate these rectangles each frame.
     */
    private val bounds = RectF()
    private val clipRect = Rect()
    private val dstRect = Rect()
    private val srcRect = Rect()

    /**
     * Reads the XML attributes. It runs from the init block, which is last in the class, so every
     * property above already holds its initial value.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Forces software rendering for this view, so the path clip and the draws in onDraw run on
        // a software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        scaleType = ImageView.ScaleType.CENTER_CROP
        applyDefaultColor()
        if (attrs != null) {
            // The typed array is recycled only inside this branch, after the last read from it.
            val a =
                context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
            roundShapeType = a.getInt(
                R.styleable.RoundImageView_type,
                SHAPE_FLAT
            )
            // Radius in pixels for the fill, the border, the bitmap rounding and the neumorph
            // shape. The default is 18dp.
            cornerRadius = a.getDimensionPixelSize(
                R.styleable.RoundImageView_borderRadius,
                DisplayUtils.dpToPx(context, 18f)
            )

            neumorphEnabled =
                a.getBoolean(R.styleable.RoundImageView_enableNeumorphEffect, false)

            // First access to the lazy shapeDrawable, so the drawable exists only when the
            // attribute enables the effect or setNeumorphEffectEnabled(true) runs later.
            if (neumorphEnabled) {
                val neumorphBackgroundColor =
                    a.getColorStateList(R.styleable.RoundImageView_neumorph_backgroundColor)
                val strokeColor =
                    a.getColorStateList(R.styleable.RoundImageView_neumorph_strokeColor)
                val strokeWidth =
                    a.getDimension(R.styleable.RoundImageView_neumorph_strokeWidth, 0f)
                val lightSource =
                    a.getInt(R.styleable.RoundImageView_neumorph_lightSource, 0)
                val shapeType =
                    a.getInt(R.styleable.RoundImageView_neumorph_shapeType, 0)
                val paddings =
                    a.getDimensionPixelSize(R.styleable.RoundImageView_neumorph_inset, 0)
                // -1 marks a side as unset. An unset side falls back to the general inset. For
                // example, with inset 8px and insetStart unset, left becomes 8, while insetStart=0
                // keeps 0 because 0 is not below 0.
                val paddingLeft =
                    a.getDimensionPixelSize(R.styleable.RoundImageView_neumorph_insetStart, -1)
                val paddingRight =
                    a.getDimensionPixelSize(R.styleable.RoundImageView_neumorph_insetEnd, -1)
                val paddingTop =
                    a.getDimensionPixelSize(R.styleable.RoundImageView_neumorph_insetTop, -1)
                val paddingBottom =
                    a.getDimensionPixelSize(R.styleable.RoundImageView_neumorph_insetBottom, -1)

                val shadowElevation =
                    a.getDimension(R.styleable.RoundImageView_neumorph_shadowElevation, 0f)
                val shadowColorLight = AttrColorReader.resolveColor(
                    context,
                    a,
                    R.styleable.RoundImageView_neumorph_shadowColorLight,
                    R.color.design_default_color_shadow_light
                )
                val shadowColorDark = AttrColorReader.resolveColor(
                    context,
                    a,
                    R.styleable.RoundImageView_neumorph_shadowColorDark,
                    R.color.design_default_color_shadow_dark
                )


                shapeDrawable.apply {
                    setLightSource(lightSource)
                    setShapeType(shapeType)
                    setShadowElevation(shadowElevation)
                    setShadowColorLight(shadowColorLight)
                    setShadowColorDark(shadowColorDark)
                    setNeumorphBackgroundColor(neumorphBackgroundColor)
                    setStroke(strokeWidth, strokeColor)
                    // Passes any translationZ the View constructor already applied from XML, since
                    // setTranslationZ skips forwarding until initialized is true.
                    setTranslationZ(this@RoundImageView.translationZ)
                    setShapeAppearanceModel(
                        ShapeAppearanceModel.builder()
                            .setAllCornerSizes(cornerRadius)
                            .build()
                    )
                    applyPaddings(
                        if (paddingLeft < 0) paddings else paddingLeft,
                        if (paddingTop < 0) paddings else paddingTop,
                        if (paddingRight < 0) paddings else paddingRight,
                        if (paddingBottom < 0) paddings else paddingBottom
                    )

                }
                // Goes through setBackgroundInternal because neumorphEnabled is already true here,
                // and the overridden setters would only log and refuse.
                setBackgroundInternal(shapeDrawable)

            }
            a.recycle()
        }

        // Built after cornerRadius has its final value. Without attrs the radius stays 0, so the
        // clip has square corners.
        smallRadius = FloatArray(8) { cornerRadius.toFloat() }

        // From here on, setTranslationZ forwards to the drawable.
        initialized = true
    }

    private var whiteColor = 0

    private fun applyDefaultColor() {
        whiteColor = context.resources.getColor(R.color.white)
    }

    /**
     * Maps any int onto the palette by absolute value modulo its size. For example, 23 with 5
     * colors gives index 3.
     */
    private fun paletteColor(color: Int): Int {
        val colors = BrowserProvider2.iconColors
        val colorIndex = abs(color) % colors.size
        return ContextCompat.getColor(context, colors[colorIndex])
    }

    @ColorInt
    private fun sampleTopCenterColor(bitmap: Bitmap): Int {
        val x = bitmap.width / 2
        val y = 0

        return bitmap.getPixel(x, y)
    }


    @ColorInt
    private fun colorForText(text: String): Int {
        // String.hashCode depends only on the characters, so the same title or url always gets the
        // same palette color.
        return paletteColor(text.hashCode())
    }

    /**
     * Stores the insets even when the effect is off. It updates the drawable, relayouts and
     * refreshes the outline only when a side changed and the effect is on.
     */
    private fun applyPaddings(left: Int, top: Int, right: Int, bottom: Int) {
        var dirty = false
        if (insetLeft != left) {
            insetLeft = left
            dirty = true
        }
        if (insetTop != top) {
            insetTop = top
            dirty = true
        }
        if (insetRight != right) {
            insetRight = right
            dirty = true
        }
        if (insetBottom != bottom) {
            insetBottom = bottom
            dirty = true
        }
        if (dirty && neumorphEnabled) {
            shapeDrawable.setPaddings(left, top, right, bottom)
            requestLayout()
            invalidateOutline()
        }
    }

    /**
     * Calls the superclass setter directly to skip this class's neumorph guard.
     */
    private fun setBackgroundInternal(drawable: Drawable?) {
        super.setBackgroundDrawable(drawable)
    }

    fun isNeumorphEffectEnabled(): Boolean {
        return neumorphEnabled
    }

    /**
     * Like the other getters below, this returns a default (0, 0f or null) while the effect is
     * off, without touching the drawable.
     */
    fun getLightSource(): Int {
        return if (neumorphEnabled) shapeDrawable.getLightSource() else 0
    }

    fun getNeumorphBackgroundColor(): ColorStateList? {
        return if (neumorphEnabled) shapeDrawable.getNeumorphBackgroundColor() else null
    }

    fun getShadowElevation(): Float {
        return if (neumorphEnabled) shapeDrawable.getShadowElevation() else 0f
    }

    fun getShapeAppearanceModel(): ShapeAppearanceModel? {
        return if (neumorphEnabled) shapeDrawable.getShapeAppearanceModel() else null
    }

    fun getShapeType(): Int {
        return if (neumorphEnabled) shapeDrawable.getShapeType() else 0
    }

    fun getStrokeColor(): ColorStateList? {
        return if (neumorphEnabled) shapeDrawable.getStrokeColor() else null
    }

    fun getStrokeWidth(): Float {
        return if (neumorphEnabled) shapeDrawable.getStrokeWidth() else 0f
    }


    /**
     * Layers, in order: the rounded fill and border (only when no icon is set), then the ImageView
     * content clipped to smallRadius, then the text or icon unless in image mode.
     */
    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        // Setting the color also sets the paint's alpha, which affects the icon bitmap drawn later
        // with this same paint.
        fillPaint.color = roundBg
        if (icon == null) {
            canvas.drawRoundRect(
                bounds,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                fillPaint
            )
        }
        if(icon==null){
            // Insets the border by half its width so the whole stroke lies inside the view. For
            // example, 0.5dp at density 2 is a 1px stroke inset by 0.5px.
            val inset = strokePaint.strokeWidth / 2
            val strokeBounds = RectF(inset, inset, width - inset, height - inset)
            canvas.drawRoundRect(
                strokeBounds,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                strokePaint
            )

        }
        if (icon == null) {
            canvas.drawRoundRect(
                bounds,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                fillPaint
            )
        }

        // Indexed set of the four edges, equivalent to clipRect.set(0, 0, width, height).
        clipRect[0, 0, width] = height
        // Clips the ImageView content to the rounded shape. Restoring to the returned count
        // removes the clip before the overlay draws.
        val count = clipRoundRect(canvas, clipRect, smallRadius)
        super.onDraw(canvas)
        canvas.restoreToCount(count)

        if (!imageMode) {
            text?.let { text ->
                textPaint.textSize = height * 2 / 5f
                canvas.drawText(
                    text,
                    width / 2f,
                    height / 2f + textPaint.fontMetrics.bottom,
                    textPaint
                )
            }

            icon?.let { bitmap ->
                srcRect.set(0, 0, bitmap.width, bitmap.height)
                // Icon box is two thirds of each side. A 48x48 view gets a 32x32 box offset by 8px
                // on each side.
                val iconWidth = (IMAGE_RATIO * width).toInt()
                val iconHeight = (IMAGE_RATIO * height).toInt()
                val leftOffset = (width - iconWidth) / 2
                val topOffset = (height - iconHeight) / 2
                dstRect[leftOffset, topOffset, leftOffset + iconWidth] = topOffset + iconHeight
                canvas.drawBitmap(bitmap, srcRect, dstRect, fillPaint)
            }
        }
    }

    /**
     * With the effect on, a custom background is refused and only logged.
     */
    override fun setBackground(background: Drawable?) {
        if (neumorphEnabled) {
            Log.i(
                TAG,
                "Setting a custom background is not supported when neumorph effect is enabled."
            )
        } else {
            super.setBackground(background)
        }
    }

    /**
     * Stores the color without repainting. It is applied later by setBitmapAndBackground,
     * setImageResource and disabling the effect.
     */
    fun setBackgroundBg(color: Int) {
        backgroundBg = color
    }

    /**
     * With the effect on, the color becomes the drawable's fill instead of the view background.
     */
    override fun setBackgroundColor(color: Int) {
        if (neumorphEnabled) {
            shapeDrawable.setNeumorphBackgroundColor(
                ColorStateList.valueOf(color)
            )
        } else {
            super.setBackgroundColor(color)
        }
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        if (neumorphEnabled) {
            Log.i(
                TAG,
                "Setting a custom background is not supported when neumorph effect is enabled."
            )
        } else {
            super.setBackgroundDrawable(background)
        }
    }


    private var backgroundBg =0
    /**
     * An empty title only leaves image mode and keeps the previous content. Otherwise it picks the
     * tile color from the title hash, resets the background and sets the short name, and setText
     * clears any icon.
     */
    fun setDefaultIconByTitle(title: String) {
        imageMode = false
        if (!TextUtils.isEmpty(title)) {
            val defaultText = GroupSitesStore.getWebSimpleNameByName(title)
            setRoundBg(colorForText(title))
            setBitmapAndBackground(null)
            setText(defaultText)
        }
    }

    /**
     * Same flow as setDefaultIconByTitle, keyed on the url for both the color and the short name.
     */
    fun setDefaultIconByUrl(url: String) {
        imageMode = false
        if (!TextUtils.isEmpty(url)) {
            val defaultText = GroupSitesStore.getWebSimpleNameByUrl(url)
            setRoundBg(colorForText(url))
            setBitmapAndBackground(null)
            setText(defaultText)
        }
    }

    /**
     * A null bitmap leaves the current ImageView image in place. When the effect is off, the view
     * background is reset to backgroundBg.
     */
    private fun setBitmapAndBackground(bitmap: Bitmap?) {
        bitmap?.let {
            super.setImageBitmap(it)
        }
        if (!neumorphEnabled) {
            setBackgroundColor(backgroundBg)
        }
    }

    /**
     * True after setImageBitmap or setImageResource, which suppresses the text and icon overlay in
     * onDraw.
     */
    private var imageMode = false
    /**
     * A null bitmap is ignored entirely. Otherwise roundBg is cleared to 0, and the ImageView gets
     * a copy with rounded corners made using cornerRadius.
     */
    override fun setImageBitmap(bm: Bitmap?) {
        bm ?: return
        imageMode = true
        setText(null)
        setRoundBg(0)
        val roundedBitmap = BitmapUtils.toRoundedCorners(bm, cornerRadius)
        setBitmapAndBackground(roundedBitmap)
    }

    /**
     * Unlike setImageBitmap, this leaves roundBg and the resource's corners unchanged, relying
     * only on the clip in onDraw.
     */
    override fun setImageResource(resId: Int) {
        imageMode = true
        setText(null)
        super.setImageResource(resId)
        setBackgroundColor(backgroundBg)
    }

    /**
     * This and the neumorph setters below do nothing while the effect is off, and they do not
     * store the value for a later enable.
     */
    fun setLightSource(lightSource: Int) {
        if (neumorphEnabled) {
            shapeDrawable.setLightSource(lightSource)
        }
    }

    fun setNeumorphBackgroundColor(backgroundColor: ColorStateList?) {
        if (neumorphEnabled) {
            shapeDrawable.setNeumorphBackgroundColor(backgroundColor)
        }
    }

    /**
     * Enabling installs the drawable, creating it if needed. Disabling removes it and restores
     * backgroundBg as a plain color.
     */
    fun setNeumorphEffectEnabled(enabled: Boolean) {
        if (neumorphEnabled != enabled) {
            neumorphEnabled = enabled
            if (enabled) {
                setBackgroundInternal(shapeDrawable)
            } else {
                setBackgroundInternal(null)
                super.setBackgroundColor(backgroundBg)
            }
            invalidate()
        }
    }

    fun setShadowColorDark(@ColorInt color: Int) {
        if (neumorphEnabled) {
            shapeDrawable.setShadowColorDark(color)
        }
    }

    fun setShadowColorLight(@ColorInt color: Int) {
        if (neumorphEnabled) {
            shapeDrawable.setShadowColorLight(color)
        }
    }

    fun setShadowElevation(elevation: Float) {
        if (neumorphEnabled) {
            shapeDrawable.setShadowElevation(elevation)
        }
    }

    fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        if (neumorphEnabled) {
            shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel)
        }
    }

    fun setShapeType(shapeType: Int) {
        if (neumorphEnabled) {
            shapeDrawable.setShapeType(shapeType)
        }
    }

    fun setStrokeColor(strokeColor: ColorStateList?) {
        if (neumorphEnabled) {
            shapeDrawable.setStrokeColor(strokeColor)
        }
    }

    fun setStrokeWidth(strokeWidth: Float) {
        if (neumorphEnabled) {
            shapeDrawable.setStrokeWidth(strokeWidth)
        }
    }

    /**
     * Equal text returns early, which also leaves icon untouched. Otherwise the icon is cleared.
     * postInvalidate lets any thread call this.
     */
    fun setText(text: String?) {
        if (TextUtils.equals(text, this.text)) return
        this.text = text
        this.icon = null
        postInvalidate()
    }

    /**
     * The View constructor can call this before initAttributes has run, so forwarding waits for
     * initialized.
     */
    override fun setTranslationZ(translationZ: Float) {
        super.setTranslationZ(translationZ)

        if (initialized && neumorphEnabled) {
            shapeDrawable.setTranslationZ(translationZ)
        }
    }






    /**
     * Changing this after construction does not rebuild smallRadius or the neumorph shape;
     * reapplyShapeAppearance refreshes only the shape.
     */
    private var cornerRadius = 0
    /**
     * Fill color of the tile behind text or icon; 0 gives a transparent fill.
     */
    private var roundBg = 0
    fun setIcon(url: String, icon: Bitmap) {
        imageMode = false
        // Requires a bitmap at least 1px wide and tall, because it reads the pixel at the middle
        // of the top row.
        var bgColor = sampleTopCenterColor(icon)
        // a white or transparent edge pixel falls back to the url's palette color
        if (bgColor == Color.WHITE || bgColor == Color.TRANSPARENT) {
            bgColor = colorForText(url)
        }
        setRoundBg(bgColor)
        setBitmapAndBackground(null)
        this.icon = icon
        // Assigned directly, because setText(null) would clear the icon set just above.
        text = null
        postInvalidate()
    }

    /**
     * Only stores the color, plus forwarding it to the drawable when the effect is on. The caller
     * decides when to redraw.
     */
    fun setRoundBg(roundedColor: Int) {
        roundBg = roundedColor
        if (neumorphEnabled) {
            setNeumorphBackgroundColor(ColorStateList.valueOf(roundedColor))
        }
    }


    private var initialized = false
    private var neumorphEnabled = false

    /**
     * Last insets passed to applyPaddings, compared against new values to skip redundant layout
     * passes.
     */
    private var insetLeft = 0
    private var insetRight = 0
    private var insetTop = 0
    private var insetBottom = 0

    /**
     * Insets reserved around the view for drawing the neumorph shadow.
     * Only applied when the neumorph effect is enabled.
     *
     * @param left   The left inset in pixels
     * @param top    The top inset in pixels
     * @param right  The right inset in pixels
     * @param bottom The bottom inset in pixels
     */
    fun setPaddings(left: Int, top: Int, right: Int, bottom: Int) {
        // Calls made while the effect is off are dropped, not stored.
        if (neumorphEnabled) {
            applyPaddings(left, top, right, bottom)
        }
    }

    /**
     * Rebuilds the shape appearance of the neumorph drawable from the current corner radius.
     */
    fun reapplyShapeAppearance() {
        // Uses the same single-radius shape that initAttributes builds.
        if (neumorphEnabled) {
            shapeDrawable.setShapeAppearanceModel(
                ShapeAppearanceModel.builder()
                    .setAllCornerSizes(cornerRadius)
                    .build()
            )
        }
    }


    /**
     * Paint for the thin white border around the round background.
     */
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Two border layers share the rounded geometry: the fill and this border.
        style = Paint.Style.STROKE
        color = context.resources.getColor(R.color.white)
        strokeWidth = DisplayUtils.dpToPxF(context, 0.5f)
    }
    private val defaultStrokeWidth=0.5f

    /**
     * Custom Drawable for the [ImageView] neumorph functionality.
     */
    private val shapeDrawable: NeumorphDrawable by lazy {
        // Created lazily so a view without the effect never builds the drawable. It uses the
        // constructor's defStyleAttr.
        NeumorphDrawable(context, null, defStyleAttr, 0).apply {
            setInEditMode(this@RoundImageView.isInEditMode)
        }
    }

    /**
     * Must stay after every property, because Kotlin runs initializers and init blocks in textual
     * order. Placed earlier, later initializers such as cornerRadius = 0 or initialized = false
     * would overwrite what initAttributes set.
     */
    init {
        initAttributes(context, attrs)
    }

    companion object {
        private const val TAG = "RoundImageView"
        /**
         * Fraction of each view side that the icon bitmap occupies.
         */
        private const val IMAGE_RATIO = 2f / 3

        const val SHAPE_FLAT = 0
        const val SHAPE_CONVEX = 1
        const val SHAPE_CONCAVE = 2

        @JvmStatic
        fun clipRoundRect(
            canvas: Canvas,
            rt: Rect,
            rounds: FloatArray
        ): Int {
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG)
            val path = Path()
            val rect = RectF()
            rect.set(rt)
            path.addRoundRect(rect, rounds, Path.Direction.CW)
            val save = canvas.save()
            canvas.clipPath(path)
            return save
        }
    }
}
