/*
 * Robolectric tests open the navigation editor through the home grid's "Add" tile. They check that
 * sites added, renamed or deleted there show up in the stored recommended sites and on the home
 * grid. The add helper fills both fields, confirms, and returns the latest toast's text, which is
 * how both rejections and success are read. storedSites returns title and URL pairs in "ord DESC"
 * order, so new sites can be seen arriving at the end.
 */
package com.ai.deepsearch.ui.home.navigation

import android.content.ContentValues
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ai.deepsearch.BrowserTestCase
import com.ai.deepsearch.R
import com.ai.deepsearch.data.RecommendUrlEntity
import com.ai.deepsearch.database.DatabaseHelper
import com.ai.deepsearch.database.provider.BrowserProvider2
import com.ai.deepsearch.ui.adapter.RecommendAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The navigation editor, opened from the home grid's add tile: what it adds, edits and removes is
 * what the home grid shows.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationEditorTest : BrowserTestCase() {

    /**
     * Idles, then measures and lays out the list, so the view holders reflect pending adapter
     * updates and exist as children before they are read.
     */
    private fun RecyclerView.tiles(): List<RecommendAdapter.ViewHolder> {
        idle()
        measure(0, 0)
        layout(0, 0, 2000, 2000)
        return (0 until childCount).map { getChildViewHolder(getChildAt(it)) as RecommendAdapter.ViewHolder }
    }

    private fun RecyclerView.tile(title: String) = tiles().first { it.mItemTitle.text == title }

    /**
     * Does not idle by itself. Callers go through tiles, which does.
     */
    private fun homeGrid() = (main.findViewById<ViewGroup>(R.id.recommend_viewpager)).getChildAt(0) as RecyclerView

    private fun homeTitles() = homeGrid().tiles().map { it.mItemTitle.text.toString() }.filter { it.isNotEmpty() }

    private fun storedSites() = DatabaseHelper.getInstance()
        .queryAll(RecommendUrlEntity::class.java, "ord DESC").map { it.displayName to it.url }

    private fun openEditor(): EditNavigationActivity {
        idle()
        homeGrid().tile("Add").itemView.performClick()
        return main.next(EditNavigationActivity::class.java)
    }

    /**
     * The return value is the text of the latest toast shown so far, not only one raised by this
     * click.
     */
    private fun EditNavigationActivity.add(title: String, address: String): CharSequence? {
        findViewById<EditText>(R.id.edit_title_input).setText(title)
        findViewById<EditText>(R.id.edit_address_input).setText(address)
        findViewById<View>(R.id.confirm_button).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun theEditorAddsASiteByTitleAndAddressAndRefusesAMissingBadOrRepeatedOne() {
        val editor = openEditor()
        val before = storedSites()
        // Four rejections in turn: empty title, empty address, an address without a scheme, and a
        // site the grid already has. The stored rows must be unchanged afterwards.
        assertEquals(editor.getString(R.string.right_recommend_add_link_not_title), editor.add("", "https://example.com/"))
        assertEquals(editor.getString(R.string.right_recommend_add_link_not_url), editor.add("Example", ""))
        assertEquals(editor.getString(R.string.right_recommend_add_link_url_format), editor.add("Example", "example"))
        assertEquals(editor.getString(R.string.right_recommend_add_link_repeat), editor.add("Google", "https://www.google.com/"))
        assertEquals(before, storedSites())

        editor.findViewById<View>(R.id.navigation_edit_layout).performClick()
        assertEquals(editor.getString(R.string.right_recommend_add_link_saved), editor.add("Example", "https://example.com/"))
        // A valid site is appended after the existing ones. On the home grid it then comes just
        // before "Add".
        assertEquals(before + ("Example" to "https://example.com/"), storedSites())
        assertTrue(editor.findViewById<RecyclerView>(R.id.nav_recycler_view).tiles().any { it.mItemTitle.text == "Example" })
        editor.finish()
        assertEquals(listOf("Google", "YouTube", "Wikipedia", "Amazon", "Weather", "Example", "Add"), homeTitles())
    }

    @Test
    fun theEditorAddsSitesFromBookmarksAndHistoryAndEditsAndRemovesOne() {
        // The bookmark is written straight through the provider, and the visit with a title
        // creates the history entry the editor lists.
        app.contentResolver.insert(BrowserProvider2.BookmarksContract.CONTENT_URI, ContentValues().apply {
            put("title", "Docs")
            put("url", "https://docs.example/")
        })
        visit("https://h.example/", "Hello")
        val editor = openEditor()

        val bookmarks = editor.findViewById<ListView>(R.id.list_add_from_bookmark_page)
        // The bookmark list loads asynchronously. getView builds a fresh row for position 0 whose
        // click adds that bookmark.
        waitFor { bookmarks.adapter.count == 1 }
        bookmarks.adapter.getView(0, null, bookmarks).performClick()
        val pager = editor.findViewById<ViewPager>(R.id.nav_view_pager)
        // The history page is taken as the only ListView among the pager's children. single throws
        // if there is none or more than one.
        val history = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<ListView>().single()
        history.adapter.getView(0, null, history).performClick()
        assertEquals(listOf("Docs" to "https://docs.example/", "Hello" to "https://h.example/"), storedSites().takeLast(2))

        val grid = editor.findViewById<RecyclerView>(R.id.nav_recycler_view)
        grid.tile("Docs").itemView.performClick()
        val panel = editor.findViewById<View>(R.id.edit_navigation_panel)
        assertEquals(View.VISIBLE, panel.visibility)
        panel.findViewById<EditText>(R.id.title).setText("Team docs")
        panel.findViewById<View>(R.id.ok).performClick()
        assertEquals(View.GONE, panel.visibility)
        // Index 5 follows the five default sites at 0 to 4. Renaming keeps both the URL and the
        // position.
        assertEquals("Team docs" to "https://docs.example/", storedSites()[5])

        homeGrid().tiles() // laid out, as the home page is under the editor
        // Clicking a tile in the editor opens the same panel. Delete removes the site, and the
        // looper is advanced so the removal runs before the editor closes.
        grid.tile("Google").itemView.performClick()
        panel.findViewById<View>(R.id.delete).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        editor.finish()
        // Its add tile comes right after the sites.
        assertEquals(listOf("YouTube", "Wikipedia", "Amazon", "Weather", "Team docs", "Hello", "Add", ""),
            homeGrid().tiles().take(8).map { it.mItemTitle.text.toString() })
    }
}
