/*
 * Lists the top level and then every folder row of the bookmarks provider, sorted by title, in a
 * spinner, and maps the chosen position back to a folder id. Call loadFolders before reading or
 * setting selectedFolderId, since folderIds and the adapter's names are filled together, index for
 * index; an id it did not list selects the top level.
 */
package com.ai.deepsearch.historybookmark

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.ai.deepsearch.R
import com.ai.deepsearch.database.provider.BrowserProvider2

/**
 * Picks the folder that a bookmark goes in: the top level first, then every folder by name.
 */
class FolderSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Spinner(context, attrs) {
    private val folderIds = ArrayList<Long>()

    /** The chosen folder's id; 0 is the top level. */
    var selectedFolderId: Long
        get() = folderIds.getOrElse(selectedItemPosition) { 0L }
        set(value) = setSelection(folderIds.indexOf(value).coerceAtLeast(0))

    fun loadFolders() {
        folderIds.clear()
        folderIds.add(0L)
        val names = arrayListOf(context.getString(R.string.bookmarks))
        // Only rows flagged as folders are read, and a null cursor leaves just the top-level
        // entry.
        context.contentResolver.query(BrowserProvider2.BookmarksContract.CONTENT_URI,
            arrayOf("_id", "title"), "folder = 1", null, "title")?.use {
            while (it.moveToNext()) {
                folderIds.add(it.getLong(0))
                names.add(it.getString(1))
            }
        }
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, names).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }
}
