/*
 * Generic row holder for list adapters that inflate one layout per row and reach its children by
 * ID. obtain either inflates a new row, which stores its holder in the root view's tag, or returns
 * the holder already tagged on a recycled view. Looked-up children are cached in a SparseArray, so
 * repeated binding of a reused row skips findViewById. The setters return the holder so calls can
 * be chained.
 */
package com.ai.deepsearch.ui.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

class ViewHolder private constructor(
    context: Context,
    parent: ViewGroup,
    layoutId: Int,
    position: Int
) {
    /**
     * Keyed by view ID; each entry is filled on the first getView call for that ID.
     */
    private val views: SparseArray<View> = SparseArray()
    private val convertView: View = LayoutInflater.from(context)
        .inflate(layoutId, parent, false).apply {
            // This tag is what obtain reads back when the row is recycled.
            tag = this@ViewHolder
        }

    companion object {
        @JvmStatic
        fun obtain(context: Context, convertView: View?, parent: ViewGroup, layoutId: Int, position: Int): ViewHolder {
            return if (convertView == null) {
                ViewHolder(context, parent, layoutId, position)
            } else {
                // A convertView not made by obtain has no ViewHolder tag and fails this cast.
                convertView.tag as ViewHolder
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view: View? = views.get(viewId)
        if (view == null) {
            // Only the first lookup for each ID searches the view tree.
            view = convertView.findViewById<View>(viewId)
            views.put(viewId, view)
        }
        // Unchecked: T must match the child's real class, or the cast fails at the caller.
        return view as T
    }

    fun getConvertView(): View = convertView

    fun setChecked(viewId: Int, checked: Boolean): ViewHolder = apply {
        getView<CheckBox>(viewId).isChecked = checked
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener?): ViewHolder = apply {
        getView<View>(viewId).setOnClickListener(listener)
    }

    fun setText(viewId: Int, text: String): ViewHolder = apply {
        getView<TextView>(viewId).text = text
    }

    fun setVisibility(viewId: Int, visibility: Int): ViewHolder = apply {
        getView<View>(viewId).visibility = visibility
    }
}
