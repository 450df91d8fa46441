/*
 * Shows the history provider's visits in an expandable list, one group per calendar day, narrowed
 * by the search bar. The class is its own loader callback: the constructor and every search
 * restart one loader, onCreateLoader builds the query from filter, and onLoadFinished regroups the
 * cursor into DayAdapter.days and expands each group. Taps leave through onOpen with the row's
 * url. Deletes from the close icon and clear() go to the content resolver and do not touch the
 * list, which changes only when the loader delivers new rows.
 */
package com.ai.deepsearch.historybookmark

import android.app.AlertDialog
import android.database.Cursor
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import app.binding.BrowserHistoryItemBinding
import app.binding.FragmentHistoryPageBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.database.BrowserDataStore
import com.ai.deepsearch.database.provider.BrowserProvider2
import com.ai.deepsearch.utils.BitmapUtils
import java.util.Date

/**
 * The history page of the combo screen: the visited pages newest first, one group a day, narrowed
 * by the search bar. A tap opens a page through onOpen; its close icon deletes it.
 */
class HistoryPage(private val activity: FragmentActivity, private val onOpen: (String) -> Unit) :
    LoaderManager.LoaderCallbacks<Cursor> {
    val binding = FragmentHistoryPageBinding.inflate(activity.layoutInflater)
    private val adapter = DayAdapter()
    /**
     * Search text read in onCreateLoader; empty means no selection, so every visit loads.
     */
    private var filter = ""

    private class Entry(val id: Long, val title: String?, val url: String, val favicon: ByteArray?)

    init {
        binding.listHistory.setAdapter(adapter)
        binding.listHistory.setOnChildClickListener { _, _, group, child, _ ->
            onOpen(adapter.getChild(group, child).url)
            true
        }
        binding.viewSearchHistoryBar.setOnSearchListener {
            filter = it
            // restartLoader drops the current loader so onCreateLoader runs again with the new
            // filter.
            LoaderManager.getInstance(activity).restartLoader(LOADER_ID, null, this)
        }
        LoaderManager.getInstance(activity).restartLoader(LOADER_ID, null, this)
    }

    /** Asks, then deletes every visited page. */
    fun clear() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.title_clear_history)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ -> BrowserDataStore.clearHistory(activity.contentResolver) }
            .show()
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // The text is bound as an argument wrapped in %, so 'news' matches any title or url
        // containing news; % and _ typed by the user act as LIKE wildcards.
        val match = if (filter.isEmpty()) null else "title LIKE ? OR url LIKE ?"
        val matchArgs = if (filter.isEmpty()) null else arrayOf("%$filter%", "%$filter%")
        return CursorLoader(activity, BrowserProvider2.HistoryContract.CONTENT_URI,
            HistoryBookmarkProjection.getProjection(), match, matchArgs, "date DESC")
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        val days = LinkedHashMap<String, MutableList<Entry>>()
        val dateFormat = DateFormat.getDateFormat(activity)
        // Rewinding to -1 lets the loop read every row even when this cursor was walked before.
        cursor?.moveToPosition(-1)
        while (cursor?.moveToNext() == true) {
            // Rows come date DESC and LinkedHashMap keeps insertion order, so days and their
            // entries stay newest first; the key is the locale's date text, so visits on one day
            // share a group.
            days.getOrPut(dateFormat.format(Date(cursor.getLong(1)))) { ArrayList() }
                .add(Entry(cursor.getLong(0), cursor.getString(2), cursor.getString(3), cursor.getBlob(4)))
        }
        adapter.days = days.entries.map { it.key to it.value }
        adapter.notifyDataSetChanged()
        // Expanding after the notify opens every day group, including ones that this load added.
        for (i in 0 until adapter.groupCount) binding.listHistory.expandGroup(i)
        binding.empty.visibility = if (days.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {}

    private inner class DayAdapter : BaseExpandableListAdapter() {
        var days: List<Pair<String, List<Entry>>> = emptyList()

        override fun getGroupCount() = days.size

        override fun getChildrenCount(group: Int) = days[group].second.size

        override fun getGroup(group: Int) = days[group].first

        override fun getChild(group: Int, child: Int) = days[group].second[child]

        override fun getGroupId(group: Int) = group.toLong()

        override fun getChildId(group: Int, child: Int) = getChild(group, child).id

        override fun hasStableIds() = true

        override fun isChildSelectable(group: Int, child: Int) = true

        override fun getGroupView(group: Int, expanded: Boolean, convertView: View?, parent: ViewGroup): View {
            val view = convertView as? TextView ?: activity.layoutInflater.inflate(
                android.R.layout.simple_expandable_list_item_1, parent, false) as TextView
            view.text = getGroup(group)
            return view
        }

        override fun getChildView(group: Int, child: Int, last: Boolean, convertView: View?, parent: ViewGroup): View {
            val row = convertView?.let { BrowserHistoryItemBinding.bind(it) }
                ?: BrowserHistoryItemBinding.inflate(activity.layoutInflater, parent, false)
            val entry = getChild(group, child)
            row.titleHistoryItem.text = if (entry.title.isNullOrEmpty()) entry.url else entry.title
            row.urlHistoryItem.text = entry.url
            // Clearing first stops a recycled row from keeping the previous entry's icon; with no
            // favicon, the url's default icon is set instead.
            row.logoHistoryItem.setImageBitmap(null)
            entry.favicon?.let { row.logoHistoryItem.setImageBitmap(BitmapUtils.decodeBitmap(it, null)) }
                ?: row.logoHistoryItem.setDefaultIconByUrl(entry.url)
            row.closeHistoryItem.setOnClickListener {
                // Deletes only this row by id; the list changes once the loader brings new data.
                activity.contentResolver.delete(BrowserProvider2.HistoryContract.CONTENT_URI, "_id = ?",
                    arrayOf(entry.id.toString()))
            }
            return row.root
        }
    }

    companion object {
        private const val LOADER_ID = 2
    }
}
