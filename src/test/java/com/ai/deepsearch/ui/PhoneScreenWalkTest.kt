/*
 * A single test that starts on the main activity and moves through the phone screen with real
 * MotionEvents dispatched to the window's root view. Because of this, a covered, hidden or
 * zero-size control fails the same way it would under a finger. Each step returns to the home
 * screen with back and idle() before the next step begins, then checks the controls of the next
 * screen. main, idle and next come from BrowserTestCase.
 */
package com.ai.deepsearch.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import com.ai.deepsearch.BrowserTestCase
import com.ai.deepsearch.R
import com.ai.deepsearch.settings.BrowserSettingActivity
import com.ai.deepsearch.settings.SearchEngineSettingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Walks from the first screen by touch, as a user on a 360 x 740 dp phone would, and fails on a
 * control that is 0 px, not wholly on the screen, or that a touch at its centre does not reach.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenWalkTest : BrowserTestCase() {

    private fun assertOnScreen(view: View) {
        // Window coordinates are compared with the root view's size, because the root view fills
        // the window.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Views without an id are named by their toString output in the failure messages.
        val name = if (view.id == View.NO_ID) view.toString() else view.resources.getResourceEntryName(view.id)
        // isShown is false if the view or any of its ancestors is not VISIBLE, or if it is not
        // attached.
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is ${view.width} x ${view.height} px", view.width > 0 && view.height > 0)
        // Every edge must lie inside the root view. For example, a view 120 px wide at x 980 in a
        // 1080 px window ends at 1100 and fails.
        assertTrue("$name lies at ${at.toList()} off its ${view.rootView.width} x ${view.rootView.height} window",
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= view.rootView.width && at[1] + view.height <= view.rootView.height)
    }

    /** Touches the middle of the view through its window, after checking that it can be seen. */
    private fun tap(view: View) {
        assertOnScreen(view)
        // The tap goes to the centre of the view, so a view that covers that point receives it
        // instead.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Both events share one down time, and the UP comes 50 ms later with no meta state, which
        // makes a plain tap.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // idle lets the click, and anything it posts, run before the next assertion.
        idle()
    }

    /**
     * The view is looked up in the main activity only; views in dialogs or other activities are
     * tapped by passing the view directly.
     */
    private fun tap(id: Int) = tap(main.findViewById<View>(id))

    @Test
    fun everyControlOnTheWayInFromTheFirstScreenIsSeenAndTakesItsTouch() {
        // The toolbar controls are only checked for visibility here; some of them are tapped in
        // later steps.
        listOf(R.id.browser_webview_back_layout, R.id.browser_webview_forward, R.id.browser_webview_toolbar_home,
            R.id.browser_tabswitcher_toolbar).forEach { assertOnScreen(main.findViewById(it)) }

        // The home page's search card opens the search page; back closes it.
        tap(R.id.search_card_view)
        assertOnScreen(main.findViewById(R.id.et_view_url_search))
        main.onBackPressed()
        // idle lets the search page close before the menu button is checked for visibility.
        idle()

        // Every item of the menu panel is in view; text size shows its bar.
        tap(R.id.browser_webview_menu_toolbar)
        // All of these items must be in view at the same moment, with no scrolling.
        listOf(R.id.browser_setting_item_refresh, R.id.browser_setting_item_addbookmark, R.id.browser_setting_item_bookmark,
            R.id.browser_setting_item_history, R.id.browser_setting_item_download, R.id.browser_setting_item_share,
            R.id.browser_setting_item_quit, R.id.browser_setting_item_nightmode, R.id.browser_setting_item_intelligence_no_picture,
            R.id.browser_setting_item_ua, R.id.browser_setting_item_setting).forEach { assertOnScreen(main.findViewById(it)) }
        tap(R.id.browser_setting_item_textsize)
        // The seek bar is looked up inside the text-size bar, because seekbar could also match
        // elsewhere in the tree.
        val bar = main.findViewById<View>(R.id.setting_text_bar).findViewById<View>(R.id.seekbar)
        assertOnScreen(bar)
        // The bar must be wider than half the window, so it stays usable as a slider.
        assertTrue(bar.width > main.window.decorView.width / 2)
        main.onBackPressed()
        idle()

        // The tab switcher, and back.
        tap(R.id.browser_tabswitcher_toolbar)
        listOf(R.id.tabs_recyclerview, R.id.newtab, R.id.tab_mode_switch).forEach { assertOnScreen(main.findViewById(it)) }
        main.onBackPressed()
        idle()

        // The settings page from the menu; its search engine row opens the engine list.
        tap(R.id.browser_webview_menu_toolbar)
        tap(R.id.browser_setting_item_setting)
        val settings = main.next(BrowserSettingActivity::class.java)
        // getChildAt(1) is the list's second row among its attached children.
        tap(settings.findViewById<ListView>(R.id.list_settings_options).getChildAt(1))
        settings.next(SearchEngineSettingActivity::class.java)

        // Back on the home page asks to quit, with both answers in view.
        main.onBackPressed()
        idle()
        // The quit question is the most recent dialog that Robolectric has recorded.
        val quit = ShadowDialog.getLatestDialog()
        assertOnScreen(quit.findViewById(R.id.negative))
        tap(quit.findViewById<View>(R.id.negative))
        // After the negative answer, the dialog must be gone and the main activity must still be
        // running.
        assertTrue(!quit.isShowing && !main.isFinishing)
    }
}
