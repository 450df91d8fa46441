/*
 * Asks whether to overwrite a download that Wink reports as already existing. Confirming deletes
 * the existing entry by its URL key and requests the same download again. The new result code goes
 * back through the manager.
 */
package com.ai.deepsearch.downloads

import android.app.Activity

import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.download.Wink
import com.ai.deepsearch.commonlib.download.request.SimpleURLResource
import com.ai.deepsearch.ui.widget.BrowserDialog

class ReplaceFileDialog internal constructor(private val activity: Activity, private val url: String, private val filename: String, private val userAgent: String?, private val contentDisposition: String?, private val manager: BrowserDownloadManager) : BrowserDialog(activity, R.style.DownloadDialog) {

    override fun onPositive() {
        super.onPositive()
        try {
            // Deletion must come first so the new request is not reported as existing again; any
            // exception is printed and swallowed.
            Wink.get()?.delete(SimpleURLResource(url).key, true)
            val resultCode = Wink.get()?.wink(url, filename, userAgent, contentDisposition) ?: Wink.RESULT_FAILED
            manager.handleResultCode(resultCode, activity, url, userAgent, filename, contentDisposition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNegative() {
        super.onNegative()
    }
}
