package com.ai.deepsearch.downloads

import android.app.Activity
import android.webkit.URLUtil

/**
 * Starts downloads for pages and menus: hands them to BrowserDownloadManager under the file name
 * that the address gives. referer is the page the download was found on.
 */
object DownloadHelper {
    @JvmStatic
    fun startDownload(activity: Activity, url: String, mimetype: String?, contentDisposition: String?, userAgent: String?,
                      referer: String?) {
        // guessFileName takes the name from contentDisposition if it has one, else from the URL's
        // last path segment, with mimetype choosing the extension.
        BrowserDownloadManager.instance.startDownload(activity, url, mimetype, referer, userAgent, contentDisposition,
            URLUtil.guessFileName(url, contentDisposition, mimetype))
    }
}
