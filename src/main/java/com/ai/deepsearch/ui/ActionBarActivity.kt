package com.ai.deepsearch.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ai.deepsearch.R
import com.ai.deepsearch.analytics.AnalyticsManager
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.settings.multilanguage.LocaleUtils
import com.ai.deepsearch.view.BrowserActionBarView

/**
 * Base of the pages with the browser's own action bar (settings, navigation editor): finds the
 * layout's BrowserActionBarView, hands its buttons to the page, applies the language the user
 * picked and reports the page view. Its back button leaves the page, which slides out to the
 * right.
 */
open class ActionBarActivity : FragmentActivity(), View.OnClickListener {
    private var browserActionBar: BrowserActionBarView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Before subclasses inflate their layouts, so those texts follow the picked locale.
        applyLanguage()
    }

    /**
     * A language picked on another page applies here when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        // Also runs after onCreate, so pages set their titles a second time here.
        setCurrentLanguage()
        // Only pages that return a name are reported.
        getAnalyticsPageName()?.let { AnalyticsManager.trackElementClick(it, null) }
    }

    /**
     * The action bar's back and right buttons go to listener; call after setContentView.
     */
    fun setBrowserActionBar(listener: View.OnClickListener) {
        // Searches the whole window; without an action bar the title and button calls do nothing.
        browserActionBar = findActionBar(window.decorView)
        browserActionBar?.setOnButtonClickListener(listener)
    }

    fun getBrowserActionBar(): BrowserActionBarView? = browserActionBar

    override fun onClick(v: View) {
        // Only the left button is handled; other ids are ignored unless a page overrides this.
        if (v.id == R.id.group_actionbar_left) onBackPressed()
    }

    override fun finish() {
        super.finish()
        // After super.finish, so the slide-out replaces the default exit animation.
        overridePendingTransition(0, R.anim.browser_slide_out_right)
    }

    fun setPageTitle(title: String) {
        browserActionBar?.setTitle(title)
    }

    /**
     * Applies the picked language; pages override it to set their texts again.
     */
    open fun setCurrentLanguage() {
        applyLanguage()
    }

    open fun getAnalyticsPageName(): String? = null

    private fun applyLanguage() {
        // With no stored choice the locale is left as it is.
        val language = SharedPreferencesUtils.getLanguageSelected(this) ?: return
        LocaleUtils.setLocale(language.language, language.country, this)
        // The application context too, so strings read through it follow the choice.
        LocaleUtils.setLocale(language.language, language.country, applicationContext)
    }

    private fun findActionBar(view: View): BrowserActionBarView? {
        if (view is BrowserActionBarView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // Depth first; the first action bar found wins.
                findActionBar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
