/*
 * Starts browser downloads through Wink, shows their outcome with toasts or a replace dialog, and
 * follows completion through EventCenter. askToDownload guesses a file name and may ask for
 * confirmation before startDownload. startDownload records the current activity, subscribes the
 * event handler and hands the URL to Wink, and handleResultCode turns the returned code into UI on
 * the main thread. When a finished-state event arrives, the handler notifies, shows a completed
 * toast on the last recorded activity and opens the installer for APK resources. The activity and
 * toast persist across calls until release clears them.
 */
package com.ai.deepsearch.downloads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.webkit.URLUtil

import androidx.core.content.FileProvider

import com.ai.deepsearch.BrowserApplication
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.download.Wink
import com.ai.deepsearch.commonlib.download.request.DownloadInfo
import com.ai.deepsearch.commonlib.download.request.SimpleURLResource
import com.ai.deepsearch.commonlib.download.util.FileUtils
import com.ai.deepsearch.commonlib.notification.EventCenter
import com.ai.deepsearch.commonlib.notification.EventSubscriber
import com.ai.deepsearch.commonlib.tools.DisplayUtils
import com.ai.deepsearch.downloads.support.DownloadEvent
import com.ai.deepsearch.settings.BrowserSettings
import com.ai.deepsearch.ui.widget.BrowserDialog
import com.ai.deepsearch.utils.ActivityNavigator
import com.ai.deepsearch.utils.ToastUtils
import com.ai.deepsearch.view.DownloadToast

import java.io.File

/**
 * A single shared instance is reachable only through the companion's instance property, because
 * the constructor is private.
 */
class BrowserDownloadManager private constructor() {

    /**
     * Created with the application context on the first startDownload; until then the event
     * handler ignores every event.
     */
    private var downloadNotifier: DownloadNotifier? = null
    private var toast: DownloadToast? = null
    /**
     * The last activity passed to startDownload, on which completion toasts are shown; it stays
     * referenced until release.
     */
    private var activity: Activity? = null

    /**
     * Acts only on state events whose entity reached STATE_FINISHED; progress and other event
     * types pass through untouched.
     */
    private val eventHandler = object : EventSubscriber<DownloadEvent>() {
        override fun onEvent(event: DownloadEvent) {
            if (downloadNotifier != null && event.type == DownloadEvent.TYPE_STATE && event.entity.downloadState == DownloadInfo.STATE_FINISHED) {
                downloadNotifier?.notifyComplete(event.entity)
                showDownloadToast(
                        this@BrowserDownloadManager.activity,
                        event.entity.url,
                        true,
                )
                val resource = event.entity.resource
                // The APK MIME type is compared case-insensitively, and only for SimpleURLResource
                // entries.
                if (resource is SimpleURLResource && "application/vnd.android.package-archive".equals(resource.mimeType, ignoreCase = true)) {
                    installApk(event.entity.localFilePath)
                }
            }
        }
    }

    fun startDownload(activity: Activity, url: String, mimetype: String?, referer: String?, userAgent: String?, contentDisposition: String?, filename: String) {
        if (!isStorageAvailable(activity)) {
            return
        }
        // A toast is bound to the window it was built for, so a new activity drops the old toast
        // and the next one is created on the new window.
        if (this.activity != null && activity != this.activity) {
            toast?.dismiss()
            toast = null
        }
        this.activity = activity
        val eventCenter = EventCenter.getInstance()
        eventCenter.subscribe(DownloadEvent::class.java, eventHandler)
        if (downloadNotifier == null) {
            downloadNotifier = DownloadNotifier(BrowserApplication.getInstance().applicationContext)
        }
        val urlMimeType = FileUtils.getUrlType(url)
        // When Wink.get() returns null, the code becomes RESULT_FAILED, which handleResultCode has
        // no branch for, so nothing is shown.
        val resultCode = Wink.get()?.wink(url, filename, userAgent, contentDisposition) ?: Wink.RESULT_FAILED
        // JPEG images get no result prompt
        if (urlMimeType.isEmpty() || urlMimeType != "image/jpeg") {
            handleResultCode(resultCode, activity, url, userAgent, filename, contentDisposition)
        }
    }

    /**
     * A download that a page hands over: asks first when the ask-before-download setting is on.
     */
    fun askToDownload(activity: Activity, url: String, mimetype: String?, userAgent: String?, contentDisposition: String?) {
        val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)
        // With the setting off the download starts at once; otherwise it starts only from the
        // dialog's positive button.
        if (!BrowserSettings.instance.isDownloadDialogShown()) {
            startDownload(activity, url, mimetype, null, userAgent, contentDisposition, filename)
            return
        }
        BrowserDialog(activity)
            .setTitleRes(R.string.download)
            .setMessage(filename)
            .setNegativeTextRes(R.string.cancel)
            .setPositiveTextRes(R.string.download)
            .setPositiveListener { _, _ -> startDownload(activity, url, mimetype, null, userAgent, contentDisposition, filename) }
            .show()
    }

    /**
     * Internal so ReplaceFileDialog can feed back the code from its repeated request.
     */
    internal fun handleResultCode(resultCode: Int, activity: Activity, url: String, userAgent: String?, filename: String, contentDisposition: String?) {
        // Posting to the activity's main looper lets callers on any thread reach the toasts and
        // dialogs.
        val handler = Handler(activity.mainLooper)
        handler.post {
            when (resultCode) {
                Wink.RESULT_DOWNLOADING -> ToastUtils.show(activity, filename + " " + activity.getString(R.string.downloading) + "?")
                Wink.RESULT_EXISTS -> {
                    // The dialog gets this manager so that replacing can delete, request again and
                    // route the new code back here.
                    val dialog = ReplaceFileDialog(activity, url, filename, userAgent, contentDisposition, this)
                    dialog.setMessage(filename + " " + activity.resources.getString(R.string.downloaded))
                    dialog.setPositiveTextRes(R.string.replace_file)
                    dialog.setNegativeTextRes(R.string.cancel)
                    dialog.show()
                }
                Wink.RESULT_NO_SPACE -> ToastUtils.show(activity, R.string.storage_space_lack)
                Wink.RESULT_STARTED -> {
                    showDownloadToast(activity, url, false)
                }
            }
        }
    }

    /**
     * Linear scan by key; returns null when Wink is absent, its list is null or no entry matches.
     */
    fun findDownloadInfo(key: String): DownloadInfo? {
        val wink = Wink.get() ?: return null
        val downloadResources = wink.downloadingResources
        if (downloadResources != null) {
            for (info in downloadResources) {
                if (info.key == key) {
                    return info
                }
            }
        }
        return null
    }

    /**
     * Returns silently when the path is null or the file no longer exists.
     */
    private fun installApk(path: String?) {
        if (path == null) {
            return
        }
        val apkFile = File(path)
        if (!apkFile.exists()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        val apkUri: Uri
        // From Android N a file URI may not be shared with another app, so a FileProvider content
        // URI under the package name plus ".fileprovider" is used, with read permission granted.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(BrowserApplication.getInstance(), BrowserApplication.getInstance().packageName + ".fileprovider", apkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            apkUri = Uri.fromFile(apkFile)
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        // The activity is started from the application context, not an activity, which requires
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BrowserApplication.getInstance().startActivity(intent)
    }

    /**
     * Acts as a toggle: a waiting or running download is stopped, while a new, paused or failed
     * one is requested again with its stored resource; a null key, a missing entry or another
     * state does nothing.
     */
    fun updateDownloadState(key: String?, state: Int) {
        key ?: return
        val downloadInfo = findDownloadInfo(key)
        when (state) {
            DownloadInfo.STATE_WAITING,
            DownloadInfo.STATE_DOWNLOADING -> {
                downloadInfo?.let {
                    Wink.get()?.stop(key)
                }
            }
            DownloadInfo.STATE_NEW,
            DownloadInfo.STATE_PAUSED,
            DownloadInfo.STATE_FAILED -> {
                downloadInfo?.let {
                    Wink.get()?.wink(it.resource)
                }
            }
        }
    }

    /**
     * One toast is reused: the first call creates it, and later calls dismiss the visible one on
     * the main thread before setting the new message.
     */
    private fun showDownloadToast(activity: Activity?, text: String, isFinished: Boolean) {
        activity ?: return
        val uiHandler = Handler(activity.mainLooper)
        if (toast == null) {
            toast = DownloadToast(activity)
        } else {
            uiHandler.post {
                if (!activity.isFinishing) {
                    toast?.dismiss()
                }
            }
        }
        // 55 dp is converted to pixels for this display and passed to show as the vertical offset.
        val yOffset = DisplayUtils.dpToPx(activity, 55.0f)
        uiHandler.post {
            val currentToast = toast ?: return@post
            // The button dismisses and clears the toast, then opens the download screen with 0.
            currentToast.setMessage(text)?.setDownloading(!isFinished)?.setButtonClickListener {
                toast?.dismiss()
                toast = null
                ActivityNavigator.openDownloadActivity(activity, 0)
            }
            if (!activity.isFinishing) {
                // Any exception from show is swallowed, so a toast that cannot attach leaves the
                // download itself unaffected.
                try {
                    val decorView = activity.window.decorView
                    currentToast.show(decorView, yOffset)
                } catch (ignored: Exception) {
                }
            }
        }
        // Every call schedules its own dismissal 4000 ms later, which clears whatever toast is
        // current at that moment.
        uiHandler.postDelayed({
            if (!activity.isFinishing) {
                toast?.dismiss()
                toast = null
            }
        }, 4000)
    }

    /**
     * Reads the label and icon from an APK file that is not installed; returns without changes
     * when context is null or the archive cannot be parsed.
     */
    fun loadApkInfo(absPath: String, context: Context?, entity: DownloadInfo) {
        context ?: return
        val pm = context.packageManager
        val packageInfo = pm.getPackageArchiveInfo(absPath, PackageManager.GET_ACTIVITIES) ?: return
        val appInfo = packageInfo.applicationInfo
        // Both source paths must point at the archive, otherwise the package manager cannot load
        // its label and icon resources.
        appInfo.sourceDir = absPath
        appInfo.publicSourceDir = absPath
        val appName = pm.getApplicationLabel(appInfo).toString()
        val appIcon = pm.getApplicationIcon(appInfo)
        appInfo.loadIcon(pm)
        entity.apkIcon = appIcon
        // The icon is always stored, but the name only when the label is non-empty.
        if (appName.isNotEmpty()) {
            entity.apkName = appName
        }
    }

    fun isStorageAvailable(context: Context): Boolean {
        // Only checks that the app's files directory is non-null.
        return context.filesDir != null
    }

    fun release() {
        downloadNotifier?.clear()
        val currentToast = toast
        if (currentToast != null) {
            val currentActivity = activity
            // The toast is dismissed and cleared only while its activity is not finishing; the
            // activity reference is dropped either way.
            if (currentActivity != null && !currentActivity.isFinishing) {
                currentToast.dismiss()
                toast = null
            }
        }
        activity = null
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first access still creates one
         * instance.
         */
        private val instanceLazy = lazy { BrowserDownloadManager() }

        @JvmStatic
        val instance: BrowserDownloadManager
            get() = instanceLazy.value
    }
}
