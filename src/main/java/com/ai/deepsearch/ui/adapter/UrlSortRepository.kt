/*
 * Finds history and bookmark entries whose url or title contains a keyword and returns them as a
 * UrlInfo list for UrlSortAdapter. findSearchResults moves to Dispatchers.IO, puts a header entry
 * for the keyword first, then appends up to four newest history matches and then up to four
 * bookmark matches. Both lookups run raw SQL built from the keyword after
 * SqlEscapeUtils.encodeSql, through DatabaseHelper's shared instance, and tag each entry with its
 * datatype.
 */
package com.ai.deepsearch.ui.adapter

import com.ai.deepsearch.data.UrlInfo
import com.ai.deepsearch.utils.SqlEscapeUtils
import com.ai.deepsearch.database.DatabaseHelper
import com.ai.deepsearch.database.DatabaseTables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UrlSortRepository {

    companion object {
        /**
         * Public because UrlSortAdapter picks the row icon by comparing datatype with this value.
         */
        const val HISTORY_TYPE = 2
        private const val BOOKMARK_TYPE = 1
        private const val HISTORY_LIMIT = 4
        private const val BOOKMARK_LIMIT = 4
    }

    suspend fun findSearchResults(keyword: String): List<UrlInfo> {
        return withContext(Dispatchers.IO) {
            // A blank keyword, empty or whitespace only, returns an empty list with no header and
            // no queries.
            if (keyword.isBlank()) emptyList() else {
                ArrayList<UrlInfo>().apply {
                    // Keeping the header first lets UrlSortAdapter.setData take the keyword from
                    // the first entry.
                    add(UrlInfo(keyword, true))

                    queryHistory(keyword, this)
                    queryBookmarks(keyword, this)
                }
            }
        }
    }

    private fun queryHistory(keyword: String, list: MutableList<UrlInfo>) {
        val sqlKeyword = SqlEscapeUtils.encodeSql(keyword)
        val sql = ("SELECT * FROM " + DatabaseTables.HISTORY_TABLE
                + " WHERE (url LIKE '%" + sqlKeyword + "%' OR title LIKE '%" + sqlKeyword + "%')"
                + " ORDER BY date DESC LIMIT " + HISTORY_LIMIT)
        // use closes the cursor even if reading throws; a null cursor adds nothing.
        DatabaseHelper.getInstance().rawQuery(sql, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    list.add(UrlInfo().apply {
                        url = cursor.getString(cursor.getColumnIndex("url"))
                        // History titles are stored as displayname so both sources fill the same
                        // field.
                        displayname = cursor.getString(cursor.getColumnIndex("title"))
                        datatype = HISTORY_TYPE
                    })
                } while (cursor.moveToNext())
            }
        }
    }

    private fun queryBookmarks(keyword: String, list: MutableList<UrlInfo>) {
        val sqlKeyword = SqlEscapeUtils.encodeSql(keyword)
        // There is no ORDER BY, so which four bookmarks come back is left to the database.
        val query = ("SELECT * FROM " + DatabaseTables.BOOKMARK_TABLE
                + " WHERE (url LIKE '%" + sqlKeyword + "%' OR title LIKE '%" + sqlKeyword + "%')"
                + " LIMIT " + BOOKMARK_LIMIT)
        DatabaseHelper.getInstance().rawQuery(query, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    list.add(UrlInfo().apply {
                        url = cursor.getString(cursor.getColumnIndex("url"))
                        // Display text comes from the displayname column, while the filter above
                        // matches on title.
                        displayname = cursor.getString(cursor.getColumnIndex("displayname"))
                        datatype = BOOKMARK_TYPE
                    })
                } while (cursor.moveToNext())
            }
        }
    }
}
