/*
 * ListView adapter over a private copy of UrlInfo entries that draws each entry as either a header
 * row showing the current keyword or a URL row with title, address, icon and select button.
 * setData replaces the entries, picks the keyword and refreshes the list. During binding, a
 * non-empty keyword is highlighted in titles and URLs through NumberUtils.highlightKeyword. Rows
 * are reused through view tags: URL rows keep a UrlItemViewHolder and header rows keep their
 * binding, so each reuse path relies on the view type reported by getItemViewType.
 */
package com.ai.deepsearch.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.BrowserUtils
import com.ai.deepsearch.commonlib.tools.NumberUtils
import com.ai.deepsearch.data.UrlInfo
import app.binding.UrlItemHeaderBinding
import app.binding.UrlItemBinding

class UrlSortAdapter(
    private val context: Context,
    data: List<UrlInfo>?,
    private val itemClickListener: View.OnClickListener?
) : BaseAdapter() {

    /**
     * Copies the given list so setData never changes the caller's list; a null list gives an empty
     * adapter.
     */
    private val urls: MutableList<UrlInfo> = data?.toMutableList() ?: mutableListOf()
    /**
     * Used for both the header text and the highlighting; null or empty turns highlighting off.
     */
    private var keyword: String? = null

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_EXTRA = 2
    }

    override fun getCount(): Int = urls.size

    override fun getItem(position: Int): Any = urls[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int {
        // Positions past the end fall back to the URL row type instead of throwing.
        val item = urls.getOrNull(position) ?: return TYPE_ITEM
        return if (item.isHeader) TYPE_HEADER else TYPE_ITEM
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = urls[position]
        // The recycled convertView is expected to match this type, which lets each bind method
        // cast its tag without checking.
        val itemType = getItemViewType(position)

        return if (itemType == TYPE_HEADER) {
            bindHeaderView(convertView, parent, item)
        } else {
            bindUrlView(position, convertView, parent, item)
        }
    }

    private fun bindUrlView(position: Int, convertView: View?, parent: ViewGroup, item: UrlInfo): View {
        val viewHolder = if (convertView == null) {
            val binding = UrlItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            UrlItemViewHolder(binding).apply {
                binding.root.tag = this
            }
        } else {
            convertView.tag as UrlItemViewHolder
        }

        // 设置 URL 信息
        viewHolder.urlInfo = item
        // The row's UrlInfo rides on the button tag so the one shared click listener can tell
        // which row was tapped.
        viewHolder.selectButton.tag = item
        viewHolder.selectButton.setOnClickListener(itemClickListener)

        // 设置标题
        viewHolder.titleView.text = keyword.takeIf { !it.isNullOrEmpty() }?.let {
            NumberUtils.highlightKeyword(context, it, item.displayname)
        } ?: item.displayname

        // 设置 URL
        viewHolder.urlView.text = BrowserUtils.hideLocalUrl(
            keyword.takeIf { !it.isNullOrEmpty() }?.let {
                // The highlighted result is turned into a String with toString before hideLocalUrl
                // gets it, so any styling it carries is not kept.
                NumberUtils.highlightKeyword(context, it, item.url)
            }?.toString() ?: item.url
        )

        // 设置图标
        viewHolder.iconView.setImageResource(
            if (item.datatype == UrlSortRepository.HISTORY_TYPE)
                R.drawable.browser_search_url_icon
            else
                R.drawable.browser_search_input_recommend
        )

        return viewHolder.binding.root
    }

    private fun bindHeaderView(convertView: View?, parent: ViewGroup, item: UrlInfo): View {
        val binding = if (convertView == null) {
            UrlItemHeaderBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ).apply {
                root.tag = this
            }
        } else {
            convertView.tag as UrlItemHeaderBinding
        }

        // The header shows the current keyword, or empty text when none is set.
        binding.urlItemText.text = keyword ?: ""

        return binding.root
    }

    /**
     * Only stores the keyword and returns the current entry count; rows use the new keyword the
     * next time they are bound.
     */
    fun filterByKeyword(keyword: String): Int {
        updateKeyword(keyword)
        return urls.size 
    }

    fun setData(newData: List<UrlInfo>, searchKeyword: String? = null) {
        this.urls.clear()
        this.urls.addAll(newData)
        // An explicit searchKeyword wins; otherwise the url of a leading header entry is used, and
        // with no header the keyword becomes null.
        this.keyword = searchKeyword ?: if (newData.firstOrNull()?.isHeader == true) {
            newData.firstOrNull()?.url
        } else {
            null
        }
        // Runs after both the entries and the keyword change, so every row is redrawn with the new
        // keyword.
        notifyDataSetChanged()
    }

    fun updateKeyword(keyword: String?) {
        this.keyword = keyword
    }

    class UrlItemViewHolder(val binding: UrlItemBinding) {
        var urlInfo: UrlInfo? = null

        /**
         * These getters read the binding on each access rather than keeping their own view
         * references.
         */
        val selectButton: ImageView get() = binding.selectUrl
        val titleView: TextView get() = binding.urlTitle
        val urlView: TextView get() = binding.urlItem
        val iconView: ImageView get() = binding.iconUrl
    }
}
