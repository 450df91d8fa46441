package com.ai.deepsearch.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The path of folders down to the one shown, one crumb each; a tap on a crumb goes back up to it.
 */
class BrowserBreadCrumbView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val folders = ArrayList<Long>()
    private var listener: ((Long) -> Unit)? = null

    /** The folder of the last crumb, or 0 (the top level) when there is none. */
    val topData: Long
        get() = folders.lastOrNull() ?: 0L

    val size: Int
        get() = folders.size

    fun setOnCrumbClickListener(listener: (Long) -> Unit) {
        this.listener = listener
    }

    fun pushView(name: String, folder: Long) {
        // The new crumb's index; the first crumb has no " > " prefix.
        val level = folders.size
        folders.add(folder)
        addView(TextView(context).apply {
            text = if (level == 0) name else " > $name"
            setOnClickListener {
                // Pops every crumb above this one so it becomes the last, then reports its folder.
                while (folders.size > level + 1) popView()
                listener?.invoke(folder)
            }
        })
    }

    fun popView() {
        if (folders.isEmpty()) return
        folders.removeAt(folders.size - 1)
        // Relies on the children being only crumbs, one per entry in folders.
        removeViewAt(childCount - 1)
    }
}
