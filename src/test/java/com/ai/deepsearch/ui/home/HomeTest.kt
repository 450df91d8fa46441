/*
 * Tests the home page of the running MainActivity: the tile grid of recommended sites, the
 * most-visited list, the site rows, labels and chips, and the site groups with their popup. Each
 * tile is read through RecommendAdapter.ViewHolder taken from the RecyclerView that grid() pulls
 * out of the pager, and grid() is called again after each change so it returns the view on screen
 * at that moment. Changes to tiles and switches are checked after restart() and, for the tiles,
 * against the rows stored in the database and sorted by ord.
 */
package com.ai.deepsearch.ui.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.deepsearch.BrowserTestCase
import com.ai.deepsearch.R
import com.ai.deepsearch.data.RecommendUrlEntity
import com.ai.deepsearch.database.DatabaseHelper
import com.ai.deepsearch.ui.MainActivity
import com.ai.deepsearch.ui.adapter.RecommendAdapter
import com.ai.deepsearch.ui.home.navigation.EditNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The home page's recommended sites, used from the running app.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest : BrowserTestCase() {

    private fun grid(): RecyclerView {
        idle()
        // The pager's first child must be a RecyclerView, or the cast throws.
        return main.findViewById<View>(R.id.recommend_viewpager).let { (it as android.view.ViewGroup).getChildAt(0) as RecyclerView }
    }

    /**
     * Only attached children are read, so only tiles that are laid out appear.
     */
    private fun RecyclerView.tiles(): List<RecommendAdapter.ViewHolder> =
        (0 until childCount).map { getChildViewHolder(getChildAt(it)) as RecommendAdapter.ViewHolder }

    /**
     * Blank titles are dropped, so tiles with no label are not counted.
     */
    private fun RecyclerView.titles() = tiles().map { it.mItemTitle.text.toString() }.filter { it.isNotEmpty() }

    private fun RecyclerView.tile(title: String) = tiles().first { it.mItemTitle.text == title }

    /**
     * Rows come out by ord descending, the order the grid shows.
     */
    private fun storedSites() = DatabaseHelper.getInstance()
        .queryAll(RecommendUrlEntity::class.java, "ord DESC").map { it.displayName }

    @Test
    fun showsTheRecommendedSitesAndATapOpensOne() {
        val grid = grid()
        // Five site tiles come first, followed by the Add tile.
        assertEquals(listOf("Google", "YouTube", "Wikipedia", "Amazon", "Weather", "Add"), grid.titles())

        grid.tile("Wikipedia").itemView.performClick()
        // A tap does not load the site directly; it starts an ACTION_VIEW intent, which is handed
        // back through newIntent before the loaded address is checked.
        val open = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        launched.newIntent(open)
        assertEquals("https://www.wikipedia.org/", loadedUrl())
    }

    @Test
    fun editModeReordersAndDeletesTilesAndKeepsThemAcrossARestart() {
        val grid = grid()
        val adapter = grid.adapter as RecommendAdapter
        // A long press turns on edit mode, and the grid then shows a close button on other tiles
        // too.
        grid.tile("Google").itemView.performLongClick()
        assertTrue(adapter.isEditing)
        assertEquals(View.VISIBLE, grid().tile("YouTube").mClose.visibility)

        // Moving index 0 to 2 turns the order 0,1,2,3,4 into 1,2,0,3,4; deleting the tile at old
        // index 3 leaves 1,2,0,4, and the 3-second idle lets the deferred save run.
        adapter.moveItem(0, 2)
        adapter.saveOrderDeferred()
        grid().tile("Amazon").mClose.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("YouTube", "Wikipedia", "Google", "Weather"), storedSites())

        main.finish()
        restart()
        // The Add tile is not stored but is put back at the end after the restart.
        assertEquals(listOf("YouTube", "Wikipedia", "Google", "Weather", "Add"), grid().titles())
    }

    @Test
    fun theAddTileShowsItsNewBadgeUntilTheEditorIsOpened() {
        val badge = grid().tile("Add").mBadgeView
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("new", badge.text)

        grid().tile("Add").itemView.performClick()
        main.next(EditNavigationActivity::class.java).finish()
        // notifyDataSetChanged rebinds the tiles, so the badge now reflects that the editor has
        // been opened.
        grid().adapter!!.notifyDataSetChanged()
        assertEquals(View.GONE, grid().tile("Add").mBadgeView.visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTileIconIsDrawnInsideItsRoundedCorners() {
        val icon = grid().tile("Add").mItemIcon
        icon.setImageResource(android.R.color.black)
        val picture = Bitmap.createBitmap(icon.width, icon.height, Bitmap.Config.ARGB_8888)
        icon.draw(Canvas(picture))
        assertEquals(0, Color.alpha(picture.getPixel(0, 0)))
        assertEquals(255, Color.alpha(picture.getPixel(icon.width / 2, icon.height / 2)))
    }

    @Test
    fun mostVisitedListsTheMostVisitedPagesFirstAndItsSwitchHidesThem() {
        // One address is visited once and the other twice; after the restart the list puts the
        // twice-visited one first.
        visit("https://a.example/")
        visit("https://b.example/")
        visit("https://b.example/")
        main.finish()
        restart()

        val list = main.findViewById<RecyclerView>(R.id.search_most_visited_list)
        // The list fills asynchronously, so the wait covers both the adapter count and the
        // laid-out children.
        waitFor { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        assertEquals(listOf("https://b.example/", "https://a.example/"),
            (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.url_history_item).text.toString() })
        list.getChildAt(1).findViewById<View>(R.id.layout_history_item).performClick()
        assertEquals("https://a.example/", shadowOf(main).nextStartedActivity.dataString)

        // The switch hides the list, and it stays hidden after a restart.
        main.findViewById<View>(R.id.search_most_visited_switch).performClick()
        assertEquals(View.GONE, list.visibility)
        main.finish()
        restart()
        assertEquals(View.GONE, main.findViewById<View>(R.id.search_most_visited_list).visibility)
    }

    @Test
    fun theSiteRowsTheLabelsAndTheChipsOpenTheirSites() {
        idle()
        val nav = main.findViewById<View>(R.id.navigation_container)
        nav.findViewById<View>(R.id.function_layout_first_card).performClick()
        assertEquals("https://news.google.com/", shadowOf(main).nextStartedActivity.dataString)

        nav.findViewById<TextView>(R.id.weblabel2).performClick()
        assertEquals("https://www.reuters.com/", shadowOf(main).nextStartedActivity.dataString)

        val chips = nav.findViewById<View>(R.id.browser_history_view).findViewById<RecyclerView>(R.id.list_car_browser_history)
        // measure(0, 0) passes an unspecified spec of size 0; layout then makes the RecyclerView
        // create its children, so child 1 exists to be clicked.
        chips.measure(0, 0); chips.layout(0, 0, 2000, 200)
        chips.getChildAt(1).performClick()
        assertEquals("https://www.youtube.com/", shadowOf(main).nextStartedActivity.dataString)
    }

    /**
     * Does the same measure and layout so children exist before they are read.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 2000, 2000) }

    @Test
    fun aSiteGroupOpensItsSitesAndItsTitleOpensWebsitePopup() {
        idle()
        val group = main.findViewById<View>(R.id.browser_websites_view).findViewById<View>(R.id.sugar_viewpager) as android.view.ViewGroup
        val page = group.getChildAt(0)
        page.findViewById<RecyclerView>(R.id.browser_websites_recyclerview).laidOut().getChildAt(1).performClick()
        assertEquals("https://vimeo.com/", shadowOf(main).nextStartedActivity.dataString)

        // Clicking the group title opens a popup; picking its third site starts that site and
        // dismisses the popup.
        page.findViewById<View>(R.id.sugar_module_name).performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<RecyclerView>(R.id.browser_select_websites_recyclerview).laidOut().getChildAt(2).performClick()
        assertEquals("https://www.twitch.tv/", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(!popup.isShowing)
    }
}
