package com.ai.deepsearch.news.news.groupwebsites

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.home.navigation.BookmarkEditable
import com.ai.deepsearch.utils.GroupSitesStore

/**
 * The site groups as the navigation editor offers them: a tap on a site adds it to the recommended
 * sites, or takes it off when they hold it.
 */
class GroupSitesEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setEditable(editable: BookmarkEditable) {
        // Clears first, so a second call rebuilds the groups instead of adding to them.
        removeAllViews()
        // A null list from loadSites gives no groups.
        for (group in GroupSitesStore.loadSites(context, R.array.site_groups).orEmpty()) {
            // Groups without sections are skipped; only the first section is shown.
            val section = GroupSitesStore.getSitesByGroup(context, group.logo)?.firstOrNull() ?: continue
            // Marks the sites the editable list already holds, matched by scheme.
            section.tools?.forEach { it.selected = editable.indexOfUrl(it.scheme) != -1 }
            addView(GroupSitesView(context).apply {
                // The listener hears a tap before the site's selected flag flips.
                bindGroup(section, true) { site ->
                    val index = editable.indexOfUrl(site.scheme)
                    if (index == -1) editable.addItem(site.title, site.scheme, null, false) else editable.removeItem(index)
                }
            })
        }
    }
}
