package com.ai.deepsearch.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.deepsearch.BrowserTestCase
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.data.RecommendUrlEntity
import com.ai.deepsearch.database.DatabaseHelper
import com.ai.deepsearch.ui.MainActivity
import com.ai.deepsearch.ui.adapter.RecommendAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home page's recommended sites, used from the running app.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest : BrowserTestCase() {

    private fun grid(): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        return main.findViewById<View>(R.id.recommend_viewpager).let { (it as android.view.ViewGroup).getChildAt(0) as RecyclerView }
    }

    private fun RecyclerView.tiles(): List<RecommendAdapter.ViewHolder> =
        (0 until childCount).map { getChildViewHolder(getChildAt(it)) as RecommendAdapter.ViewHolder }

    private fun RecyclerView.titles() = tiles().map { it.mItemTitle.text.toString() }.filter { it.isNotEmpty() }

    private fun RecyclerView.tile(title: String) = tiles().first { it.mItemTitle.text == title }

    private fun storedSites() = DatabaseHelper.getInstance()
        .queryAll(RecommendUrlEntity::class.java, "ord DESC").map { it.displayName }

    @Test
    fun showsTheRecommendedSitesAndATapOpensOne() {
        val grid = grid()
        assertEquals(listOf("Google", "YouTube", "Wikipedia", "Amazon", "Weather", "Add"), grid.titles())

        grid.tile("Wikipedia").itemView.performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        launched.newIntent(open)
        assertEquals("https://www.wikipedia.org/", loadedUrl())
    }

    @Test
    fun editModeReordersAndDeletesTilesAndKeepsThemAcrossARestart() {
        val grid = grid()
        val adapter = grid.adapter as RecommendAdapter
        grid.tile("Google").itemView.performLongClick()
        assertTrue(adapter.isEditing)
        assertEquals(View.VISIBLE, grid().tile("YouTube").mClose.visibility)

        adapter.moveItem(0, 2)
        adapter.saveOrderDeferred()
        grid().tile("Amazon").mClose.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("YouTube", "Wikipedia", "Google", "Weather"), storedSites())

        main.finish()
        restart()
        assertEquals(listOf("YouTube", "Wikipedia", "Google", "Weather", "Add"), grid().titles())
    }

    @Test
    fun theAddTileShowsItsNewBadgeUntilTheEditorIsOpened() {
        val badge = grid().tile("Add").mBadgeView
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("new", (badge as TextView).text)

        SharedPreferencesUtils.put("is_open_edit", 1)
        grid().adapter!!.notifyDataSetChanged()
        assertEquals(View.GONE, grid().tile("Add").mBadgeView.visibility)
    }
}
