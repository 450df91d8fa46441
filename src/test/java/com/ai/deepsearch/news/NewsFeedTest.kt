/*
 * Tests the home page news feed against a local Python stub server, which each test fills with
 * fixed articles and hot word lists. It checks the cards the feed builds, the hot word card's
 * pages and where their taps lead. newsApiBase, an override of a BrowserTestCase hook, writes the
 * data, starts the server and returns its address. Tests whose names begin with withTheServerDown
 * keep the inherited address instead. stopServer ends the process and clears HotwordRepository's
 * static lists after each test, so no test sees hot words fetched by another.
 */
package com.ai.deepsearch.news

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ai.deepsearch.BrowserTestCase
import com.ai.deepsearch.R
import com.ai.deepsearch.news.hotword.HotSearchActivity
import com.ai.deepsearch.news.hotword.HotwordRepository
import com.ai.deepsearch.news.news.cards.HotWordCardView
import com.ai.deepsearch.news.news.cards.ImageCardView
import com.ai.deepsearch.news.news.cards.NewsItemView
import com.ai.deepsearch.news.news.cards.TextCardView
import com.ai.deepsearch.news.news.cards.TextImageCardView
import com.ai.deepsearch.news.news.channel.NewsFeedView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket

/**
 * The home page's news feed and hot words, served by the stand-in news API (stubs/newsapi).
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedTest : BrowserTestCase() {
    /**
     * TestName lets newsApiBase read the name of the test method that is running.
     */
    @get:Rule
    val name = TestName()

    /**
     * Holds each test's data folder; JUnit deletes it when the test ends.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The stub server's process, or null when no server was started for this test.
     */
    private var server: Process? = null

    override fun newsApiBase(): String {
        // No server is started on this path, which is what leaves
        // withTheServerDownTheFeedShowsNoCards with no cards.
        if (name.methodName.startsWith("withTheServerDown")) return super.newsApiBase()
        // Binding port 0 lets the system pick a free port; the socket is closed at once so the
        // server can bind that port itself.
        val port = ServerSocket(0).use { it.localPort }
        val dir = folder.newFolder()
        // The path is relative to the working directory; the picture is served from the data
        // folder, so articles with a picUrl load their image from the same server.
        File("stubs/newsapi/picture.png").copyTo(File(dir, "picture.png"))
        val picture = "http://127.0.0.1:$port/picture.png"
        // The three articles differ: the first has no description or picture, the second has both,
        // the third only a picture. The first test asserts their cards as TextCardView,
        // TextImageCardView and ImageCardView in that order, around the hot word card. The nethot
        // list has four words: the card shows three rows, and the hot search page shows all four.
        File(dir, "data.json").writeText("""{"key": "YOUR_DEFAULT_API_KEY", "endpoints": {
            "/world/index": [
              {"id": "1", "ctime": "2026-12-14 08:30", "title": "Harbour reopens", "description": "", "source": "Coast", "picUrl": "", "url": "https://a.example/harbour"},
              {"id": "2", "ctime": "2026-12-14 07:45", "title": "Night library", "description": "Open late", "source": "City", "picUrl": "$picture", "url": "https://a.example/library"},
              {"id": "3", "ctime": "2026-12-13 19:10", "title": "First snow", "description": "", "source": "Alps", "picUrl": "$picture", "url": "https://a.example/snow"}],
            "/nethot/index": [{"word": "winter solstice", "hotindex": 1250000, "trend": "up", "label": 3},
              {"word": "storm", "hotindex": 830000, "trend": "up", "label": 1}, {"word": "trains", "hotindex": 9400, "trend": "down", "label": 0},
              {"word": "tea", "hotindex": 10, "trend": "down", "label": 5}],
            "/douyinhot/index": [{"word": "snow dance", "hotindex": 5, "trend": "up", "label": 0},
              {"word": "b", "hotindex": 4, "trend": "up", "label": 0}, {"word": "c", "hotindex": 3, "trend": "up", "label": 0}],
            "/weibohot/index": [{"word": "final", "hotindex": 9, "trend": "up", "label": 0},
              {"word": "e", "hotindex": 8, "trend": "up", "label": 0}, {"word": "f", "hotindex": 7, "trend": "up", "label": 0}]}}""")
        // stderr is merged into stdout, so a single reader sees all the server's output.
        server = ProcessBuilder("python3", "stubs/newsapi/server.py", "--data", File(dir, "data.json").path, "--port", "$port")
            .redirectErrorStream(true).start()
        // Blocks until the server prints its first line, so the feed's first request is not made
        // before the process has produced output.
        server!!.inputStream.bufferedReader().readLine()
        return "http://127.0.0.1:$port/"
    }

    @After
    fun stopServer() {
        // The safe call covers tests that ran with the server down, where no process exists.
        server?.destroy()
        // The lists live in a static array on HotwordRepository; filling it with nulls through
        // reflection drops what this test fetched, so the next test loads its own.
        HotwordRepository::class.java.getDeclaredField("lists").apply { isAccessible = true }.let {
            java.util.Arrays.fill(it.get(null) as Array<*>, null)
        }
    }

    private fun feed(): NewsFeedView {
        val container = main.findViewById<ViewGroup>(R.id.navigation_container)
        // single() throws if the container holds no NewsFeedView or more than one.
        return (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<NewsFeedView>().single()
    }

    /**
     * Child 0 is not a card; it is the header that the server-down test expects hidden. Cards
     * therefore start at child 1, and five children give four cards.
     */
    private fun NewsFeedView.cards() = (1 until childCount).map { (getChildAt(it) as NewsItemView).baseCardView }

    /**
     * measure(0, 0) passes unspecified specs, and the layout to 1000 by 1000 makes the
     * RecyclerView bind its rows; without it childCount stays 0.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1000, 1000) }

    @Test
    fun theFeedShowsTheServedArticlesAsTheirCardsAndACardOpensItsArticle() {
        val feed = feed()
        // Five children means the header plus four cards: three articles and the hot word card
        // placed second.
        waitFor { feed.childCount == 5 }
        assertEquals(listOf(TextCardView::class.java, HotWordCardView::class.java, TextImageCardView::class.java, ImageCardView::class.java),
            feed.cards().map { it.javaClass })
        assertEquals("Night library", feed.cards()[2].findViewById<TextView>(R.id.tv_card_left_body_title).text)
        // The footer shows the article's ctime without its year.
        assertEquals("12-14 07:45", feed.cards()[2].findViewById<TextView>(R.id.tv_card_footer_time).text)
        val image = feed.cards()[3].findViewById<ImageView>(R.id.iv_card_body_image)
        // The picture comes from the stub server over HTTP, so the drawable appears only once the
        // load has finished.
        waitFor { image.drawable != null }

        feed.cards()[0].performClick()
        assertEquals("https://a.example/harbour", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun theHotWordCardPagesThroughItsSourcesAndAWordOpensItsSearchAndMoreOpensTheHotSearchPage() {
        val feed = feed()
        waitFor { feed.childCount == 5 }
        assertEquals(View.VISIBLE, feed.getChildAt(0).visibility)
        val card = feed.cards()[1]
        val pager = card.findViewById<ViewPager>(R.id.list_card_hotword_pager)
        // There is one page per hot word source: nethot, douyinhot and weibohot.
        assertEquals(3, pager.adapter!!.count)
        val web = pager.getChildAt(0).findViewById<RecyclerView>(R.id.list_card_hotword).laidOut()
        val rows = (0 until web.childCount).map { web.getChildAt(it) }
        assertEquals(listOf("winter solstice", "storm", "trains"), rows.map { it.findViewById<TextView>(R.id.tv_hotword_title).text.toString() })
        // Large counts are shown in units of 万: 1250000 / 10000 gives 125万 and 830000 gives 83万,
        // while 9400 stays as plain digits.
        assertEquals(listOf("125万", "83万", "9400"), rows.map { it.findViewById<TextView>(R.id.tv_hotword_number).text.toString() })
        assertTrue(rows.all { it.findViewById<View>(R.id.iv_hotword_index_icon).visibility == View.VISIBLE })
        // Labels 3 and 1 produce these two tips; the third row, with label 0, has none, as the
        // next line checks.
        assertEquals(listOf("热", "新"), rows.take(2).map { it.findViewById<TextView>(R.id.tv_hotword_redtips).text.toString() })
        assertEquals(View.GONE, rows[2].findViewById<View>(R.id.tv_hotword_redtips).visibility)

        rows[0].findViewById<View>(R.id.group_hotword_item).performClick()
        // A word from the web list opens a search page with the word percent-encoded, the space
        // becoming %20.
        assertEquals("https://m.baidu.com/s?wd=winter%20solstice", shadowOf(main).nextStartedActivity.dataString)

        pager.currentItem = 1
        // Runs the pager's page change on the main looper before page 1's rows are read.
        idle()
        val videos = pager.getChildAt(1).findViewById<RecyclerView>(R.id.list_card_hotword).laidOut()
        videos.getChildAt(0).findViewById<View>(R.id.group_hotword_item).performClick()
        // The started intent is handed to launched as a new intent, and the page it loads must
        // mention the tapped word.
        launched.newIntent(shadowOf(main).nextStartedActivity)
        assertTrue(loadedUrl()!!.contains("snow"))

        card.findViewById<View>(R.id.tv_card_hotword_more).performClick()
        launched.newIntent(shadowOf(main).nextStartedActivity)
        val page = main.next(HotSearchActivity::class.java)
        val lists = page.findViewById<ViewPager>(R.id.browser_hotword_viewpager)
        assertEquals(3, lists.adapter!!.count)
        // Child 0 of the hot search pager is the first source's full list, itself a RecyclerView.
        val whole = (lists.getChildAt(0) as RecyclerView).laidOut()
        assertEquals(4, whole.childCount)
        // Rows are numbered from 1, so the fourth row's index reads 4; the page shows all four
        // nethot words where the card showed three.
        assertEquals("4", whole.getChildAt(3).findViewById<TextView>(R.id.tv_hotword_index).text)
    }

    @Test
    fun withTheServerDownTheFeedShowsNoCards() {
        val feed = feed()
        // A real pause lets the failed request return before idle() runs its callbacks; the feed
        // must then hold only its hidden header.
        Thread.sleep(500)
        idle()
        assertEquals(1, feed.childCount)
        assertEquals(View.GONE, feed.getChildAt(0).visibility)
    }
}
