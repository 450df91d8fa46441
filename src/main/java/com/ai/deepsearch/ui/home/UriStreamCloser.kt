/*
 * Closes the given output stream on a new background thread so the caller does not block; close
 * failures are printed and then ignored.
 */
package com.ai.deepsearch.ui.home

import android.content.Context
import android.net.Uri
import java.io.OutputStream

class UriStreamCloser(
    private val context: Context,
    private val uri: Uri,
    private val output: OutputStream
) {
    fun closeAsync() {
        Thread {
            try { output.close() } catch (e: Exception) { e.printStackTrace() }
        }.start()
    }
}
