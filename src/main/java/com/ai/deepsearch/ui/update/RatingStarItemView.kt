/*
 * Shows a star image with a text label as one custom FrameLayout, taking the label text from an
 * XML attribute. The constructor reads that attribute first, then inflates the child layout and
 * fills the image and label, in that order.
 */
package com.ai.deepsearch.ui.update

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import com.ai.deepsearch.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class RatingStarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved on first use, which happens in initView after inflate, so the child views exist by
     * then.
     */
    private val itemRootView: View by lazy { findViewById(R.id.articel_rating_item_layout) }
    private val starImageView: ImageView by lazy { findViewById(R.id.articel_rating_item_star) }
    private val descriptionTextView: TextView by lazy { findViewById(R.id.articel_rating_item_des) }
    private var description: String? = null


    /**
     * Reads the text before initView so the label gets it; when no attrs are given it stays null.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.ratingstar
            )
            try {
                description = typedArray.getString(R.styleable.ratingstar_ratingstar_text)
            } finally {
                // Released in finally so the array is freed even if reading the attribute throws.
                typedArray.recycle()
            }
        }
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.browser_rating_start_item_view, this)
        descriptionTextView.text = description
        starImageView.background =
            ContextCompat.getDrawable(context, R.drawable.common_gp_rate_star)
    }

    fun setShowStyle(@RatingStarStyle style: Int) {
    }

    /**
     * Source-only annotation lets lint limit callers of setShowStyle to the four constants below.
     */
    @IntDef(
        STAR_STYLE_0,
        STAR_STYLE_1,
        STAR_STYLE_2,
        STAR_STYLE_3,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class RatingStarStyle

    companion object {
        const val STAR_STYLE_0 = 0;
        const val STAR_STYLE_1 = 1;
        const val STAR_STYLE_2 = 2;
        const val STAR_STYLE_3 = 3;
    }

}
