/*
 * Models a tab slot as real tab data, an empty slot, or a placeholder.
 */
package com.ai.deepsearch.webview

sealed class TabContent {
    data class TabContentData(val data: TabItemData) : TabContent() {
        override fun toString(): String = "TabContent(data=$data)"
    }
    object EmptyContent : TabContent()
    object PlaceholderContent : TabContent()
}
