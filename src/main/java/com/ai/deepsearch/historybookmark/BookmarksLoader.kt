package com.ai.deepsearch.historybookmark

import android.content.Context
import androidx.loader.content.CursorLoader
import com.ai.deepsearch.database.provider.BrowserProvider2

/**
 * Loads bookmarks, folders first and then the newest. Columns: 0 _id, 1 url, 2 title, 3 favicon,
 * 4 displayname, 5 touch_icon, 6 folder, 7 parent, 8 created, 9 type, 10 created.
 *
 * The browser keeps its bookmarks in one local account, so accountType and accountName narrow
 * nothing. folder limits the rows to that folder's children (0 is the top level; null gives every
 * bookmark that is not a folder), and filter to those whose title or address contains it.
 */
class BookmarksLoader(
    context: Context,
    accountType: String,
    accountName: String,
    folder: Long?,
    filter: String?
) : CursorLoader(
    context,
    BrowserProvider2.BookmarksContract.CONTENT_URI,
    PROJECTION,
    selectionOf(folder, filter),
    argsOf(folder, filter),
    "folder DESC, created DESC"
) {
    companion object {
        private val PROJECTION = arrayOf(
            "_id", "url", "title", "favicon", "displayname", "touch_icon", "folder", "parent",
            "created", "type", "created"
        )

        /**
         * The placeholders here must line up with argsOf: the parent id first, then the filter
         * twice.
         */
        private fun selectionOf(folder: Long?, filter: String?): String {
            val place = if (folder == null) "folder = 0" else "parent = ?"
            return if (filter.isNullOrEmpty()) place else "$place AND (title LIKE ? OR url LIKE ?)"
        }

        /**
         * Built in the order of selectionOf's placeholders. For folder 5 and filter "news" this
         * gives ["5", "%news%", "%news%"]. An empty filter adds nothing, because selectionOf then
         * adds no LIKE.
         */
        private fun argsOf(folder: Long?, filter: String?): Array<String> {
            val args = ArrayList<String>()
            folder?.let { args.add(it.toString()) }
            if (!filter.isNullOrEmpty()) {
                // Wrapped in % so that LIKE matches the text anywhere in the title or the address.
                args.add("%$filter%")
                args.add("%$filter%")
            }
            return args.toTypedArray()
        }
    }
}
