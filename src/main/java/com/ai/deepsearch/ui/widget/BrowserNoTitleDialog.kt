/*
 * Shows a dialog without the base title or message views. The message is held separately and
 * displayed through browser_notitle_dialog, which is added as the custom view after the base views
 * are built.
 */
package com.ai.deepsearch.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.ai.deepsearch.R

/**
 * 无标题弹窗
 */
open class BrowserNoTitleDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.BrowserDialog
) : BrowserDialog(context, themeResId) {
    private var noTitleMessage: String? = null
    constructor(context: Context, content: String) : this(context) {
        noTitleMessage = content
    }

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.browser_notitle_dialog, null)
        setCustomView(view)
        val text: TextView? = view.findViewById(R.id.content_text)
        // An empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(noTitleMessage) && text != null) {
            text.text = noTitleMessage
        }
    }

    /**
     * Message setters write into noTitleMessage, so the base message stays null and its text view
     * is hidden.
     */
    override fun setMessageRes(@StringRes messageRes: Int): BrowserDialog {
        noTitleMessage = context.getText(messageRes).toString()
        return this
    }

    override fun setMessage(message: String?): BrowserDialog {
        noTitleMessage = message
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }
}
