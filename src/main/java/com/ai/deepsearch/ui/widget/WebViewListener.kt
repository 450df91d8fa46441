/*
 * Declares one callback that hands a PreBrowserWebView.WebSettingsListener to an implementer.
 */
package com.ai.deepsearch.ui.widget

interface WebViewListener {
    fun addWebSettingsListener(settings: PreBrowserWebView.WebSettingsListener)
}
