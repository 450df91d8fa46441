package com.ai.deepsearch.view.switchsearchengine

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.AdvancedUi

/**
 * Shows the engine grid (SelectWebSiteView) over [parent] and takes it away again. Once the grid
 * has removed its cells, after a choice or a dismiss, the view plays its way back.
 */
class SearchEngineSwitcher(private val ui: AdvancedUi, private val parent: ViewGroup) {

    interface SwitchViewCallback {
        fun enableClicks()

        fun animateBackToList()
    }

    /**
     * The shown grid; null when nothing is shown.
     */
    private var view: SelectWebSiteView? = null

    fun show(clickView: View) {
        val selector = SelectWebSiteView(parent.context, ui, clickView)
        selector.findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = object : DefaultItemAnimator() {
            // Only the first removal leads back; each show builds a new animator, so each grid
            // gets its own flag.
            private var removing = false

            override fun onRemoveFinished(item: RecyclerView.ViewHolder) {
                if (!removing) {
                    removing = true
                    isRunning { selector.animateBackToList() }
                }
            }
        }
        // Fills the whole parent and covers what is under it.
        parent.addView(selector, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view = selector
    }

    fun dismiss() {
        // Does nothing when no grid is shown.
        view?.let { parent.removeView(it) }
        view = null
    }
}
