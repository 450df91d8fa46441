/*
 * Carries one tab's position plus optional title, icon and screenshot images.
 */
package com.ai.deepsearch.webview

import android.graphics.Bitmap

data class TabItemData(
    val position: Int,
    val tab: Tab?,
    val title: String = "",
    val favicon: Bitmap? = null,
    val screenshot: Bitmap? = null
)
