package com.ai.deepsearch.ui.home.navigation

import com.ai.deepsearch.data.RecommendUrlEntity

/**
 * A list of recommended sites that the add pages change; each change reports whether it was made.
 */
interface BookmarkEditable {
    /**
     * Whether the add pages may change the list at all.
     */
    fun isEditable(): Boolean

    fun addItem(title: String, url: String, icon: String?, shouldCache: Boolean): Boolean

    fun removeItem(index: Int): Boolean

    fun editItem(index: Int, entity: RecommendUrlEntity, title: String, url: String): Boolean

    /**
     * Lets the views showing the list catch up after a change.
     */
    fun notifyChanged()

    /** The index of the site with this address, or -1. */
    fun indexOfUrl(url: String): Int
}
