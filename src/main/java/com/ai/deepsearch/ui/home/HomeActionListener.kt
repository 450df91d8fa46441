/*
 * Declares the callback that receives a search query and whether it should open in a new tab.
 */
package com.ai.deepsearch.ui.home

/**
 * 首页状态回调接口
 */
interface HomeActionListener {
    fun onSearchRequested(query: String, isNewTab: Boolean)
}
