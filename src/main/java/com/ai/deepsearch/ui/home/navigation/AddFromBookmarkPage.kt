/*
 * Lists the user's bookmarks so each can be toggled into or out of a BookmarkEditable target. When
 * its view is first built, the fragment starts a BookmarksLoader, and onLoadFinished hands the
 * cursor to BookmarkAdapter. The adapter turns each row into a BookmarkItem in readItem and binds
 * it in bindView. A tap asks the editable for the URL's index, adding the bookmark when the index
 * is -1 and removing it otherwise. Selection is not stored in the adapter but recomputed from
 * indexOfUrl on every bind, so onDataSetChange refreshes the marks after outside edits.
 */
package com.ai.deepsearch.ui.home.navigation

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import com.ai.deepsearch.R
import com.ai.deepsearch.data.RecommendUrlEntity
import com.ai.deepsearch.historybookmark.BookmarksLoader
import com.ai.deepsearch.historybookmark.BookmarkItem
import com.ai.deepsearch.commonlib.tools.UrlUtils
import com.ai.deepsearch.utils.ColorUtils
import com.ai.deepsearch.utils.BitmapUtils
import com.ai.deepsearch.utils.CursorListAdapter
import com.ai.deepsearch.view.RoundImageView

class AddFromBookmarkPage(private val editable: BookmarkEditable) : Fragment(), LoaderManager.LoaderCallbacks<Cursor> {
    private var rootView: View? = null
    private var listView: ListView? = null
    private var emptyView: View? = null
    private var adapter: BookmarkAdapter? = null

    /**
     * Reads the adapter's row count, which is 0 before onCreateView. As a side effect, a positive
     * count makes the list visible.
     */
    val count: Int
        get() {
            var count = 0
            adapter?.let { count = it.count }
            if (count > 0) listView?.visibility = View.VISIBLE
            return count
        }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return BookmarksLoader(requireActivity(), "", "", null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is kept and returned on later calls, so the adapter is built and the
        // loader started only on first inflation.
        if (rootView != null) {
            return rootView
        }
        rootView = inflater.inflate(R.layout.browser_add_from_bookmark_page, container, false)
        emptyView = rootView?.findViewById(android.R.id.empty)
        listView = rootView?.findViewById(R.id.list_add_from_bookmark_page)
        adapter = BookmarkAdapter(requireActivity(), editable)
        listView?.adapter = adapter
        // Loader id 0 is restarted rather than reused, so an earlier query's result for that id is
        // discarded and a fresh cursor arrives in onLoadFinished.
        loaderManager.restartLoader(0, null, this)
        return rootView
    }

    fun onDataSetChange() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * The framework recreates fragments through a no-argument constructor. This target reports
     * isEditable false, so taps return at once, and indexOfUrl gives -1, so rows bind unselected.
     */
    constructor() : this(object : BookmarkEditable {
        override fun isEditable(): Boolean {
            return false
        }

        override fun addItem(title: String, url: String, icon: String?, shouldCache: Boolean): Boolean {
            return false
        }

        override fun removeItem(index: Int): Boolean {
            return false
        }

        override fun editItem(index: Int, entity: RecommendUrlEntity, title: String, url: String): Boolean {
            return false
        }

        override fun notifyChanged() {

        }

        override fun indexOfUrl(url: String): Int {
            return -1
        }
    })

    /**
     * The elvis to Unit keeps the expression type Unit when the adapter is null.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) = adapter?.changeCursor(null) ?: Unit

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        listView?.visibility = View.VISIBLE
        adapter?.changeCursor(cursor)
        // A missing adapter counts as empty, so the empty view is shown.
        val empty = adapter?.isEmpty ?: true
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private class ViewHolder(val itemView: View, val iconView: RoundImageView, val content: View, val titleView: TextView, val selectedView: ImageView, val placeView: View) {
        var item: BookmarkItem? = null

        /**
         * The check mark and the row background change together, keeping both in step.
         */
        fun setSelected(selected: Boolean) {
            selectedView.isSelected = selected
            content.setBackgroundColor(ColorUtils.getColor(if (selected) R.color.navigation_on_select_bg else R.color.white))
        }
    }

    private class BookmarkAdapter(private val context: Context, private val editable: BookmarkEditable) : CursorListAdapter<BookmarkItem>(context, null) {
        private val inflater = LayoutInflater.from(context)

        private fun createViewHolder(itemView: View) =
            ViewHolder(
                itemView,
                itemView.findViewById(R.id.iv_add_from_bookmark_item_icon),
                itemView.findViewById(R.id.group_add_from_bookmark_item_content),
                itemView.findViewById(R.id.tv_add_from_bookmark_item_title),
                itemView.findViewById(R.id.iv_add_from_bookmark_item_complete),
                itemView.findViewById(R.id.view_add_from_bookmark_item_place)
            ).apply {
                // Storing the holder in the tag lets bindView reuse it for recycled views, and the
                // click listener is attached once per view.
                itemView.tag = this
                itemView.setOnClickListener { onItemClick(this@BookmarkAdapter, it) }
            }

        private fun onItemClick(adapter: BookmarkAdapter, view: View) {
            if (!adapter.editable.isEditable()) {
                return
            }
            // Rows bound by this adapter always carry a holder with an item, so these early
            // returns only skip taps that arrive before binding.
            val holder = view.tag as? ViewHolder ?: return
            val item = holder.item ?: return
            val index = adapter.editable.indexOfUrl(item.url)
            if (index == -1) {
                if (adapter.editable.addItem(item.title, item.url, null, false)) {
                    holder.setSelected(true)
                }
            } else if (adapter.editable.removeItem(index)) {
                holder.setSelected(false)
            }
        }

        // Rows of type 4 are labelled as "other bookmarks" instead of their stored title
        private fun getItemTitle(cursor: Cursor): String? {
            // Column 9 holds the row type and column 2 the stored title.
            return if (cursor.getInt(9) == 4) context.getString(R.string.other_bookmarks) else cursor.getString(2)
        }

        override fun getItemId(cursor: Cursor) = cursor.getLong(0)

        override fun newView(context: Context, parent: ViewGroup): View {
            return inflater.inflate(R.layout.browser_add_from_bookmark_item, parent, false)
        }

        override fun bindView(view: View, position: Int, item: BookmarkItem) {
            val holder = view.tag as? ViewHolder ?: createViewHolder(view)
            holder.item = item
            holder.titleView.text = item.title ?: UrlUtils.getHost(item.url)
            holder.iconView.apply {
                setBackgroundBg(ColorUtils.getColor(R.color.snap_item_backgroud))
                // The image is cleared first, then filled by precedence: the icon, then the
                // favicon, then a default derived from the URL.
                setImageBitmap(null)
                if (item.icon != null) {
                    setImageBitmap(item.icon)
                } else if (item.favicon != null) {
                    setImageBitmap(item.favicon)
                } else {
                    setDefaultIconByUrl(item.url)
                }
            }
            // The editable is queried on every bind, so a recycled row never keeps the previous
            // row's selection.
            holder.setSelected(item.url?.let { editable.indexOfUrl(it) } != -1)
            // Only the last row shows the spacer. For example, with 5 rows only position 4 shows
            // it.
            holder.placeView.visibility = if (position != count - 1) View.GONE else View.VISIBLE
        }

        override fun createEmptyItem() = BookmarkItem()

        /**
         * A recycled item is overwritten field by field. Columns map as 0 id, 1 url, 3 favicon
         * blob, 5 icon blob, 6 folder flag and 10 timestamp. A null url becomes an empty string,
         * and a null title falls back to the URL's host.
         */
        override fun readItem(cursor: Cursor, recycled: BookmarkItem?): BookmarkItem {
            val item = recycled ?: BookmarkItem()
            item.icon = readBitmap(cursor, 5, null)
            item.hasIcon = item.icon != null
            item.favicon = readBitmap(cursor, 3, null)
            item.isFolder = cursor.getInt(6) != 0
            item.url = cursor.getString(1) ?: ""
            item.title = getItemTitle(cursor) ?: UrlUtils.getHost(item.url)
            item.id = cursor.getString(0)
            item.timestamp = cursor.getLong(10)
            return item
        }

        companion object {
            private fun readBitmap(cursor: Cursor, columnIndex: Int, defaultValue: Bitmap?): Bitmap? {
                // A null blob yields null without decoding. Otherwise BitmapUtils decodes the
                // bytes, with defaultValue passed along.
                val data = cursor.getBlob(columnIndex) ?: return null
                return BitmapUtils.decodeBitmap(data, defaultValue)
            }
        }
    }
}
