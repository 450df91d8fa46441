/*
 * Shows a list of items inside BrowserDialog's content area and lets the user toggle any number of
 * them. The selection is a map from row position to that position written as a string. It changes
 * through clicks, selectItem or setSelectedItems, and the adapter shows it through each row
 * image's selected state. On the positive button the dialog dismisses, runs the positive listener,
 * and then hands the selection to the subclass through onItemsSelected.
 */
package com.ai.deepsearch.ui.widget

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ai.deepsearch.R

abstract class BrowserMultiselectDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.BrowserDialog
) : BrowserDialog(context, themeResId), AdapterView.OnItemClickListener {

    private var listView: ListView? = null
    /**
     * Keys are positions and values are the same position as text, so row 3 is stored as 3 -> "3".
     */
    private val selectedItems = ArrayMap<Int, String?>()

    /**
     * This stays null when the dialog is constructed with a null or empty array, which makes the
     * adapter report zero rows.
     */
    private var items: Array<CharSequence?>? = null

    /**
     * Zero means the default row layout browser_multiselect_dialog_list_item is used.
     */
    @LayoutRes
    private var itemLayoutRes = 0

    constructor(
        context: Context, items: Array<CharSequence?>?
    ) : this(context) {
        if (!items.isNullOrEmpty()) {
            this.items = items
        }
    }

    constructor(
        context: Context,
        @LayoutRes itemLayoutRes: Int,
        items: Array<CharSequence?>?
    ) : this(context) {
        if (!items.isNullOrEmpty()) {
            this.items = items
        }
        this.itemLayoutRes = itemLayoutRes
    }

    /**
     * Runs after the base onCreate, so contentLayout exists and setCustomView adds the list
     * immediately.
     */
    private fun initViews() {
        listView = ListView(context)
        val listView = listView!!
        listView.dividerHeight = 0
        listView.setPadding(
            0,
            listView.context.resources.getDimensionPixelSize(R.dimen.dialog_content_padding_top),
            0,
            0
        )
        listView.onItemClickListener = this
        listView.adapter = MultiselectAdapter()
        setCustomView(this.listView)
    }

    /**
     * Negative positions are ignored. Positions past the item count are stored and passed on to
     * onItemsSelected, but no row displays them.
     */
    fun selectItem(position: Int) {
        if (position >= 0) {
            selectedItems[position] = position.toString()
        }
    }

    /**
     * A null or empty map leaves the current selection unchanged instead of clearing it.
     */
    fun setSelectedItems(data: Map<Int, String?>?) {
        if (!data.isNullOrEmpty()) {
            selectedItems.clear()
            selectedItems.putAll(data)
        }
    }

    abstract fun onItemsSelected(items: Map<Int, String?>)

    /**
     * The base handler dismisses and runs the positive listener before the subclass sees the
     * selection. The map passed is the dialog's own, not a copy.
     */
    override fun onPositive() {
        super.onPositive()
        onItemsSelected(selectedItems)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * Each click toggles the row's entry, then notifies the adapter so getView redraws the image's
     * selected state.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (!selectedItems.containsKey(position)) {
            selectedItems[position] = position.toString()
        } else {
            selectedItems.remove(position)
        }
        (adapterView?.adapter as? MultiselectAdapter)?.notifyDataSetChanged()
    }

    /**
     * Both fields are nullable because a custom row layout may lack the content_item or image ids.
     */
    private data class ViewHolder(val content: TextView?, val imageView: ImageView?)

    private inner class MultiselectAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return if (items.isNullOrEmpty()) 0 else items!!.size
        }

        override fun getItem(position: Int): Any? {
            return items?.getOrNull(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Rows are recycled by storing the ViewHolder in the view's tag.
         */
        override fun getView(
            position: Int, convertView: View?, parent: ViewGroup?
        ): View {
            val viewHolder: ViewHolder
            var convertViewUsed = convertView

            if (convertView == null) {
                val inflater = LayoutInflater.from(context)
                convertViewUsed = inflater.inflate(
                    if (itemLayoutRes != 0) itemLayoutRes else R.layout.browser_multiselect_dialog_list_item,
                    parent,
                    false
                )
                val textView = convertViewUsed.findViewById<TextView>(R.id.content_item)
                val imageView = convertViewUsed.findViewById<ImageView>(R.id.image)
                viewHolder = ViewHolder(textView, imageView)
                convertViewUsed.tag = viewHolder
            } else {
                viewHolder = convertViewUsed!!.tag as ViewHolder
            }

            getItem(position)?.let { viewHolder.content?.text = it.toString() }

            viewHolder.imageView?.isSelected = selectedItems.containsKey(position)

            // The row returned is the text view's parent, falling back to the recycled view when
            // that parent is not a View.
            val rowView = viewHolder.content?.parent as? View
            return rowView ?: convertView!!
        }
    }
}
