/*
 * Drives MainActivity through Robolectric with no test base class: each test builds and resumes a
 * fresh activity, optionally from an intent. It acts through the views, the back key and the
 * private BrowserController, which is read by reflection. Typing goes through the search field's
 * GO action, and page loads are read from the shadow of the current tab's web view. open also
 * pushes a history entry, so back and forward have pages to move between. The tests cover typed
 * addresses and searches, toolbar navigation, the menu panel, the tab switcher with its limit and
 * incognito mode, and view and notification intents.
 */
package com.ai.deepsearch.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.activity.BrowserComboActivity
import com.ai.deepsearch.ui.activity.BrowserDownloadActivity
import com.ai.deepsearch.webview.BrowserController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun roomForTabs() {
        // BrowserSettings allows 5 tabs above 16 MB of memory, 1 otherwise.
        val app = RuntimeEnvironment.getApplication()
        // 64 is above that threshold, so five tabs are allowed, which
        // newTabIsRefusedPastTheTabLimit relies on.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryClass(64)
    }

    /**
     * setup() creates, starts and resumes the activity, so its views exist when the test begins.
     */
    private fun start(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /**
     * controller is a private field of MainActivity read by reflection; renaming that field breaks
     * every test that uses this property.
     */
    private val MainActivity.controller: BrowserController
        get() = MainActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(this) as BrowserController

    /**
     * lastLoadedUrl is what the shadow web view recorded from the last loadUrl call; no page is
     * really fetched.
     */
    private fun MainActivity.loadedUrl(): String? =
        shadowOf(controller.currentTab.webView!!.baseWebView).lastLoadedUrl

    private fun MainActivity.homeShown() =
        findViewById<View>(R.id.homepage_container).visibility == View.VISIBLE

    private fun MainActivity.type(text: String) {
        val field = findViewById<EditText>(R.id.search_text)
        field.setText(text)
        // GO is the editor action the search field handles to open or search what was typed.
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
    }

    /** Types the address and, as the web engine would once the page loads, records it in the history. */
    private fun MainActivity.open(url: String) {
        type(url)
        shadowOf(controller.currentTab.webView!!.baseWebView).pushEntryToHistory(url)
    }

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun startsOnTheHomePage() {
        val activity = start().get()

        assertTrue(activity.controller.currentTab.isHomePage)
        assertTrue(activity.homeShown())
        assertNotNull(activity.findViewById(R.id.browser_header_title))
        // A fresh activity counts a single tab.
        assertEquals("1", activity.findViewById<TextView>(R.id.browser_page_number_tab_id).text.toString())
    }

    @Test
    fun typedAddressOpensInTheCurrentTab() {
        val activity = start().get()

        activity.type("example.com/news")

        assertEquals("http://example.com/news", activity.loadedUrl())
        assertFalse(activity.homeShown())
        assertTrue(activity.controller.currentWebView!!.isShown)
    }

    @Test
    fun typedWordsSearchWithTheChosenEngine() {
        val activity = start().get()

        activity.type("weather today")

        // Words that are not an address become a query on the search engine, with the space
        // percent-encoded as %20.
        assertEquals("https://www.google.com/search?q=weather%20today", activity.loadedUrl())
    }

    @Test
    fun toolbarAndBackKeyMoveBetweenPagesAndHome() {
        val activity = start().get()
        activity.open("https://a.example/")
        activity.open("https://b.example/")

        // The toolbar back button moves one step back in the page history, from b to a.
        activity.click(R.id.browser_webview_back_layout)
        assertEquals("https://a.example/", activity.controller.currentTab.url)
        // At the first page, back returns to the home page rather than leaving the browser.
        activity.onBackPressed()
        assertTrue(activity.homeShown())
        // Forward leaves the home page for the page it came from.
        activity.click(R.id.browser_webview_forward)
        assertFalse(activity.homeShown())
        assertEquals("https://a.example/", activity.controller.currentTab.url)
        activity.click(R.id.browser_webview_toolbar_home)
        assertTrue(activity.homeShown())
        // On the home page back asks to quit, then the browser closes with its animation.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        // idleFor moves the main looper's clock on by five seconds, long enough here for the exit
        // animation to end and finish the activity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun menuPanelOpensAndCloses() {
        val activity = start().get()
        // The panel is the parent of the scroll layout; its visibility is what the menu button
        // toggles.
        val panel = activity.findViewById<View>(R.id.setting_scroll_layout).parent as View

        activity.click(R.id.browser_webview_menu_toolbar)
        assertEquals(View.VISIBLE, panel.visibility)
        // While the panel is open, back closes it and does not quit.
        activity.onBackPressed()
        assertEquals(View.GONE, panel.visibility)
        assertFalse(activity.isFinishing)
    }

    /** Opens the tab switcher and gives its cards, laid out. */
    private fun MainActivity.switcher(): androidx.recyclerview.widget.RecyclerView {
        // Clicks the toolbar only when the switcher is not already shown, so calling switcher()
        // again does not close it.
        if (findViewById<View>(R.id.tabs_recyclerview) == null) click(R.id.browser_tabswitcher_toolbar)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tabs_recyclerview).apply {
            // Exact 1000 by 800 specs give the list room to lay out and bind its cards, so card()
            // finds view holders for them.
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 800)
        }
    }

    /**
     * Throws for a position whose card is not laid out, because findViewHolderForAdapterPosition
     * returns null in that case.
     */
    private fun androidx.recyclerview.widget.RecyclerView.card(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Reads every adapter position, so all cards must fit inside the laid-out area.
     */
    private fun androidx.recyclerview.widget.RecyclerView.titles() =
        (0 until adapter!!.itemCount).map { card(it).findViewById<TextView>(R.id.title).text.toString() }

    @Test
    fun tabSwitcherListsSwitchesOpensAndClosesTabs() {
        val activity = start().get()
        activity.type("https://a.example/")

        // New tab opens on the home page.
        activity.switcher()
        activity.click(R.id.newtab)
        // Adding a tab also closes the switcher.
        assertEquals(null, activity.findViewById(R.id.tabs_recyclerview))
        assertEquals(2, activity.controller.tabControl.tabCount)
        assertTrue(activity.homeShown())
        // The tab counter follows the new count.
        assertEquals("2", activity.findViewById<TextView>(R.id.browser_page_number_tab_id).text.toString())

        // The tabs with their titles, the current one in view; a tap switches.
        var cards = activity.switcher()
        // The first tab has no page title and is listed under its address; the home tab is listed
        // under the home_page string.
        assertEquals(listOf("https://a.example/", activity.getString(R.string.home_page)), cards.titles())
        // The second tab, which is current, is in view.
        assertTrue(cards.card(1).isShown)
        cards.card(0).performClick()
        assertEquals("https://a.example/", activity.controller.currentTab.url)

        // Closing the last tab leaves a home tab; back leaves the switcher.
        cards = activity.switcher()
        // Closes the home tab; the switcher is then fetched and laid out again before the
        // remaining tab is closed.
        cards.card(1).findViewById<View>(R.id.close).performClick()
        activity.switcher().card(0).findViewById<View>(R.id.close).performClick()
        cards = activity.switcher()
        // With every tab closed, one home tab is left and made current.
        assertEquals(listOf(activity.getString(R.string.home_page)), cards.titles())
        assertTrue(activity.controller.currentTab.isHomePage)
        activity.onBackPressed()
        // Back from the switcher closes it without finishing the activity.
        assertEquals(null, activity.findViewById(R.id.tabs_recyclerview))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun newTabIsRefusedPastTheTabLimit() {
        val activity = start().get()
        // Together with the first tab this makes five, the limit that roomForTabs allows.
        repeat(4) { activity.controller.openNewTab() }
        activity.switcher()
        activity.click(R.id.newtab)
        // The refused click leaves five tabs and disables the button.
        assertEquals(5, activity.controller.tabControl.tabCount)
        assertFalse(activity.findViewById<View>(R.id.newtab).isEnabled)
    }

    @Test
    fun theIncognitoSwitchListsItsOwnTabsWhoseCookiesFollowTheirSetting() {
        val activity = start().get()
        // commit writes at once, before the incognito tab reads the setting.
        android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("enable_cookies_incognito", false).commit()
        activity.switcher()
        activity.click(R.id.tab_mode_switch)
        // The incognito list starts empty.
        assertEquals(0, activity.switcher().adapter!!.itemCount)
        activity.click(R.id.newtab)
        assertTrue(activity.controller.currentTab.isIncognito)
        activity.type("https://private.example/")
        val page = activity.controller.currentTab.webView!!.baseWebView
        // With the setting off, the incognito page's web view refuses third-party cookies.
        assertFalse(android.webkit.CookieManager.getInstance().acceptThirdPartyCookies(page))
        // A link opened in a new tab from there stays incognito.
        assertTrue(activity.controller.openUrlInTab("https://link.example/", activity.controller.currentTab, false, true).isIncognito)

        // Both incognito tabs are listed, each titled by its address.
        assertEquals(listOf("https://private.example/", "https://link.example/"), activity.switcher().titles())
        activity.click(R.id.tab_mode_switch)
        // Switching back shows the normal list unchanged: its one home tab.
        assertEquals(listOf(activity.getString(R.string.home_page)), activity.switcher().titles())
    }

    @Test
    fun viewIntentOpensItsAddress() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"))).get()
        assertEquals("https://example.com/a", activity.loadedUrl())

        // A later view intent loads its address into the running activity as well.
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/b")))
        assertEquals("https://example.com/b", activity.loadedUrl())
    }

    /**
     * Builds an intent to MainActivity carrying one boolean extra named by the given action, or no
     * extra for null.
     */
    private fun notification(extra: String?) = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .apply { if (extra != null) putExtra(extra, true) }

    @Test
    fun notificationButtonsReachTheirPages() {
        val activity = start(notification("byfrost.action.OPEN_URL_SEARCH")).get()
        // The search action puts focus on the address field.
        assertTrue(activity.findViewById<View>(R.id.et_view_url_search).hasFocus())

        activity.onNewIntent(notification("byfrost.action.OPEN_URL_DOWNLOAD"))
        val download = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserDownloadActivity::class.java.name, download.component!!.className)
        // The download and history actions start other activities with these string extras, rather
        // than loading pages in the browser.
        assertEquals("0", download.getStringExtra("download_state"))

        activity.onNewIntent(notification("byfrost.action.OPEN_URL_HISTORY"))
        val history = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserComboActivity::class.java.name, history.component!!.className)
        assertEquals("2", history.getStringExtra("page_index"))

        activity.type("https://a.example/")
        // The navigation action returns from a loaded page to the home page.
        activity.onNewIntent(notification("byfrost.action.OPEN_URL_NAVIGATION"))
        assertTrue(activity.homeShown())

        activity.type("https://a.example/")
        // An intent carrying none of the actions also shows the home page.
        activity.onNewIntent(notification(null))
        assertTrue(activity.homeShown())
    }
}
