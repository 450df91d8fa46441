/*
 * Fragment that loads the most visited history entries with a CursorLoader and shows them in a
 * non-scrolling two-column grid. The loader result goes to the adapter and also hides the whole
 * fragment view when there are no rows. A switch icon toggles the list's visibility and saves the
 * choice in shared preferences, restored on the next view creation. The title opens the history
 * page, and URL taps pass from the adapter to a listener held here.
 */
package com.ai.deepsearch.ui.home.mostvisited

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.BrowserUtils
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.database.provider.BrowserProvider2
import com.ai.deepsearch.historybookmark.HistoryBookmarkProjection
import com.ai.deepsearch.ui.activity.BrowserComboActivity

class MostVisitedView : Fragment(), LoaderManager.LoaderCallbacks<Cursor>,
    View.OnClickListener {

    private lateinit var adapter: MostVisitedAdapter
    private lateinit var rootView: View
    private lateinit var mostVisitedList: RecyclerView
    private lateinit var mostVisitedSwitch: ImageView
    private lateinit var mostVisitedTitle: TextView
    /**
     * Read at click time, so it may be set before or after the view is created.
     */
    private var clickListener: MostVisitedAdapter.UrlClickListener? = null
    /**
     * Filled from an integer resource each time the loader is created.
     */
    private var visitLimit: String = ""

    companion object {
        /**
         * Preference key for whether the list is expanded; absent or non-Boolean values count as
         * true.
         */
        private const val SHOW_PREF_KEY = "search_mostvisited_show"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView =
            inflater.inflate(R.layout.browser_most_visited_view, container, false)
        initView(rootView)
        return rootView
    }

    private fun checkIfEmpty(cursor: Cursor?) {
        val count = cursor?.count ?: 0
        // Hides the whole section, header included, when the cursor is null or empty.
        rootView.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun initView(rootView: View) {
        mostVisitedList = rootView.findViewById(R.id.search_most_visited_list)
        mostVisitedSwitch = rootView.findViewById(R.id.search_most_visited_switch)
        mostVisitedTitle = rootView.findViewById(R.id.browser_most_visited)
        mostVisitedTitle.text = getString(R.string.most_visited)
        mostVisitedTitle.setOnClickListener {
            BrowserUtils.launchPage(activity, BrowserComboActivity.HISTORY_PAGE)
        }
        mostVisitedSwitch.setOnClickListener(this)
        adapter = MostVisitedAdapter(requireContext()).apply {
            // Delegates to the field instead of capturing it, so a listener set later still
            // receives taps.
            setClickListener { url ->
                clickListener?.onUrlSelected(url)
            }
        }
        // Vertical scrolling is disabled so the grid lays out every row inside the enclosing page.
        mostVisitedList.layoutManager = object : GridLayoutManager(context, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mostVisitedList.adapter = adapter
        val showMostVisited = SharedPreferencesUtils.get(SHOW_PREF_KEY, true) as? Boolean ?: true
        // Also writes the value back, so the preference is stored even on first launch.
        setVisibleHintMostVisited(showMostVisited)
        // Restart rather than init so every new view runs a fresh query with loader id 0.
        loaderManager.restartLoader(0, null, this)
    }

    private fun setVisibleHintMostVisited(visible: Boolean) {
        SharedPreferencesUtils.put(SHOW_PREF_KEY, visible)
        mostVisitedList.visibility = if (visible) View.VISIBLE else View.GONE
        // Icon reflects the state, open when the list is shown and closed when hidden.
        mostVisitedSwitch.setImageDrawable(resources.getDrawable(
            if (visible) R.drawable.browser_search_most_visite_switch_open else R.drawable.browser_search_most_visite_switch_close
        ))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Toggles based on the list's current visibility rather than the stored preference.
            R.id.search_most_visited_switch -> setVisibleHintMostVisited(mostVisitedList.visibility != View.VISIBLE)
            else -> {}
        }
    }

    fun setOnClickListener(clickListener: MostVisitedAdapter.UrlClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        visitLimit = resources.getInteger(R.integer.most_visits_search_limit).toString()
        // Only entries visited at least once, most visits first, ties broken by the newest date,
        // capped by the limit query parameter.
        return CursorLoader(
            requireContext(),
            BrowserProvider2.HistoryContract.CONTENT_URI.buildUpon()
                .appendQueryParameter("limit", visitLimit).build(),
            HistoryBookmarkProjection.Companion.getProjection(),
            "visits > 0",
            null,
            "visits DESC, date DESC"
        )
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        // Sets the cursor before checking emptiness, so adapter and section visibility agree.
        adapter.setCursor(cursor)
        checkIfEmpty(cursor)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Drops the adapter's reference because the loader is about to release this cursor.
        adapter.setCursor(null)
    }
}
