/*
 * Shows one bookmark folder at a time through a loader cycle. Every change of place or search text
 * calls reload, which restarts the loader. onCreateLoader then builds a BookmarksLoader for the
 * folder on top of the breadcrumb and the current filter, and onLoadFinished swaps the resulting
 * cursor into the adapter. The breadcrumb stack and the filter are the only state the loader
 * reads, so both must be updated before reload is called.
 */
package com.ai.deepsearch.historybookmark

import android.database.Cursor
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import app.binding.BookmarkThumbnailBinding
import app.binding.BrowserBookmarksBinding
import app.binding.BrowserBookmarksHeaderBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.data.RecommendUrlEntity
import com.ai.deepsearch.database.provider.BrowserProvider2
import com.ai.deepsearch.utils.BitmapUtils
import com.ai.deepsearch.utils.CursorListAdapter
import com.ai.deepsearch.utils.ShortcutHelper
import com.ai.deepsearch.utils.ToastUtils
import com.ai.deepsearch.view.BookmarksPopWindow

/**
 * The bookmarks page of the combo screen: the folder path, then the folders and bookmarks of the
 * folder shown, narrowed by the search bar. A tap opens a folder, or a bookmark through onOpen;
 * a bookmark's "more" icon opens its pop-up.
 */
class BookmarksPage(private val activity: FragmentActivity, private val onOpen: (String) -> Unit) :
    LoaderManager.LoaderCallbacks<Cursor> {
    val binding = BrowserBookmarksBinding.inflate(activity.layoutInflater)
    /**
     * Inflated with the list as parent so its layout params resolve, but added only as a header
     * view below.
     */
    private val header = BrowserBookmarksHeaderBinding.inflate(activity.layoutInflater, binding.list, false)
    private val adapter = Adapter()
    private var filter = ""

    init {
        // Root crumb with id 0L; folder taps push their own id, so the crumb stack is the path
        // down from the top.
        header.breadCrumbView.pushView(activity.getString(R.string.bookmarks), 0L)
        header.breadCrumbView.setOnCrumbClickListener { reload() }
        // Not selectable, so taps on the header don't reach the item listener.
        binding.list.addHeaderView(header.root, null, false)
        binding.list.adapter = adapter
        binding.list.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position - binding.list.headerViewsCount)
            if (item.isFolder) {
                header.breadCrumbView.pushView(item.title, item.id.toLong())
                reload()
            } else {
                onOpen(item.url)
            }
        }
        binding.searchBar.setOnSearchListener {
            filter = it
            reload()
        }
        reload()
    }

    /** Goes up one folder; false when the top level is shown. */
    fun goUp(): Boolean {
        // One crumb left means only the root is shown.
        if (header.breadCrumbView.size <= 1) return false
        header.breadCrumbView.popView()
        reload()
        return true
    }

    private fun reload() {
        // restartLoader drops the running load and calls onCreateLoader again, so the folder and
        // filter at this moment are used.
        LoaderManager.getInstance(activity).restartLoader(LOADER_ID, null, this)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> =
        BookmarksLoader(activity, "", "", header.breadCrumbView.topData, filter)

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        adapter.changeCursor(cursor)
        // Checked after the swap, so a folder or search with no rows shows the empty group; the
        // header is not in the adapter and does not count.
        binding.emptyGroup.visibility = if (adapter.isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * The cursor is dropped so the adapter stops reading it once the loader releases it.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) = adapter.changeCursor(null)

    private fun showMenu(anchor: View, item: BookmarkItem) {
        // A new pop-up is made per tap; each click dismisses it before acting on the item it was
        // opened for.
        val popup = BookmarksPopWindow(activity)
        popup.setClickListeners(View.OnClickListener { view ->
            popup.dismiss()
            when (view.id) {
                R.id.group_bookmark_popwindow_update -> BrowserAddBookmarkPage.edit(activity, item.id.toLong())
                R.id.group_bookmark_popwindow_add_homepage -> {
                    RecommendUrlEntity.addToDb(item.title, item.url)
                    ToastUtils.show(activity, R.string.right_recommend_add_link_saved)
                }
                // A decoded favicon becomes the shortcut icon; without one, the app icon resource
                // is used.
                R.id.group_bookmark_popwindow_add_desktop -> item.favicon?.let {
                    ShortcutHelper.addShortcutWithBitmap(activity, item.title, item.url, it)
                } ?: ShortcutHelper.addShortcutWithResource(activity, item.title, item.url, R.drawable.browser_app_icon)
                // Deletes the row whose _id matches the item's id string.
                R.id.group_bookmark_popwindow_delete -> activity.contentResolver.delete(
                    BrowserProvider2.BookmarksContract.CONTENT_URI, "_id = ?", arrayOf(item.id))
            }
        })
        popup.show(anchor)
    }

    private inner class Adapter : CursorListAdapter<BookmarkItem>(activity, null) {
        /**
         * Column 0 serves as the row id here and, read as text, as the item's id in readItem.
         */
        override fun getItemId(cursor: Cursor) = cursor.getLong(0)

        override fun newView(context: android.content.Context, parent: ViewGroup): View =
            BookmarkThumbnailBinding.inflate(activity.layoutInflater, parent, false).root

        override fun bindView(view: View, position: Int, item: BookmarkItem) {
            val row = BookmarkThumbnailBinding.bind(view)
            row.titleText.text = item.title
            row.timeText.text = if (item.isFolder) "" else item.url
            row.moreIcon.visibility = if (item.isFolder) View.GONE else View.VISIBLE
            row.moreIcon.setOnClickListener { showMenu(it, item) }
            // Rows are reused, so the previous row's image is cleared before one of the three
            // sources is set.
            row.thumbImage.setImageBitmap(null)
            when {
                item.isFolder -> row.thumbImage.setImageResource(R.drawable.browser_bookmark_folder)
                item.favicon != null -> row.thumbImage.setImageBitmap(item.favicon)
                else -> row.thumbImage.setDefaultIconByUrl(item.url)
            }
        }

        override fun createEmptyItem() = BookmarkItem()

        /**
         * Columns are read by fixed index (0 id, 1 url, 2 title, 3 favicon, 6 folder flag, 10
         * timestamp), so the loader's column order must match. A null url becomes "", and a null
         * title falls back to the url. A recycled item is overwritten in place.
         */
        override fun readItem(cursor: Cursor, recycled: BookmarkItem?): BookmarkItem {
            val item = recycled ?: BookmarkItem()
            item.id = cursor.getString(0)
            item.url = cursor.getString(1) ?: ""
            item.title = cursor.getString(2) ?: item.url
            item.favicon = cursor.getBlob(3)?.let { BitmapUtils.decodeBitmap(it, null) }
            item.isFolder = cursor.getInt(6) != 0
            item.timestamp = cursor.getLong(10)
            return item
        }
    }

    companion object {
        private const val LOADER_ID = 1
    }
}
