/*
 * Shows an inline location prompt for one origin at a time. show keeps the origin and the page's
 * callback and puts the origin's host in the message. Either button goes through answer, which
 * hides the view, reads the remember box and reports to the callback.
 */
package com.ai.deepsearch.ui.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.GeolocationPermissions
import android.widget.LinearLayout
import app.binding.BrowserGeolocationPermissionsPromptBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.utils.ToastUtils

/**
 * Asks whether a page may know the location. The answer goes to the page's callback; with remember
 * checked the web view keeps it for the origin, and a toast says so.
 */
class GeolocationPermissionsPrompt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Bound in onFinishInflate, so the view must come from XML inflation before show is called.
     */
    private lateinit var binding: BrowserGeolocationPermissionsPromptBinding
    private var origin: String? = null
    private var callback: GeolocationPermissions.Callback? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BrowserGeolocationPermissionsPromptBinding.bind(this)
        binding.shareButton.setOnClickListener { answer(true) }
        binding.dontShareButton.setOnClickListener { answer(false) }
    }

    fun show(origin: String, callback: GeolocationPermissions.Callback) {
        this.origin = origin
        this.callback = callback
        // An origin with no host, such as text without a scheme, is shown as it stands.
        val host = Uri.parse(origin).host ?: origin
        binding.messageView.text = context.getString(R.string.geolocation_permissions_prompt_message, host)
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    private fun answer(allow: Boolean) {
        hide()
        val remember = binding.rememberCheckBox.isChecked
        if (remember) {
            ToastUtils.show(context, if (allow) R.string.geolocation_permissions_prompt_toast_allowed
            else R.string.geolocation_permissions_prompt_toast_disallowed)
        }
        callback?.invoke(origin, allow, remember)
        // Cleared so that a second tap cannot answer the same request again.
        callback = null
    }
}
