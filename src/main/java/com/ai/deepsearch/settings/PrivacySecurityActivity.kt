/*
 * Shows five switches, each starting at the value BrowserSettings reports and writing its own
 * boolean preference key on every change. bind sets the checked state before attaching the
 * listener, so the initial value is not written back; the key string passed with each switch is
 * the one saved.
 */
package com.ai.deepsearch.settings

import android.os.Bundle
import app.binding.ActivitySettingsPrivacySecurityBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.ActionBarActivity
import com.ai.deepsearch.ui.widget.BrowserSwitchButton

/**
 * Privacy and security switches: cookies, location, passwords, form data and security warnings,
 * each kept under the preference BrowserSettings reads.
 */
class PrivacySecurityActivity : ActionBarActivity() {
    private lateinit var binding: ActivitySettingsPrivacySecurityBinding
    private val settings = BrowserSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsPrivacySecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBrowserActionBar(this)
        setPageTitle(getString(R.string.pref_privacy_security_title))
        bind(binding.cookiesSwitch, "accept_cookies", settings.isAcceptCookies)
        bind(binding.geolocationSwitch, "enable_geolocation", settings.isGeolocationEnabled)
        bind(binding.passwordsSwitch, "remember_passwords", settings.isRememberPasswords)
        bind(binding.formDataSwitch, "save_formdata", settings.isSaveFormData())
        bind(binding.securityWarningsSwitch, "show_security_warnings", settings.shouldShowSecurityWarnings())
    }

    /**
     * Each toggle is stored at once with apply(), which writes to disk in the background, so there
     * is no save step on leaving.
     */
    private fun bind(switch: BrowserSwitchButton, key: String, checked: Boolean) {
        switch.isChecked = checked
        switch.setOnCheckedChangeListener { _, isChecked ->
            settings.getPreferences().edit().putBoolean(key, isChecked).apply()
        }
    }

    override fun setCurrentLanguage() {
        // Resets the title from resources after the base class handles a language change.
        super.setCurrentLanguage()
        setPageTitle(getString(R.string.pref_privacy_security_title))
    }

}
