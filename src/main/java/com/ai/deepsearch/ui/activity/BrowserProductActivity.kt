/*
 * Shows one of two legal pages, a privacy policy or a user agreement, in a WebView under a
 * matching title. The caller chooses the page through the EXTRA_PRODUCT_TYPE int extra. onCreate
 * inflates the layout, wires the back button and then loads the chosen page. The back button and
 * the home menu item both go through finish, which adds a zoom exit transition.
 */
package com.ai.deepsearch.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ai.deepsearch.R

class BrowserProductActivity : FragmentActivity() {
    /**
     * These views are looked up on first use, so nothing may read them before setContentView runs
     * in onCreate.
     */
    private val contentWebView: WebView by lazy { findViewById(R.id.product_webview) }

    private val titleTextView: TextView by lazy { findViewById(R.id.product_title) }

    /**
     * If the caller sends no extra, the value defaults to 0, which selects the privacy policy.
     */
    private val productType: Int by lazy { intent.getIntExtra(EXTRA_PRODUCT_TYPE, 0) }

    private fun loadContent() {
        // Only 0 selects the privacy policy; any other value, such as 1 or -5, loads the user
        // agreement.
        if (productType == 0) {
            loadPrivacyPolicy()
        } else {
            loadUserAgreement()
        }
    }

    private fun loadPrivacyPolicy() {
        titleTextView.text = getString(R.string.pref_privacy_policy)
        contentWebView.loadUrl("http://www.app-site.example/app_privacy.html")
    }

    private fun loadUserAgreement() {
        titleTextView.text = getString(R.string.pref_agreement)
        contentWebView.loadUrl("http://www.app-site.example/app_policy.html")
    }

    private fun setupViews() {
        findViewById<View>(R.id.product_back).setOnClickListener(View.OnClickListener { v: View? ->
            this.finish()
        })
    }

    override fun finish() {
        super.finish()

        // Zoom for exit.
        overridePendingTransition(R.anim.browser_zoom_in, R.anim.browser_zoom_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.browser_product_page)

        setupViews()
        loadContent()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.browser_combined, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val EXTRA_PRODUCT_TYPE: String = "producttype"
    }
}
