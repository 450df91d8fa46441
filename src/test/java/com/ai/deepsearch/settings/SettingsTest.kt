/*
 * Drives each settings page the way a user reaches it: the toolbar button on MainActivity opens
 * the menu panel, its settings entry starts BrowserSettingActivity, and rows of that hub are found
 * by their title text and clicked. Each row's page is taken with next(), changed through its own
 * views, and, when it reports a choice back, returnFrom passes its result to the caller that
 * started it. Checks then read BrowserSettings, the current web view's settings, or what
 * Robolectric recorded, such as toasts, dialogs, started intents and posted notifications. A row
 * can be used only after openHub has run in the same test, and returnFrom only after the page has
 * finished.
 */
package com.ai.deepsearch.settings

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.ContentValues
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.webkit.GeolocationPermissions
import android.widget.EditText
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.deepsearch.BrowserTestCase
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.database.provider.BrowserProvider2
import com.ai.deepsearch.settings.multilanguage.LanguageSettingActivity
import com.ai.deepsearch.ui.MainActivity
import com.ai.deepsearch.ui.activity.BrowserProductActivity
import com.ai.deepsearch.ui.update.UpdateDialog
import com.ai.deepsearch.ui.widget.BrowserSwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The settings, each reached as a user does: MainActivity, its menu panel, the settings hub and
 * the page a row opens.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : BrowserTestCase() {

    /** Hands the caller the result that the page it started for one set on finishing. */
    private fun Activity.returnFrom(page: Activity) {
        // Called before the check so that work still queued by the last click can finish the page
        // first.
        idle()
        assertTrue(page.isFinishing)
        // Robolectric matches page.intent against the intents this activity started for a result
        // to find the request code, so the page must have been started for a result by this same
        // activity.
        shadowOf(this).receiveResult(page.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    private fun openHub(): BrowserSettingActivity {
        // The menu is opened first and the settings entry clicked second, the same order a user
        // follows.
        main.findViewById<View>(R.id.browser_webview_menu_toolbar).performClick()
        main.findViewById<View>(R.id.browser_setting_item_setting).performClick()
        return main.next(BrowserSettingActivity::class.java)
    }

    /**
     * Each row is built fresh from the adapter with no convertView, so rows past the visible area
     * are included and no layout pass is needed; an empty adapter gives an empty list.
     */
    private fun ListView.rows(): List<View> = (0 until adapter.count).map { adapter.getView(it, null, this) }

    /**
     * Rows with no title view give null and are skipped; if no row shows the title, first throws
     * NoSuchElementException.
     */
    private fun BrowserSettingActivity.row(title: String): View =
        findViewById<ListView>(R.id.list_settings_options).rows()
            .first { it.findViewById<TextView?>(android.R.id.title)?.text == title }

    private fun BrowserSettingActivity.switchOf(title: String) =
        row(title).findViewById<BrowserSwitchButton>(R.id.switchbutton)

    /**
     * Every row must hold a view with textId, or reading its text throws; the ListView's
     * item-click listener then gets the position found, with the id set to that same position, and
     * idle lets the work it queues run.
     */
    private fun ListView.click(text: String, textId: Int) {
        val position = rows().indexOfFirst { it.findViewById<TextView>(textId).text == text }
        performItemClick(adapter.getView(position, null, this), position, position.toLong())
        idle()
    }

    /**
     * Fails with a NullPointerException when no web view is current, which is why the tests that
     * read these settings open a page first.
     */
    private fun webSettings() = controller.currentWebView!!.baseWebView.settings

    /**
     * Sends the text through the search field's Go action as the keyboard would, so the app
     * decides whether it is an address or search words.
     */
    private fun openPage(url: String) {
        val field = main.findViewById<EditText>(R.id.search_text)
        field.setText(url)
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_GO)
    }

    @Test
    fun hubListsItsRows() {
        // mapNotNull drops rows that have no title view, so only titled rows are compared.
        val titles = openHub().findViewById<ListView>(R.id.list_settings_options).rows()
            .mapNotNull { it.findViewById<TextView?>(android.R.id.title)?.text?.toString() }

        assertEquals(listOf("Search engine", "Language", "Default browser", "Privacy and security",
            "Clear browsing data", "Ad block", "Downloads", "Full-screen video", "Text size",
            "Force enable zoom", "User agent", "Search in the notification bar",
            "Swipe to go back and forward", "Confirm on exit", "Feedback", "About"), titles)
    }

    @Test
    fun chosenSearchEngineSearchesTheNextTypedWords() {
        val hub = openHub()
        hub.row("Search engine").performClick()
        // The engine picker is a separate activity, and its choice reaches the hub only through
        // returnFrom.
        val picker = hub.next(SearchEngineSettingActivity::class.java)
        picker.findViewById<ListView>(R.id.list_search_engine_options).click("Bing", R.id.content_item)
        hub.returnFrom(picker)

        // After the pick, the words typed next are sent as a query to the chosen engine, with the
        // space encoded as %20.
        assertEquals("bing", BrowserSettings.searchEngineName)
        openPage("weather today")
        assertEquals("https://www.bing.com/search?q=weather%20today", loadedUrl())
    }

    @Test
    fun pickedLanguageIsTheLocaleOfThePages() {
        val hub = openHub()
        hub.row("Language").performClick()
        val page = hub.next(LanguageSettingActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.list_language_options)
        // A RecyclerView creates no children until it is measured and laid out; the exact 1000 by
        // 10000 size is tall enough to bind every language row at once, not just the first screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 10000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.language_name_text).text == "Deutsch" }.performClick()

        // Picking a language finishes the page by itself, with no result handed back to the hub.
        assertTrue(page.isFinishing)
        // A newly built hub shows that the choice applies to activities created afterwards: its
        // locale language is de, and the Language row shows the picked name.
        Robolectric.buildActivity(BrowserSettingActivity::class.java).setup().get().let {
            assertEquals("de", it.resources.configuration.locale.language)
            assertEquals("Deutsch", it.row("Language").findViewById<TextView>(R.id.select_value).text)
        }
    }

    @Test
    fun defaultBrowserRowAsksForTheBrowserRole() {
        val roles = app.getSystemService(RoleManager::class.java)
        // Robolectric's RoleManager reports a role as available only after addAvailableRole, so
        // the row has a browser role to request.
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_BROWSER)
        val hub = openHub()

        hub.row("Default browser").performClick()

        // The row asks for the role with an activity started for a result, and that request
        // carries the role-request action.
        assertEquals("android.app.role.action.REQUEST_ROLE", shadowOf(hub).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun privacySwitchesKeepTheirSettings() {
        val hub = openHub()
        hub.row("Privacy and security").performClick()
        val page = hub.next(PrivacySecurityActivity::class.java)

        // Each switch is clicked once from its default, so the checks below mean cookies start
        // accepted and security warnings start off.
        page.findViewById<BrowserSwitchButton>(R.id.sw_privacy_accept_cookies).performClick()
        page.findViewById<BrowserSwitchButton>(R.id.sw_privacy_show_security_warnings).performClick()

        assertFalse(BrowserSettings.isAcceptCookies)
        assertTrue(BrowserSettings.shouldShowSecurityWarnings())
    }

    /**
     * Counts all history rows through the app's content provider; the !! fails if the query
     * returns null, and use closes the cursor.
     */
    private fun historyCount() = app.contentResolver
        .query(BrowserProvider2.HistoryContract.CONTENT_URI, null, null, null, null)!!.use { it.count }

    /** Robolectric has no web engine to keep sites' location permissions. */
    @Implements(GeolocationPermissions::class)
    class NoGeolocationPermissions {
        companion object {
            @JvmStatic @Implementation
            fun getInstance() = GeolocationPermissions()
        }
    }

    /**
     * The shadow is applied to this test alone.
     */
    @Test
    @Config(shadows = [NoGeolocationPermissions::class])
    fun clearDataClearsOneItemAfterConfirmingOrAllAtOnce() {
        // One history row gives the History item something to delete.
        app.contentResolver.insert(BrowserProvider2.HistoryContract.CONTENT_URI, ContentValues().apply { put("url", "https://a.example") })
        val hub = openHub()
        hub.row("Clear browsing data").performClick()
        val page = hub.next(BrowserClearDataActivity::class.java)
        val list = page.findViewById<ListView>(R.id.list_clear_data)

        // Clicking an item only opens a confirm dialog, so the row is still there until the
        // positive button is pressed.
        list.click("History", R.id.data_name)
        assertEquals(1, historyCount())
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // idle lets the deletion finish before the count is read again.
        idle()
        assertEquals(0, historyCount())
        // Only the confirmed item changes: the row at index 1 shows Cleared while the row at index
        // 2 still shows Clear.
        assertEquals("Cleared", list.rows()[1].findViewById<TextView>(R.id.clear_text).text)
        assertEquals("Clear", list.rows()[2].findViewById<TextView>(R.id.clear_text).text)

        val all = page.findViewById<TextView>(R.id.btn_clear_data_all)
        // The clear-all button clears every item with no dialog and then disables itself.
        all.performClick()
        assertTrue(list.rows().all { it.findViewById<TextView>(R.id.clear_text).text == "Cleared" })
        assertFalse(all.isEnabled)
    }

    @Test
    fun adBlockSwitchCountersAndTimeLimit() {
        // The counters and the rule are stored before the page opens, so it shows them when it is
        // created.
        BrowserSettings.setImgAdBlockCount(3)
        BrowserSettings.setJsAdBlockCount(2)
        BrowserSettings.addAdBlockUrl("https://ads.example/banner.png")
        val hub = openHub()
        hub.row("Ad block").performClick()
        val page = hub.next(BrowserAdBlockSettingsActivity::class.java)
        val clear = page.findViewById<TextView>(R.id.btn_adblock_clear)

        assertEquals("3 blocked", page.findViewById<TextView>(R.id.tv_adblock_pic_count).text)
        page.findViewById<BrowserSwitchButton>(R.id.sw_adblock_switch).performClick()
        // The switch is compared with the setting rather than with a fixed value, so the check
        // holds whichever state it starts in.
        assertEquals(page.findViewById<BrowserSwitchButton>(R.id.sw_adblock_switch).isChecked, BrowserSettings.isAdBlockEnabled)
        // Clearing resets the counters: the script counter seeded with 2 now shows 0 blocked, and
        // the button disables itself.
        clear.performClick()
        assertEquals("0 blocked", page.findViewById<TextView>(R.id.tv_adblock_js_count).text)
        assertFalse(clear.isEnabled)

        page.findViewById<View>(R.id.group_adblock_js_disable).performClick()
        // The time-limit choice is made in SearchEngineSettingActivity, reused as a picker, and is
        // handed back through returnFrom.
        val picker = page.next(SearchEngineSettingActivity::class.java)
        picker.findViewById<ListView>(R.id.list_search_engine_options).click("7 days", R.id.content_item)
        page.returnFrom(picker)
        // Picking the 7 days entry stores "2" as the setting, while the page shows the label.
        assertEquals("2", BrowserSettings.defaultAdTime)
        assertEquals("7 days", page.findViewById<TextView>(R.id.tv_adblock_limit_time).text)

        page.findViewById<View>(R.id.group_adblock_edit_rules).performClick()
        val rules = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // Clicking a rule in the dialog deletes it, and with the only rule gone the empty-list
        // prompt becomes visible.
        rules.findViewById<ListView>(R.id.list).click("https://ads.example/banner.png", android.R.id.text1)
        assertTrue(BrowserSettings.adBlockUrls.isEmpty())
        assertEquals(View.VISIBLE, rules.findViewById<View>(R.id.null_rules_prompt).visibility)
    }

    @Test
    fun downloadSettingsAskFirstAndOfferAdmOnlyWhenInstalled() {
        val hub = openHub()
        hub.row("Downloads").performClick()
        val page = hub.next(BrowserDownloadSettingActivity::class.java)
        val ask = page.findViewById<BrowserSwitchButton>(R.id.sw_download_dialog_switch)
        ask.performClick()
        assertEquals(ask.isChecked, BrowserSettings.isDownloadDialogShown())
        // The download-manager switch stays hidden while the package it needs is not installed.
        assertEquals(View.GONE, page.findViewById<View>(R.id.sw_download_adm_switch).visibility)

        // Robolectric's package manager lists the package once it is installed here; the page is
        // then opened again, because the existing one has already decided the switch's visibility.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.dv.adm" })
        hub.row("Downloads").performClick()
        val again = hub.next(BrowserDownloadSettingActivity::class.java)
        again.findViewById<BrowserSwitchButton>(R.id.sw_download_adm_switch).let {
            assertEquals(View.VISIBLE, it.visibility)
            it.performClick()
        }
        assertTrue(BrowserSettings.isDownloadAdm)
    }

    @Test
    fun pickedUserAgentReachesThePageAndVideoOrientationIsKept() {
        // Opening a page first gives a current web view whose settings the agent choice can reach.
        openPage("https://a.example/")
        val hub = openHub()
        hub.row("User agent").performClick()
        val agents = hub.next(UserAgentSettingActivity::class.java)
        agents.findViewById<ListView>(R.id.list_search_engine_options).click("iPhone", R.id.content_item)
        // Advancing the paused clock by 300 ms runs work the picker posts with a delay, which must
        // happen before returnFrom asserts that the picker is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        hub.returnFrom(agents)

        // The iPhone entry is stored as index 1, and the web view's agent string then contains
        // iPhone.
        assertEquals(1, BrowserSettings.userAgentIndex)
        assertTrue(webSettings().userAgentString.contains("iPhone"))

        hub.row("Full-screen video").performClick()
        val video = hub.next(UserVideoSettingActivity::class.java)
        video.findViewById<ListView>(R.id.list_search_engine_options).click("Landscape", R.id.content_item)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        hub.returnFrom(video)
        assertEquals(1, BrowserSettings.userVideoIndex)
        // The hub row shows the picked label once the result has come back.
        assertEquals("Landscape", hub.row("Full-screen video").findViewById<TextView>(R.id.select_value).text)
    }

    @Test
    fun fontSizeReachesThePageTextZoom() {
        openPage("https://a.example/")
        val hub = openHub()
        hub.row("Text size").performClick()
        val page = hub.next(BrowserFontSizeActivity::class.java)

        // Setting progress in code still calls the SeekBar's change listener; progress 14 gives a
        // text zoom of 120 and the label 120%.
        page.findViewById<SeekBar>(R.id.sb_fontsize_text_zoom).progress = 14

        assertEquals(120, webSettings().textZoom)
        assertEquals("120%", page.findViewById<TextView>(R.id.tv_fontsize_text_zoom_progress).text)
    }

    @Test
    fun switchesStayAcrossARestartAndTheNotificationOffersItsFourEntries() {
        // The notification-bar switch can post its notification only once the notification
        // permission is granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val hub = openHub()
        // Each switch is clicked once from its default state.
        listOf("Force enable zoom", "Search in the notification bar", "Swipe to go back and forward", "Confirm on exit")
            .forEach { hub.switchOf(it).performClick() }

        val notifications = app.getSystemService(NotificationManager::class.java)
        // Robolectric keeps posted notifications by id, so this finds the one the search switch
        // posted.
        val shown = shadowOf(notifications).getNotification(BrowserSettings.NOTIFICATION_ID)
        val entries = listOf(R.id.browser_notification_search, R.id.notification_search_setting_image,
            R.id.browser_notification_history, R.id.browser_notification_navigation)
        val extras = entries.map { id ->
            val view = shown.contentView.apply(app, null)
            view.findViewById<View>(id).performClick()
            shadowOf(app).nextStartedActivity.extras!!.keySet().single()
        }
        assertEquals(listOf("byfrost.action.OPEN_URL_SEARCH", "byfrost.action.OPEN_URL_DOWNLOAD",
            "byfrost.action.OPEN_URL_HISTORY", "byfrost.action.OPEN_URL_NAVIGATION"), extras)

        main.finish()
        // A new MainActivity reads the stored switches, so the hub opened from it shows what
        // persisted.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val restarted = openHub()
        // Confirm on exit was clicked once yet reads false, so it starts on, while the other three
        // start off.
        assertEquals(listOf(true, true, true, false),
            listOf("Force enable zoom", "Search in the notification bar", "Swipe to go back and forward", "Confirm on exit")
                .map { restarted.switchOf(it).isChecked })
        restarted.switchOf("Search in the notification bar").performClick()
        // Turning the switch off removes the posted notification.
        assertNull(shadowOf(notifications).getNotification(BrowserSettings.NOTIFICATION_ID))
    }

    /**
     * Feedback is read directly from a local database file; a missing file counts as 0 rows, and
     * when a row exists its stored content is checked here as well.
     */
    private fun feedbackRows(): Int {
        val file = app.getDatabasePath("bmob.db")
        if (!file.exists()) return 0
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT content, phone FROM Feedback", null).use {
                if (it.moveToFirst()) assertEquals("The pages load slowly", it.getString(0))
                it.count
            }
        }
    }

    @Test
    fun feedbackRefusesShortTextOrNoEmailThenStoresOneAMinute() {
        val hub = openHub()
        hub.row("Feedback").performClick()
        val page = hub.next(BrowserFeedbackActivity::class.java)
        val content = page.findViewById<EditText>(R.id.feedback_content)
        val email = page.findViewById<EditText>(R.id.email)
        val submit = page.findViewById<View>(R.id.feedback_submit_bt)

        // Length is checked before the address: five characters are refused with the six-character
        // message.
        content.setText("short")
        submit.performClick()
        assertEquals("Please write at least six characters", ShadowToast.getTextOfLatestToast())
        content.setText("The pages load slowly")
        submit.performClick()
        assertEquals("Please leave your e-mail address", ShadowToast.getTextOfLatestToast())
        email.setText("user@example.com")
        submit.performClick()
        // idle lets the save finish, leaving one stored row.
        idle()
        assertEquals(1, feedbackRows())

        // The paused clock has not moved, so a second send falls within the same minute and is
        // refused without adding a row.
        submit.performClick()
        assertEquals("Please wait a minute before sending again", ShadowToast.getTextOfLatestToast())
        assertEquals(1, feedbackRows())
    }

    @Test
    fun aboutShowsVersionChecksUpdatesOpensPagesAndUnlocksDeveloperOptions() {
        val hub = openHub()
        hub.row("About").performClick()
        val about = hub.next(AboutActivity::class.java)
        assertTrue(about.findViewById<TextView>(R.id.tv_about_version).text.startsWith("Version "))

        // With no newer version code stored, the check reports the installed version as the
        // latest.
        about.findViewById<View>(R.id.group_about_update).performClick()
        assertEquals("This is the latest version", ShadowToast.getTextOfLatestToast())
        // Storing Int.MAX_VALUE as the latest version code makes any installed code lower, so the
        // next check shows UpdateDialog.
        SharedPreferencesUtils.put("latest_version_code", Int.MAX_VALUE)
        about.findViewById<View>(R.id.group_about_update).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is UpdateDialog)

        about.findViewById<View>(R.id.tv_about_agreement).performClick()
        // The agreement link starts a product page with producttype 1, while the privacy link
        // opens BrowserProductActivity titled Privacy policy.
        assertEquals(1, shadowOf(about).nextStartedActivity.getIntExtra("producttype", -1))
        about.findViewById<View>(R.id.tv_about_privacy_policy).performClick()
        val privacy = about.next(BrowserProductActivity::class.java)
        assertEquals("Privacy policy", privacy.findViewById<TextView>(R.id.product_title).text)

        about.findViewById<View>(R.id.group_about_five_star).performClick()
        // Rating opens a store page for the app's own package id.
        assertEquals("market://details?id=com.ai.deepsearch", shadowOf(app).nextStartedActivity.dataString)

        // Five taps on the icon set the developer-options flag, read here under its stored key as
        // spelled.
        repeat(5) { about.findViewById<View>(R.id.iv_about_app_icon).performClick() }
        assertEquals(true, SharedPreferencesUtils.get("is_open_deverlo_peroptions", false))
    }

    /**
     * Clicks the toolbar button on every call before returning the item, so each use goes through
     * the menu as a user would.
     */
    private fun menuItem(id: Int): View {
        main.findViewById<View>(R.id.browser_webview_menu_toolbar).performClick()
        return main.findViewById(id)
    }

    /**
     * An item counts as selected when its label is drawn in the selected color resource.
     */
    private fun highlighted(id: Int) = menuItem(id).findViewById<TextView>(R.id.tv_bottom_setting_content)
        .currentTextColor == main.getColor(R.color.setting_botton_selected_color)

    @Test
    fun menuNightModeNoPicturesAndDesktopChangeThePageSettings() {
        openPage("https://a.example/")

        menuItem(R.id.browser_setting_item_nightmode).performClick()
        // Night mode forces dark rendering on the page and shows the browser_light item in the
        // menu.
        assertEquals(android.webkit.WebSettings.FORCE_DARK_ON, webSettings().forceDark)
        assertEquals(View.VISIBLE, menuItem(R.id.browser_light).visibility)

        menuItem(R.id.browser_setting_item_intelligence_no_picture).performClick()
        // The no-pictures item stops images from loading automatically and is shown as selected.
        assertFalse(webSettings().loadsImagesAutomatically)
        assertTrue(highlighted(R.id.browser_setting_item_intelligence_no_picture))

        // The first click switches to a desktop agent string beginning with an X11 Linux token; a
        // second click restores the earlier agent and clears the highlight.
        menuItem(R.id.browser_setting_item_ua).performClick()
        assertTrue(webSettings().userAgentString.startsWith("Mozilla/5.0 (X11; Linux x86_64)"))
        assertTrue(highlighted(R.id.browser_setting_item_ua))
        menuItem(R.id.browser_setting_item_ua).performClick()
        assertFalse(webSettings().userAgentString.startsWith("Mozilla/5.0 (X11; Linux x86_64)"))
        assertFalse(highlighted(R.id.browser_setting_item_ua))
    }
}
