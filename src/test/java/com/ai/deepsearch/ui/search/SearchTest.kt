/*
 * Drives the running app under Robolectric through the search flows: opening the search page from
 * the home card, choosing an engine from the card's popup or the page's grid, history and bookmark
 * suggestions while typing, past queries kept as chips, and the hint rows. Search is opened
 * through the activity's private ui field, and checks read the loaded address, the stored engine
 * name or view visibility.
 */
package com.ai.deepsearch.ui.search

import android.content.ContentValues
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.deepsearch.BrowserTestCase
import com.ai.deepsearch.R
import com.ai.deepsearch.database.DatabaseHelper
import com.ai.deepsearch.database.DatabaseTables
import com.ai.deepsearch.historybookmark.BrowserAddBookmarkPage
import com.ai.deepsearch.settings.BrowserSettings
import com.ai.deepsearch.ui.MainActivity
import com.ai.deepsearch.ui.home.search.InputWordView
import com.ai.deepsearch.view.SearchCardView
import com.ai.deepsearch.view.switchsearchengine.SelectWebSiteView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The search: the home search card, the engine popup and grid, and the search input page, used
 * from the running app.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest : BrowserTestCase() {

    /**
     * Depth-first walk returning matches in child order; a view that matches is returned alone and
     * its own children are not searched.
     */
    private fun <T : View> View.find(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).find(type) }
        else -> emptyList()
    }

    /**
     * single() fails the test unless exactly one search card is in the window.
     */
    private val card get() = main.window.decorView.find(SearchCardView::class.java).single()
    /**
     * Visibility checks use the parent of the input wrapper, whose visibility the tests assert.
     */
    private val page get() = main.findViewById<View>(R.id.wrapper_search_input).parent as View
    private val input get() = main.findViewById<EditText>(R.id.et_view_url_search)
    /**
     * Scoped to the page's input bar because the home card uses the same icon id, so an unscoped
     * lookup could return the card's icon.
     */
    private fun pageEngineIcon() = page.findViewById<View>(R.id.include_search_input)
        .findViewById<ImageView>(R.id.select_search_engine_icon)

    private fun submit(text: String) {
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_GO)
    }

    /**
     * The resource id the drawable was created from, so icons compare against R.drawable
     * constants.
     */
    private fun iconOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun aTapOnTheSearchCardOrTheAddressFieldOpensTheSearchPage() {
        card.findViewById<View>(R.id.search_text).performClick()
        assertEquals(View.VISIBLE, page.visibility)
        assertTrue(input.hasFocus())

        main.onBackPressed()
        assertEquals(View.GONE, page.visibility)
        // Unscoped lookup of the same id, reaching the first such view in the tree, for the second
        // entry point.
        main.findViewById<View>(R.id.search_text).performClick()
        assertEquals(View.VISIBLE, page.visibility)
    }

    @Test
    fun cardEnginePopupStoresTheEngineAndTheNextSearchUsesIt() {
        card.findViewById<View>(R.id.select_search_engine_icon).performClick()
        val popup = shadowOf(app).latestPopupWindow
        val engines = popup.contentView.findViewById<ListView>(R.id.lv_select_engine)
        // Rows are built from the adapter rather than read from the list's children, and Bing is
        // picked by its shown label.
        val bing = (0 until engines.adapter.count).map { engines.adapter.getView(it, null, engines) }
            .first { it.findViewById<TextView>(R.id.select_search_engine_name).text == "Bing" }
        bing.performClick()

        // The choice is stored, the popup closes and the card icon switches to Bing's before any
        // search runs.
        assertEquals("bing", BrowserSettings.searchEngineName)
        assertTrue(!popup.isShowing)
        assertEquals(R.drawable.browser_engine_bing, iconOf(card.findViewById(R.id.select_search_engine_icon)))
        main.ui().showSearch()
        submit("weather today")
        assertEquals("https://www.bing.com/search?q=weather%20today", loadedUrl())
    }

    /**
     * Reads MainActivity's private ui field by reflection; a rename or type change fails here with
     * an exception.
     */
    private fun MainActivity.ui() = MainActivity::class.java.getDeclaredField("ui")
        .apply { isAccessible = true }.get(this) as com.ai.deepsearch.ui.BrowserPhoneUi

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun engineGridOnTheSearchPagePicksAnEngineAndGoesAway() {
        main.ui().showSearch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        pageEngineIcon().performClick()
        val grid = main.window.decorView.find(SelectWebSiteView::class.java).single()
        val cells = grid.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the adapter holds more than one item and the RecyclerView has laid out more
        // than one cell.
        waitFor { cells.adapter!!.itemCount > 1 && cells.childCount > 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Cells whose info is missing or has an empty name are dropped, leaving only engine cells.
        val engines = (0 until cells.childCount).map { cells.getChildViewHolder(cells.getChildAt(it)) }
            .map { it as SelectWebSiteView.WebSiteAdapter.ItemViewHolder }
            .filter { !it.getInfo()?.name.isNullOrEmpty() }
        // Every engine the manager lists must have a shown cell, so none is hidden or cut off.
        assertEquals(SearchEngineManager.getInstance(app).getSearchEngineList()!!.size, engines.count { it.itemView.isShown })
        val yahoo = engines.first { it.getInfo()?.name == "yahoo" }
        yahoo.itemLayout.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals("yahoo", BrowserSettings.searchEngineName)
        // Picking a cell stores yahoo, removes the grid from the window and swaps the page's icon.
        assertTrue(main.window.decorView.find(SelectWebSiteView::class.java).isEmpty())
        assertEquals(R.drawable.browser_engine_yahoo, iconOf(pageEngineIcon()))

        // A tap beside the cells leaves the engine as it was and takes the grid away too.
        pageEngineIcon().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        main.window.decorView.find(SelectWebSiteView::class.java).single().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(main.window.decorView.find(SelectWebSiteView::class.java).isEmpty())
        assertEquals("yahoo", BrowserSettings.searchEngineName)
    }

    @Test
    fun typingSuggestsHistoryAndBookmarksWithTheTextHighlighted() {
        val db = DatabaseHelper.getInstance().writableDatabase
        db.insert(DatabaseTables.HISTORY_TABLE, null, ContentValues().apply {
            put("url", "https://news.example/"); put("title", "Daily news"); put("date", 1L)
        })
        BrowserAddBookmarkPage.start(main, "The paper", "https://paper.example/news")
        main.next(BrowserAddBookmarkPage::class.java).findViewById<View>(R.id.btn_add_bookmark_ok).performClick()
        main.ui().showSearch()
        val list = main.findViewById<ListView>(R.id.list_url_search)

        // news matches the history title Daily news and the bookmark's address paper.example/news,
        // though not its title.
        input.setText("news")
        waitFor { list.visibility == View.VISIBLE }
        // Rows from position 1 on are the matches, history before bookmark, as the assertion below
        // expects.
        val rows = (1 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        assertEquals(listOf("Daily news", "The paper"), rows.map { it.findViewById<TextView>(R.id.url_title).text.toString() })
        val title = rows[0].findViewById<TextView>(R.id.url_title).text as Spanned
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        // In Daily news the one colour span covers characters 6 to 10, the typed word.
        assertEquals("news", title.substring(title.getSpanStart(span), title.getSpanEnd(span)))

        // Position and id 1 pick the history row, which loads its stored address.
        list.performItemClick(rows[0], 1, 1)
        assertEquals("https://news.example/", loadedUrl())
        main.ui().showSearch()
        input.setText("")
        waitFor { list.visibility == View.GONE }
    }

    private fun chips() = main.findViewById<ViewGroup>(R.id.group_input_url_flow).find(InputWordView::class.java)

    @Test
    fun typedWordsBecomeChipsThatSearchAgainAndCanBeDeleted() {
        main.ui().showSearch()
        submit("weather today")
        // No engine was chosen in this test, so the query goes to Google.
        assertEquals("https://www.google.com/search?q=weather%20today", loadedUrl())
        assertEquals(View.GONE, page.visibility)

        main.ui().showSearch()
        waitFor { chips().size == 1 }
        val chip = chips().single()
        assertEquals("weather today", chip.findViewById<TextView>(R.id.hot_word_content).text)
        controller.goHome(controller.currentTab)
        chip.findViewById<View>(R.id.hot_word_layout).performClick()
        assertEquals("https://www.google.com/search?q=weather%20today", loadedUrl())

        main.ui().showSearch()
        waitFor { chips().size == 1 }
        // Deleting the last chip empties the group and hides the tips block.
        chips().single().findViewById<View>(R.id.hot_word_delete_icon).performClick()
        waitFor { chips().isEmpty() }
        assertEquals(View.GONE, main.findViewById<View>(R.id.group_input_word_tips).visibility)
    }

    @Test
    fun hintRowsFillTheFieldAndAnAddressOpensAsAPage() {
        main.ui().showSearch()
        main.findViewById<TextView>(R.id.hint1).performClick()
        assertEquals("www.", input.text.toString())
        input.append("example")
        main.findViewById<TextView>(R.id.hint1).performClick()
        assertEquals("www.example.com", input.text.toString())

        input.onEditorAction(EditorInfo.IME_ACTION_GO)

        assertEquals("http://www.example.com", loadedUrl())
    }
}
