/*
 * Holds the fixed data for one bottom setting entry: its view id, normal and highlighted title and
 * icon resources, and its highlight and home flags. SettingItem reads these through the public
 * getters below.
 */
package com.ai.deepsearch.ui.setting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 底部设置项 Bean
 */
data class SettingItemBean(
    private val id: Int,
    private val isHighlighted: Boolean,
    @StringRes private val title: Int,
    @StringRes private val highTitle: Int,
    @DrawableRes private val drawableIcon: Int,
    @DrawableRes private val drawableHighIcon: Int,
    private val isHome: Boolean
) {
    val itemId get() = id
    val titleText get() = title
    val highTitleText get() = highTitle
    val drawableIconRes get() = drawableIcon
    val drawableHighIconRes get() = drawableHighIcon
    val highlightFlag get() = isHighlighted
    val homeFlag get() = isHome
}
