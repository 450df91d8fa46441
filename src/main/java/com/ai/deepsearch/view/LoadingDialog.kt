/*
 * Shows a progress dialog with its own layout. The message and the outside-touch cancel flag are
 * stored in fields, so they can be set before the view exists. onCreate then applies both once the
 * layout is inflated.
 */
package com.ai.deepsearch.view

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.ai.deepsearch.R

class LoadingDialog(context: Context) : ProgressDialog(context, R.style.dialog) {

    private var messageView: TextView? = null

    private var message: String = ""

    private var cancelable: Boolean = true

    /**
     * Only takes effect if called before the dialog is first created, because onCreate reads this
     * flag once.
     */
    fun setCancelableOnTouch(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setMessageText(message: String) {
        this.message = message
        messageView?.text = message
    }

    fun setMessageRes(resId: Int) {
        this.context.getString(resId).apply {
            this@LoadingDialog.setMessageText(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.browser_loading_dialog)
        setCanceledOnTouchOutside(cancelable)
        messageView = findViewById(R.id.tv_content)
        messageView?.text = message
    }
}
