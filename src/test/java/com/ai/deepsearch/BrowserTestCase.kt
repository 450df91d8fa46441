package com.ai.deepsearch

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ai.deepsearch.commonlib.download.Wink
import com.ai.deepsearch.commonlib.download.model.GenericModelFactory
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.database.DatabaseHelper
import com.ai.deepsearch.database.provider.BrowserProvider2
import com.ai.deepsearch.settings.BrowserSettings
import com.ai.deepsearch.ui.MainActivity
import com.ai.deepsearch.webview.BrowserController
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the browser as the launcher does, and lets go of the statics (BrowserSettings'
 * engine, DatabaseHelper) that outlive a test's application.
 */
abstract class BrowserTestCase {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected lateinit var main: MainActivity
    protected lateinit var launched: ActivityController<MainActivity>

    @Before
    fun startBrowser() {
        // BrowserSettings allows 5 tabs above 16 MB of memory, 1 otherwise.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryClass(64)
        // Set before the activity is built below, so the home page reads it from its first start.
        SharedPreferencesUtils.put("api_base_url", newsApiBase())
        // Registered before the activity is built, so what the browser queries at start finds the
        // provider.
        Robolectric.setupContentProvider(BrowserProvider2::class.java, BrowserProvider2.AUTHORITY)
        restart()
    }

    /** Where the home page's news feed asks the news API: by default a closed port here. */
    protected open fun newsApiBase() = "http://127.0.0.1:9/"

    protected fun restart() {
        // launched is kept so visit() can hand later intents to the same running activity.
        launched = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = launched.get()
    }

    @After
    fun forgetStatics() {
        // Put back because the chosen engine is static and would carry into the next test.
        BrowserSettings.setSearchEngine(SharedPreferencesUtils.getDefaultSearchEngine(app))
        // Closed before the field is cleared, since that field is the only hold on the open
        // helper.
        DatabaseHelper.getInstance().close()
        // Cleared by reflection, so the next getInstance() builds on the next test's application.
        DatabaseHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        GenericModelFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Wink::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Read on every access, so after restart() it gives the new activity's controller.
     */
    protected val controller: BrowserController
        get() = MainActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(main) as BrowserController

    /** Runs what the main thread has queued. */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets work that runs off the main thread (loaders, view models) come back. */
    protected fun waitFor(done: () -> Boolean) {
        // At most 500 rounds of 20 ms, about 10 s, before giving up.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // A timeout fails here as an assertion instead of passing silently.
        assertTrue(done())
    }

    /** Starts the activity that the caller started last, as the system would. */
    protected fun <T : Activity> Activity.next(type: Class<T>): T {
        // nextStartedActivity takes the intent off the queue, so each started activity is handed
        // out once.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Built with the caught intent so its action, data and extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Opens the page and, as the web engine does, tells the tab it was visited and its title. */
    protected fun visit(url: String, title: String? = null) {
        // newIntent delivers the intent to the running activity's onNewIntent.
        launched.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        val page = controller.currentTab.webView!!.baseWebView
        // The shadow web view runs no page, so the engine's callbacks are made by hand: the visit
        // first, then the title. false means not a reload.
        shadowOf(page).webViewClient.doUpdateVisitedHistory(page, url, false)
        title?.let { shadowOf(page).webChromeClient.onReceivedTitle(page, it) }
    }

    /**
     * The last address handed to loadUrl on the current tab, or null if none.
     */
    protected fun loadedUrl(): String? = shadowOf(controller.currentTab.webView!!.baseWebView).lastLoadedUrl
}
