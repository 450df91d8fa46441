/*
 * Exercises the running browser's page tools on top of BrowserTestCase, which supplies the
 * activity, its controller and helpers for visiting pages, idling and waiting. The tools covered
 * are the long-press menu, the photo viewer, the JavaScript console, the location prompt, sharing,
 * the text size bar, quitting, full screen video and the QR scanner. A long press is simulated by
 * giving the current tab's shadow web view a hit test result and calling its long click listener.
 * choose then clicks the labelled entry in the dialog that opened. Results are read from started
 * intents, the clipboard, Wink's download list, popup windows and the shadow web view's recorded
 * calls.
 */
package com.ai.deepsearch.ui

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView.HitTestResult
import android.widget.GridView
import android.widget.TextView
import com.ai.deepsearch.BrowserTestCase
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.download.Wink
import com.ai.deepsearch.settings.BrowserSettings
import com.ai.deepsearch.view.TextSizeProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import java.io.File

/**
 * The long-press menu on a page and the share pop-up, used from the running app.
 */
@RunWith(RobolectricTestRunner::class)
class PageToolsTest : BrowserTestCase() {

    /** A long press on the current page where the web view finds a hit of type and extra. */
    private fun longPress(type: Int, extra: String): Dialog {
        // The home page has no web view to press on, so a page is visited first.
        if (controller.currentTab.isHomePage) visit("https://page.example/")
        val page = controller.currentTab.webView!!.baseWebView
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(type, extra))
        // The listener must return true, meaning it took the press and opened its menu; that menu
        // is then the latest dialog.
        assertTrue(shadowOf(page).onLongClickListener.onLongClick(page))
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.choose(label: Int) {
        // first throws when no entry bears the label, so a missing menu item fails the test at
        // this point.
        val entries = findViewById<ViewGroup>(R.id.menu_item_parent)
        (0 until entries.childCount).map { entries.getChildAt(it) as TextView }
            .first { it.text == context.getString(label) }.performClick()
        // Runs the work the click posted to the main looper before the test checks its effect.
        idle()
    }

    /**
     * Returns the text of the first item in the primary clip, and throws if nothing has been
     * copied.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun aLinkOpensInANewTabInFrontOrBehindAndIsCopiedAndSaved() {
        val link = "http://127.0.0.1:9/file.bin"
        // The tab is taken before the visit; it is the tab the link is pressed in.
        val first = controller.currentTab.also { visit("https://page.example/") }
        longPress(HitTestResult.SRC_ANCHOR_TYPE, link).choose(R.string.contextmenu_openlink_newwindow)
        assertEquals(2, controller.tabControl.tabCount)
        // Opening in a new window makes the new tab current and loads the link there.
        assertEquals(link, loadedUrl())
        // The tab the link was pressed in is remembered as the opener.
        assertEquals(first, controller.openerTab)

        val front = controller.currentTab
        longPress(HitTestResult.SRC_ANCHOR_TYPE, link).choose(R.string.contextmenu_openlink_newwindow_background)
        assertEquals(3, controller.tabControl.tabCount)
        // Opening in the background adds a tab but keeps the current one.
        assertEquals(front, controller.currentTab)

        longPress(HitTestResult.SRC_ANCHOR_TYPE, link).choose(R.string.contextmenu_copylink)
        assertEquals(link, clipboard())
        longPress(HitTestResult.SRC_ANCHOR_TYPE, link).choose(R.string.contextmenu_savelink)
        // Saving queues the link as a download in Wink instead of opening it.
        assertTrue(Wink.get().downloadingResources.any { it.url == link })

        // A text field has no menu: the press is left to the page, for its own text selection.
        val page = controller.currentTab.webView!!.baseWebView
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(HitTestResult.EDIT_TEXT_TYPE, null))
        assertFalse(shadowOf(page).onLongClickListener.onLongClick(page))
    }

    @Test
    fun anImageIsViewedSavedSharedAndMarkedAsAnAd() {
        val image = "http://127.0.0.1:9/ad.png"
        longPress(HitTestResult.IMAGE_TYPE, image).choose(R.string.contextmenu_view_image)
        val viewer = shadowOf(main).nextStartedActivity
        // Viewing starts PhotoViewActivity with the one address in photo_urls.
        assertEquals(com.ai.deepsearch.ui.media.PhotoViewActivity::class.java.name, viewer.component!!.className)
        assertEquals(listOf(image), viewer.getStringArrayExtra("photo_urls")!!.toList())

        // A web image downloads under its own name, not the page's.
        longPress(HitTestResult.IMAGE_TYPE, image).choose(R.string.contextmenu_download_image)
        assertEquals("ad.png", Wink.get().downloadingResources.single { it.url == image }.title)

        // A data URL's content is written into the custom download folder, as a file whose name
        // starts with download_image and holds the bytes the URL encodes.
        longPress(HitTestResult.IMAGE_TYPE, "data:image/jpeg;base64,AQID").choose(R.string.contextmenu_download_image)
        val saved = File(BrowserSettings.instance.getCustomDownloadPath()).listFiles()!!.single { it.name.startsWith("download_image") }
        assertEquals(listOf<Byte>(1, 2, 3), saved.readBytes().toList())

        longPress(HitTestResult.IMAGE_TYPE, image).choose(R.string.contextmenu_sharelink)
        // Sharing an image opens a popup window, not a new activity.
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)

        longPress(HitTestResult.IMAGE_TYPE, image).choose(R.string.mark_image_ad)
        val page = controller.currentTab.webView!!.baseWebView
        // A GET request for the marked image as a subresource without a gesture, used to ask the
        // web view client whether it would block it.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(image)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client answers with a response whose data stream is empty: read() returns -1 at
        // once, so the marked image gets no content.
        assertEquals(-1, shadowOf(page).webViewClient.shouldInterceptRequest(page, request)!!.data.read())
    }

    @Test
    fun thePhotoViewerShowsLoadingThenTheErrorOfAnImageThatDoesNotLoadAndSharesIt() {
        val intent = Intent(app, com.ai.deepsearch.ui.media.PhotoViewActivity::class.java)
            .putExtra("photo_urls", arrayOf("http://127.0.0.1:9/missing.png"))
        // Built directly from the intent rather than through the browser, so only the viewer runs.
        val viewer = org.robolectric.Robolectric.buildActivity(com.ai.deepsearch.ui.media.PhotoViewActivity::class.java, intent).setup().get()
        // The position and total views together read 1/1 for a single photo.
        assertEquals("1/1", viewer.findViewById<TextView>(R.id.photo_position).text.toString() +
                viewer.findViewById<TextView>(R.id.photo_total_count).text)
        val loading = viewer.findViewById<android.view.View>(R.id.loading_view)
        val error = viewer.findViewById<android.view.View>(R.id.error_view)
        // Before the load fails, the loading view is shown and the error view is not.
        assertTrue(loading.isShown && !error.isShown)
        // Calling idle() inside the condition keeps running the load's callbacks until the failure
        // brings up the error view.
        waitFor { idle(); error.isShown }
        assertTrue(!loading.isShown)

        // The share button still works in the error state and opens the share popup.
        viewer.findViewById<android.view.View>(R.id.share_layout).performClick()
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)

        // A tap on the photo hides the bars.
        viewer.findViewById<android.view.View>(R.id.photo_view).performClick()
        assertTrue(!viewer.findViewById<android.view.View>(R.id.bottom_layout).isShown)
    }

    @Test
    fun theJavaScriptConsoleShowsTheCurrentPagesMessagesAndRunsScript() {
        visit("https://page.example/")
        // BrowserSettings turns the console on with its advanced settings, which are always off.
        controller.setJavascriptConsole(true)
        val page = controller.currentTab.webView!!.baseWebView
        shadowOf(page).webChromeClient.onConsoleMessage(android.webkit.ConsoleMessage("x is not defined", "https://page.example/a.js", 3,
            android.webkit.ConsoleMessage.MessageLevel.ERROR))
        // Tapping the header opens the console's list.
        main.findViewById<TextView>(R.id.error_console_header_id).performClick()
        val list = main.findViewById<com.ai.deepsearch.ui.view.BrowserErrorConsoleView>(R.id.error_console_list_id)
        assertTrue(list.isShown)
        // Each entry reads the level, then source:line, then the message.
        assertEquals("ERROR https://page.example/a.js:3 x is not defined", list.adapter.getItem(0))

        main.findViewById<android.widget.EditText>(R.id.error_console_eval_text_id).setText("x = 1")
        main.findViewById<android.view.View>(R.id.error_console_eval_button_id).performClick()
        // The evaluate button sends the typed script to the current page unchanged.
        assertEquals("x = 1", shadowOf(page).lastEvaluatedJavascript)
    }

    @Test
    fun aPagesLocationRequestIsAskedAndTheRememberedAnswerReachesThePage() {
        visit("https://page.example/")
        val page = controller.currentTab.webView!!.baseWebView
        val answers = mutableListOf<Triple<String, Boolean, Boolean>>()
        // The callback records each answer the prompt gives: the origin, whether it is allowed and
        // whether it is remembered.
        shadowOf(page).webChromeClient.onGeolocationPermissionsShowPrompt("https://maps.example/") { origin, allow, retain ->
            answers.add(Triple(origin, allow, retain))
        }
        val prompt = main.findViewById<com.ai.deepsearch.ui.view.GeolocationPermissionsPrompt>(R.id.geolocation_permissions_prompt)
        assertTrue(prompt.isShown)
        // The message names the origin's host, without scheme or path.
        assertEquals(main.getString(R.string.geolocation_permissions_prompt_message, "maps.example"),
            prompt.findViewById<TextView>(R.id.message).text.toString())
        prompt.findViewById<android.view.View>(R.id.share_button).performClick()
        // With remember checked, as it starts, sharing answers allow and remember.
        assertEquals(listOf(Triple("https://maps.example/", true, true)), answers)
        assertTrue(!prompt.isShown)
        // An allowed, remembered answer is confirmed with a toast.
        assertEquals(main.getString(R.string.geolocation_permissions_prompt_toast_allowed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // Unremembered, a refusal says nothing.
        shadowOf(page).webChromeClient.onGeolocationPermissionsShowPrompt("https://maps.example/") { origin, allow, retain ->
            answers.add(Triple(origin, allow, retain))
        }
        prompt.findViewById<android.widget.CheckBox>(R.id.remember).isChecked = false
        prompt.findViewById<android.view.View>(R.id.dont_share_button).performClick()
        // Refusing with remember unchecked answers neither allow nor remember.
        assertEquals(Triple("https://maps.example/", false, false), answers.last())
    }

    @Test
    fun aNumberAnAddressAndAPlaceAreDialledMailedAndMapped() {
        longPress(HitTestResult.PHONE_TYPE, "5551234").choose(R.string.contextmenu_dial_dot)
        // Dialling starts an intent with the number as a tel: URI.
        assertEquals("tel:5551234", shadowOf(main).nextStartedActivity.dataString)
        longPress(HitTestResult.PHONE_TYPE, "5551234").choose(R.string.contextmenu_add_contact)
        // Adding a contact starts an ACTION_INSERT_OR_EDIT intent.
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, shadowOf(main).nextStartedActivity.action)
        longPress(HitTestResult.PHONE_TYPE, "5551234").choose(R.string.contextmenu_copy)
        assertEquals("5551234", clipboard())

        longPress(HitTestResult.EMAIL_TYPE, "a@b.example").choose(R.string.contextmenu_send_mail)
        assertEquals("mailto:a@b.example", shadowOf(main).nextStartedActivity.dataString)
        longPress(HitTestResult.GEO_TYPE, "1 Main St").choose(R.string.contextmenu_map)
        // The place is sent as a geo: query at 0,0 with spaces encoded as +, so 1 Main St gives
        // q=1+Main+St.
        assertEquals("geo:0,0?q=1+Main+St", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun shareSendsThePageTitleAndAddressToTheChosenApp() {
        // An app that takes shared text is installed.
        val sender = android.content.ComponentName("com.whatsapp", "com.whatsapp.Send")
        // The package manager gets an activity that accepts ACTION_SEND of text/plain in the
        // default category, so the share grid has an app to list.
        shadowOf(app.packageManager).addActivityIfNotPresent(sender)
        shadowOf(app.packageManager).addIntentFilterForActivity(sender, android.content.IntentFilter(Intent.ACTION_SEND, "text/plain").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        visit("https://page.example/")
        main.findViewById<android.view.View>(R.id.browser_webview_menu_toolbar).performClick()
        main.findViewById<android.view.View>(R.id.browser_setting_item_share).performClick()
        val grid = shadowOf(app).latestPopupWindow.contentView.findViewById<GridView>(R.id.share_app_grid)
        // The installed sender comes first, followed by two fixed entries.
        assertEquals(listOf("WhatsApp", "Share the app", "More"), (0 until grid.adapter.count).map {
            grid.adapter.getView(it, null, grid).findViewById<TextView>(R.id.share_app_title_view).text.toString()
        })
        // The grid's view for position 0 is built and clicked, standing for a tap on the first
        // entry.
        grid.adapter.getView(0, null, grid).performClick()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals("com.whatsapp", sent.`package`)
        // The shared text is the page title and its address, on two lines.
        assertEquals("${controller.currentTab.title}\nhttps://page.example/", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theTextSizeBarChangesThePagesFontSizeAndHidesItself() {
        visit("https://page.example/")
        val settings = controller.currentWebView!!.baseWebView.settings
        // minimumFontSize is read first so the change can be measured against it.
        val before = settings.minimumFontSize
        main.findViewById<android.view.View>(R.id.browser_webview_menu_toolbar).performClick()
        main.findViewById<android.view.View>(R.id.browser_setting_item_textsize).performClick()
        val bar = main.findViewById<TextSizeProgressBar>(R.id.setting_text_bar)
        assertTrue(bar.isShown)

        // Progress 8 is reported as a user change; idle() then runs the resulting update of the
        // web view settings.
        bar.onProgressChanged(bar.findViewById(R.id.seekbar), 8, true)
        idle()
        assertTrue(settings.minimumFontSize > before)

        // A real pause followed by idle() gives the bar's delayed hide time to run, after which
        // both the bar and its container's parent are hidden.
        Thread.sleep(3300)
        idle()
        assertEquals(android.view.View.GONE, bar.visibility)
        assertEquals(android.view.View.GONE, bar.rootView.findViewById<android.view.View>(R.id.setting_progressbar_layout).let { it.parent as android.view.View }.visibility)
    }

    @Test
    fun quittingWithoutTheConfirmSettingClosesWithTheExitAnimation() {
        BrowserSettings.instance.setConfirmOnExit(false)
        main.findViewById<android.view.View>(R.id.browser_webview_menu_toolbar).performClick()
        main.findViewById<android.view.View>(R.id.browser_setting_item_quit).performClick()
        // No question: the animation starts at once, and the browser closes when it ends.
        assertTrue(!main.isFinishing)
        // idleFor moves the main looper's clock five seconds on, past the end of the animation.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertTrue(main.isFinishing)
    }

    @Test
    fun aPagesFullScreenVideoShowsInItsHolderTurnedAsTheSettingSaysAndBackLeavesIt() {
        // With this setting value, the test expects the full screen video in sensor landscape.
        BrowserSettings.instance.setUserVideo("1")
        visit("https://page.example/")
        val page = controller.currentTab.webView!!.baseWebView
        val video = android.view.View(main)
        var hidden = false
        // The callback only sets hidden, so the test can see when the browser leaves full screen.
        shadowOf(page).webChromeClient.onShowCustomView(video) { hidden = true }
        // The page's view is placed into a FullVideoScreenHolder, which is shown.
        assertTrue((video.parent as com.ai.deepsearch.ui.media.FullVideoScreenHolder).isShown)
        // The holder's title shows the current tab's title.
        assertEquals(controller.currentTab.title, main.findViewById<TextView>(R.id.video_title).text.toString())
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, main.requestedOrientation)

        main.onBackPressed()
        // Back calls the page's hide callback, removes the holder and restores the unspecified
        // orientation.
        assertTrue(hidden)
        assertEquals(null, main.findViewById(R.id.full_video_holder))
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.requestedOrientation)
    }

    @Test
    fun theQrIconOpensTheScanScreenAndAScannedAddressOpens() {
        // Runs pending main-looper work so the search bar is ready before the tap.
        idle()
        main.findViewById<android.view.View>(R.id.searchbar_qr).performClick()
        // The scanner is started for a result, so its answer comes back through receiveResult
        // below.
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(com.ai.deepsearch.qr.QrCaptureActivity::class.java.name, scan.intent.component!!.className)
        // There is no camera here; the scan screen still opens.
        val screen = org.robolectric.Robolectric.buildActivity(com.ai.deepsearch.qr.QrCaptureActivity::class.java, scan.intent).setup().get()
        assertTrue(screen.findViewById<android.view.View>(R.id.zxing_viewfinder_view).isShown)

        // A RESULT_OK answer carries the scanned text under the scan result extra, and the browser
        // loads it as an address.
        shadowOf(main).receiveResult(scan.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, "https://qr.example/"))
        assertEquals("https://qr.example/", loadedUrl())
    }
}
