package com.ai.deepsearch.downloads

import android.app.Activity

/**
 * Starts downloads for pages and menus: hands them to BrowserDownloadManager.
 */
object DownloadHelper {
    @JvmStatic
    fun startDownload(activity: Activity, url: String, mimetype: String?, referer: String?, userAgent: String?,
                      filename: String) {
        BrowserDownloadManager.instance.startDownload(activity, url, mimetype, referer, userAgent, null, filename)
    }
}
