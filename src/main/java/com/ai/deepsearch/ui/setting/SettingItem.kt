/*
 * Renders one bottom-settings entry as a LinearLayout that inflates its icon-and-title layout once
 * and restyles itself from a SettingItemBean on each setItemData call. The bean's id becomes the
 * view id, and clicks go to whichever OnItemClickListener is current. Styling runs in three
 * passes: a reset to the plain look, then the highlighted or normal icon and title, then a
 * home-flag override that greys out certain items.
 */
package com.ai.deepsearch.ui.setting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.ai.deepsearch.R
import com.ai.deepsearch.utils.BitmapUtils

/**
 * 设置项自定义布局
 */
class SettingItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    interface OnItemClickListener {
        fun onItemClick(v: View)
    }

    /**
     * Read only when a click happens, so a listener set before or after setItemData takes effect.
     */
    private var itemClickListener: OnItemClickListener? = null

    /**
     * Resolved on first use, which works only because init has already inflated the layout into
     * this view.
     */
    private val iconView: ImageView by lazy {
        findViewById(R.id.iv_bottom_setting_icon)
    }

    private val titleView: TextView by lazy {
        findViewById(R.id.tv_bottom_setting_content)
    }

    init {
        // Attaches item_bottom_setting as children of this layout, which the lazy view lookups
        // depend on.
        inflate(context, R.layout.item_bottom_setting, this)
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setItemData(bean: SettingItemBean?) {
        // A null bean leaves the view unchanged, including any earlier click listener and styling.
        if (bean == null) return
        id = bean.itemId
        setOnClickListener {
            itemClickListener?.onItemClick(it)
        }
        // Resets opacity, enabled state, icon tint and text colour so styling from an earlier bean
        // does not carry over.
        alpha = 1f
        isEnabled = true
        BitmapUtils.tintIconColor(iconView)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.black))
        if (bean.highlightFlag) {//高亮状态时，改变图标、文字
            iconView.setImageDrawable(ContextCompat.getDrawable(context, bean.drawableHighIconRes))
            titleView.setText(bean.highTitleText)
            // Only these highlighted items also get the selected colour on icon and title. Other
            // highlighted items keep the black reset.
            if (setOf(
                    R.id.browser_setting_item_no_cache,
                    R.id.browser_setting_item_ua,
                    R.id.browser_setting_item_intelligence_no_picture,
                    R.id.browser_setting_item_addbookmark,
                    R.id.browser_setting_item_savedpage
                ).contains(bean.itemId)
            ) {
                BitmapUtils.setTint(iconView, R.color.setting_botton_selected_color)
                titleView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.setting_botton_selected_color
                    )
                )
            }
        } else {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, bean.drawableIconRes))
            titleView.setText(bean.titleText)
        }
        if (bean.homeFlag) {
            // For items with the home flag among these ids, the highlight is undone. For example,
            // a highlighted add-bookmark item with the home flag shows its normal icon and title
            // at 25% opacity and disabled.
            if (setOf(
                    R.id.browser_setting_item_addbookmark,
                    R.id.browser_setting_item_search_page,
                    R.id.browser_setting_item_savedpage,
                    R.id.browser_setting_item_refresh,
                ).contains(bean.itemId)
            ) {
                BitmapUtils.tintIconColor(iconView)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.black))
                alpha = 0.25f  //不透明度
                isEnabled = false
                iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        bean.drawableIconRes
                    )
                )
                titleView.setText(bean.titleText)
            }
        }
    }

}
