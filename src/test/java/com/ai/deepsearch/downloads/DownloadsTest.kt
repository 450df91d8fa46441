/*
 * Runs real downloads end to end. A page's download listener is given an address on a local
 * HttpServer, the download manager fetches it off the main thread, and the test then checks the
 * downloads page, the files on disk and the notifications. JUnit builds a new instance for each
 * test, so each test gets its own server and port, and @After stops it. Tests poll with waitFor,
 * because the transfer runs on other threads while main-thread events only run when the looper is
 * idled. Helpers find a download by the end of its address, open the downloads page from the
 * browser menu, and lay a list out by hand so that its rows exist to be read.
 */
package com.ai.deepsearch.downloads

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.deepsearch.BrowserTestCase
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.download.Wink
import com.ai.deepsearch.commonlib.download.request.DownloadInfo
import com.ai.deepsearch.settings.BrowserSettings
import com.ai.deepsearch.ui.activity.BrowserDownloadActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress
import kotlin.random.Random

/**
 * Downloads from a page of the running app, against an HTTP server that the test runs here.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest : BrowserTestCase() {
    /**
     * The fixed seed gives the same bytes on every run. At 20,000 bytes per slice that is 10
     * slices, with a 150 ms pause after each, so about 1.5 s in all: long enough to pause the
     * download midway.
     */
    private val bytes = Random(7).nextBytes(200_000)
    /**
     * Port 0 lets the system pick a free port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Serves the bytes in slices with pauses, from the asked Range on; /missing is not there.
        createContext("/") { exchange ->
            if (exchange.requestURI.path == "/missing") {
                // A length of -1 sends the headers with no body.
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
                return@createContext
            }
            // The header "bytes=60000-" gives 60000. With no header the value is 0.
            val from = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
            // For 60000 this sends "bytes 60000-199999/200000", with status 206 and a length of
            // 140000.
            if (from > 0) exchange.responseHeaders.add("Content-Range", "bytes $from-${bytes.size - 1}/${bytes.size}")
            exchange.sendResponseHeaders(if (from > 0) 206 else 200, (bytes.size - from).toLong())
            // When the client drops the connection, for example on a pause, the write throws and
            // the handler simply ends.
            try {
                exchange.responseBody.use { out ->
                    for (start in from until bytes.size step 20_000) {
                        out.write(bytes, start, minOf(20_000, bytes.size - start))
                        out.flush()
                        // The pauses keep the transfer slow enough to see progress and to pause
                        // it.
                        Thread.sleep(150)
                    }
                }
            } catch (ignored: java.io.IOException) {
            }
        }
        // The server starts when the test instance is built, before any test method runs.
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * The port is read from the address the server actually bound to.
     */
    private fun address(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** The page hands the address to the browser, as a link to a file does. */
    private fun download(path: String, ask: Boolean = false, type: String = "application/octet-stream") {
        // This setting decides whether a confirm dialog comes up before the download starts.
        BrowserSettings.instance.setDownloadDialogShow(ask)
        // A page is loaded first so the current tab has a web view; idling lets the load settle.
        visit(address("/page.html"))
        idle()
        val page = controller.currentTab.webView!!.baseWebView
        // The user agent is "test", there is no content disposition, and the length given is the
        // full size.
        shadowOf(page).downloadListener.onDownloadStart(address(path), "test", null, type, bytes.size.toLong())
    }

    /** The download of the address that ends in path. */
    private fun info(path: String) = Wink.get().downloadingResources.single { it.url.endsWith(path) }

    private fun openPage(): BrowserDownloadActivity {
        // Opens the menu, then its downloads item; next builds the activity that the main activity
        // started.
        main.findViewById<View>(R.id.browser_webview_menu_toolbar).performClick()
        main.findViewById<View>(R.id.browser_setting_item_download).performClick()
        return main.next(BrowserDownloadActivity::class.java)
    }

    private fun RecyclerView.rows(): List<View> {
        idle()
        // Measure with unspecified sizes, then a 1000 × 2000 layout, so the adapter's rows are
        // bound as children.
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun BrowserDownloadActivity.running() = findViewById<View>(R.id.browser_downloading_fragment).findViewById<RecyclerView>(R.id.swipe_recyclerview)

    private fun BrowserDownloadActivity.finished() = findViewById<View>(R.id.browser_downloaded_fragment).findViewById<RecyclerView>(R.id.swipe_recyclerview)

    @Test
    fun aDownloadAskedForShowsItsToastAndProgressAndEndsAsTheServedFileWithItsNotification() {
        download("/file.bin", ask = true)
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.positive).performClick()
        idle()
        // The toast shows up as the latest popup window.
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
        val page = openPage()
        // Waits for both a row and some received bytes, so that the percent text has been set.
        waitFor { page.running().rows().size == 1 && info("/file.bin").downloadedSizeInBytes > 0 }
        assertTrue(page.running().rows()[0].findViewById<TextView>(R.id.item_percent).text.endsWith("%"))

        waitFor { info("/file.bin").downloadState == DownloadInfo.STATE_FINISHED }
        // The saved file matches the served bytes exactly.
        assertArrayEquals(bytes, File(info("/file.bin").localFilePath).readBytes())
        assertEquals(listOf("file.bin"), page.finished().rows().map { it.findViewById<TextView>(R.id.item_title).text.toString() })
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Exactly one notification is posted, and its title is the file name.
        assertEquals("file.bin", notifications.single().extras.getString("android.title"))
    }

    @Test
    fun aPausedDownloadResumesWhereItStopped() {
        download("/slow.bin")
        val page = openPage()
        waitFor { info("/slow.bin").downloadedSizeInBytes > 0 }
        // On a running row, the same action button pauses the download, and on the next click
        // resumes it.
        page.running().rows()[0].findViewById<View>(R.id.item_action).performClick()
        waitFor { info("/slow.bin").downloadState == DownloadInfo.STATE_PAUSED }
        // A paused download keeps its data in a ".part" file beside the final path. A length
        // between 1 and size - 1 shows it stopped midway.
        val part = File(info("/slow.bin").localFilePath + ".part")
        assertTrue(part.length() in 1 until bytes.size)

        page.running().rows()[0].findViewById<View>(R.id.item_action).performClick()
        waitFor { info("/slow.bin").downloadState == DownloadInfo.STATE_FINISHED }
        assertArrayEquals(bytes, File(info("/slow.bin").localFilePath).readBytes())
    }

    @Test
    fun aSecondDownloadOfAFinishedFileAsksToReplaceIt() {
        download("/twice.bin")
        waitFor { info("/twice.bin").downloadState == DownloadInfo.STATE_FINISHED }
        // The finished file is overwritten with "old", so its length no longer matches; after the
        // replace it must be 200,000 again.
        File(info("/twice.bin").localFilePath).writeText("old")
        download("/twice.bin")
        // Idling lets the replace dialog come up.
        idle()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.positive).performClick()
        waitFor { info("/twice.bin").downloadState == DownloadInfo.STATE_FINISHED && File(info("/twice.bin").localFilePath).length() == bytes.size.toLong() }
    }

    @Test
    fun aFinishedDownloadOpensRenamesAndDeletesFromThePage() {
        download("/notes.txt", type = "text/plain")
        waitFor { info("/notes.txt").downloadState == DownloadInfo.STATE_FINISHED }
        val page = openPage()
        // Tapping a finished row starts a VIEW intent typed with the file's MIME type.
        page.finished().rows()[0].findViewById<View>(R.id.item_container).performClick()
        val open = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("text/plain", open.type)

        page.finished().rows()[0].findViewById<View>(R.id.item_action).performClick()
        // Rename is chosen from the row's popup.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.popwindow_rename).performClick()
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.filename).setText("kept.txt")
        // The right icon in the dialog's action bar confirms the new name.
        rename.findViewById<ImageView>(R.id.iv_actionbar_right_icon).performClick()
        idle()
        assertEquals("kept.txt", File(info("/notes.txt").localFilePath).name)
        // Renaming moves the file but keeps its contents.
        assertArrayEquals(bytes, File(info("/notes.txt").localFilePath).readBytes())
        assertEquals("kept.txt", page.finished().rows()[0].findViewById<TextView>(R.id.item_title).text.toString())

        page.finished().rows()[0].findViewById<View>(R.id.item_action).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.popwindow_delete).performClick()
        idle()
        // Deleting also removes the download's record from Wink's list.
        assertTrue(Wink.get().downloadingResources.isEmpty())
        assertTrue(page.finished().rows().isEmpty())
    }

    @Test
    fun anApkDownloadEndsInTheInstallIntent() {
        download("/app.apk", type = "application/vnd.android.package-archive")
        // Its events wait on the main thread until it has ended, as on a busy device: its end is told once.
        repeat(500) { if (info("/app.apk").downloadState != DownloadInfo.STATE_FINISHED) Thread.sleep(20) }
        idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // Returns null when no further activity was started, so exactly one install intent was
        // sent.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aFailingAddressIsShownAsFailed() {
        download("/missing")
        waitFor { info("/missing").downloadState == DownloadInfo.STATE_FAILED }
        val page = openPage()
        assertEquals(page.getString(R.string.download_failed),
            page.running().rows()[0].findViewById<TextView>(R.id.item_speed).text.toString())
        // A failed download shows the failure text in the speed column and leaves no file at its
        // final path.
        assertFalse(File(info("/missing").localFilePath).exists())
    }
}
