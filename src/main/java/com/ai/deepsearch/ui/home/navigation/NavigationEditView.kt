/*
 * Edits the recommended sites stored as RecommendUrlEntity rows: each change writes to the
 * database, then notifyChanged reloads the list in ord DESC order and refreshes the bookmarks
 * page, the history rows and the groups page. Sites arrive from the input card, from the pager's
 * three pages (site groups, bookmarks, latest history) and from the edit panel, which saves or
 * deletes the tapped tile. New and edited sites from the card and the panel pass checkSite first,
 * and addItem also refuses an address already listed or a full adapter.
 */
package com.ai.deepsearch.ui.home.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.BrowserAddFromBookmarkItemBinding
import app.binding.EditNavigationBinding
import app.binding.NavigationEditBinding
import app.binding.ViewNavEditPagerBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.UrlUtils
import com.ai.deepsearch.data.RecommendUrlEntity
import com.ai.deepsearch.database.DatabaseHelper
import com.ai.deepsearch.database.DatabaseTables
import com.ai.deepsearch.ui.adapter.RecommendAdapter
import com.ai.deepsearch.ui.widget.ViewListPagerAdapter
import com.ai.deepsearch.utils.ColorUtils
import com.ai.deepsearch.utils.ToastUtils

/**
 * The navigation editor's page: a card that adds a site by title and address, the recommended
 * sites (a tap opens the edit panel; while editing each has a delete mark), and pages that add
 * sites from the site groups, the bookmarks and the history.
 */
class NavigationEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BookmarkEditable, RecommendAdapter.Listener,
    EditNavigationView.OnNavigationEditListener {

    private val binding = NavigationEditBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter: RecommendAdapter
    private val groupsPage = EditNavigationBinding.inflate(LayoutInflater.from(context))
    private val bookmarkPage = AddFromBookmarkPage(this)
    private val historyAdapter = HistoryAdapter()

    init {
        // The editor's tiles take no drags; the adapter still needs a helper to hand them to.
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, 0) {
            override fun onMove(view: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder) = false

            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}
        })
        adapter = RecommendAdapter(context, touchHelper, true)
        adapter.listener = this
        binding.navRecyclerView.layoutManager = GridLayoutManager(context, COLUMNS)
        binding.navRecyclerView.adapter = adapter
        touchHelper.attachToRecyclerView(binding.navRecyclerView)
        // The tiles start from the database; later loads go through notifyChanged with the same
        // ordering.
        adapter.setItems(DatabaseHelper.getInstance().queryAll(RecommendUrlEntity::class.java, "ord DESC"))

        binding.confirmButton.setOnClickListener { addFromInputs() }
        binding.cancelButton.setOnClickListener {
            binding.titleInput.setText("")
            binding.addressInput.setText("")
        }
        binding.navigationPanel.setOnNavigationEditListener(this)

        groupsPage.editLayout.setEditable(this)
        val bookmarkHost = FrameLayout(context).apply { id = View.generateViewId() }
        // The bookmarks page is a fragment: it goes in once its host is in the window.
        bookmarkHost.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // Removing the listener first means the fragment goes in once, even if the host is
                // detached and attached again.
                view.removeOnAttachStateChangeListener(this)
                (context as FragmentActivity).supportFragmentManager.beginTransaction()
                    .add(view.id, bookmarkPage).commit()
            }

            override fun onViewDetachedFromWindow(view: View) {}
        })
        // The history list is built once; its rows are read from the database when HistoryAdapter
        // is created.
        val historyList = ListView(context).apply { adapter = historyAdapter }
        val pager = ViewNavEditPagerBinding.inflate(LayoutInflater.from(context), binding.viewPagerContainer, true)
        // With three pages, a limit of 2 keeps all of them within range from any position, so the
        // pager never asks to destroy one as the user switches tabs.
        pager.navViewPager.offscreenPageLimit = 2
        pager.navViewPager.adapter = ViewListPagerAdapter(listOf(groupsPage.root, bookmarkHost, historyList),
            listOf(context.getString(R.string.browser_navigation), context.getString(R.string.bookmarks),
                context.getString(R.string.history)))
        pager.tabPageIndicator.setViewPager(pager.navViewPager)
    }

    fun isEditing(): Boolean = adapter.isEditing

    fun setEditing(editing: Boolean) {
        adapter.isEditing = editing
    }

    /** Closes the edit panel when it is open; false when there is nothing to close. */
    fun handleBackPressed(): Boolean {
        if (binding.navigationPanel.visibility != View.VISIBLE) return false
        onCancel()
        return true
    }

    /**
     * Why a site cannot be saved as title and url at index (-1 for a new one), or null when it can.
     */
    private fun checkSite(title: String, url: String, index: Int): Int? = when {
        // Checks run in this order and the first failure wins, so a blank title and a blank
        // address report the missing title. An address that UrlUtils takes as a search is
        // rejected. For a new site (index -1) any listed copy of the address is a repeat; when
        // editing tile 3, a match at 3 is the tile itself and passes, while a match at 1 is a
        // repeat.
        title.isEmpty() -> R.string.right_recommend_add_link_not_title
        url.isEmpty() -> R.string.right_recommend_add_link_not_url
        UrlUtils.isSearch(url) -> R.string.right_recommend_add_link_url_format
        indexOfUrl(url).let { it != -1 && it != index } -> R.string.right_recommend_add_link_repeat
        else -> null
    }

    private fun addFromInputs() {
        // Both inputs are trimmed, so input of only spaces counts as empty.
        val title = binding.titleInput.text.toString().trim()
        val url = binding.addressInput.text.toString().trim()
        val error = checkSite(title, url, -1)
        if (error != null) {
            ToastUtils.show(context, error)
        } else if (addItem(title, url, null, false)) {
            binding.titleInput.setText("")
            binding.addressInput.setText("")
            ToastUtils.show(context, R.string.right_recommend_add_link_saved)
        }
    }

    override fun isEditable() = true

    override fun addItem(title: String, url: String, icon: String?, shouldCache: Boolean): Boolean {
        // A duplicate address or a full adapter is refused without touching the database, and the
        // caller gets false.
        if (indexOfUrl(url) != -1 || adapter.isFull()) return false
        // The row goes to the database first; the list on screen catches up only when
        // notifyChanged reads it back.
        RecommendUrlEntity.addToDb(title, url)
        notifyChanged()
        return true
    }

    override fun removeItem(index: Int): Boolean {
        // An index the adapter cannot resolve returns false; otherwise the row is deleted by its
        // id.
        val entity = adapter.getItem(index) ?: return false
        DatabaseHelper.getInstance().delete(RecommendUrlEntity::class.java, entity.id)
        notifyChanged()
        return true
    }

    /**
     * index is not used: the entity itself is changed and written back, then the list is reloaded.
     */
    override fun editItem(index: Int, entity: RecommendUrlEntity, title: String, url: String): Boolean {
        entity.setDisplayName(title)
        entity.url = url
        entity.updateToDb()
        notifyChanged()
        return true
    }

    override fun notifyChanged() {
        // Each change reloads everything from the database rather than patching the adapter, so
        // tile positions follow the stored ord order.
        adapter.setItems(DatabaseHelper.getInstance().queryAll(RecommendUrlEntity::class.java, "ord DESC"))
        bookmarkPage.onDataSetChange()
        historyAdapter.notifyDataSetChanged()
        groupsPage.editLayout.setEditable(this)
    }

    /**
     * Matching is exact string equality on url, so addresses that differ only by a trailing slash
     * or by letter case count as different sites.
     */
    override fun indexOfUrl(url: String): Int = adapter.getItems().indexOfFirst { it.url == url }

    override fun onItemSelected(holder: RecommendAdapter.ViewHolder) {
        binding.navigationPanel.bind(holder)
        binding.navigationPanel.visibility = View.VISIBLE
        binding.navigationPanel.show()
    }

    override fun onSave(itemViewHolder: RecommendAdapter.ViewHolder, title: String, address: String) {
        val entity = itemViewHolder.entity ?: return
        // bindPosition is passed as the index so the tile's own address is not taken as a repeat
        // of itself.
        val error = checkSite(title.trim(), address.trim(), itemViewHolder.bindPosition)
        if (error != null) {
            ToastUtils.show(context, error)
            return
        }
        editItem(itemViewHolder.bindPosition, entity, title.trim(), address.trim())
        // The panel closes only after a save; on an error it stays open.
        onCancel()
    }

    override fun onDelete(itemViewHolder: RecommendAdapter.ViewHolder, title: String, address: String) {
        removeItem(itemViewHolder.bindPosition)
        onCancel()
    }

    override fun onCancel() {
        binding.navigationPanel.hide()
        binding.navigationPanel.visibility = View.GONE
    }

    override fun onItemsChanged() = notifyChanged()

    override fun onEditStarted() {}

    override fun onEditEnded() {}

    override fun onAddRequested(holder: RecommendAdapter.ViewHolder) {}

    override fun onItemClicked(holder: RecommendAdapter.ViewHolder) {}

    /**
     * The latest visited pages, each a row that adds the page to the recommended sites or takes it
     * off.
     */
    private inner class HistoryAdapter : BaseAdapter() {
        /**
         * Pairs of display title and url.
         */
        private val pages = ArrayList<Pair<String, String>>()

        init {
            DatabaseHelper.getInstance().rawQuery("SELECT title, url FROM " + DatabaseTables.HISTORY_TABLE
                    + " ORDER BY date DESC LIMIT " + HISTORY_LIMIT, null).use {
                // A row with no title shows its url as the title; rows are read once, so history
                // added later does not appear in this adapter.
                while (it.moveToNext()) pages.add((it.getString(0) ?: it.getString(1)) to it.getString(1))
            }
        }

        override fun getCount() = pages.size

        override fun getItem(position: Int) = pages[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is bound again instead of inflating a new one.
            val row = convertView?.let { BrowserAddFromBookmarkItemBinding.bind(it) }
                ?: BrowserAddFromBookmarkItemBinding.inflate(LayoutInflater.from(context), parent, false)
            val (title, url) = pages[position]
            // Selection is worked out on each bind from the current recommended list, so
            // notifyDataSetChanged after a change recolors the rows.
            val selected = indexOfUrl(url) != -1
            row.titleText.text = title
            row.icon.setDefaultIconByUrl(url)
            row.completeIcon.isSelected = selected
            row.contentGroup.setBackgroundColor(ColorUtils.getColor(if (selected) R.color.navigation_on_select_bg else R.color.white))
            row.placeView.visibility = View.GONE
            row.root.setOnClickListener {
                val index = indexOfUrl(url)
                // A tap toggles membership: the row adds the page when absent and removes the
                // matching tile when present; both paths end in notifyChanged, which rebinds these
                // rows.
                if (index == -1) addItem(title, url, null, false) else removeItem(index)
            }
            return row.root
        }
    }

    companion object {
        private const val COLUMNS = 5
        private const val HISTORY_LIMIT = 50
    }
}
