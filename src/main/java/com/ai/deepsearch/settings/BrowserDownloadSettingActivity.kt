/*
 * Lets the user toggle two download preferences with switches: whether a download dialog is shown,
 * and the "download_adm" flag. initViews loads the current values from BrowserSettings into the
 * switches and registers the activity as their listener, and onCheckedChanged writes each change
 * back as soon as it happens. The ADM switch is visible only when one of two package names is
 * installed.
 */
package com.ai.deepsearch.settings

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.ActionBarActivity
import com.ai.deepsearch.ui.widget.BrowserSwitchButton
import com.ai.deepsearch.utils.PackageUtils

@Suppress("unused")
class BrowserDownloadSettingActivity : ActionBarActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private var dialogSwitch: BrowserSwitchButton? = null
    private var admSwitch: BrowserSwitchButton? = null
    private val settings = BrowserSettings

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.browser_slide_out_right)
    }

    /**
     * Both switches share this one listener and are told apart by view id; any other id is
     * ignored.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when(button.id) {
            R.id.sw_download_dialog_switch -> {
                settings.setDownloadDialogShow(isChecked)
            }
            R.id.sw_download_adm_switch -> {
                // This switch writes the "download_adm" key directly instead of going through a
                // settings setter, so that key must stay the one isDownloadAdm reads.
                settings.getPreferences().edit().putBoolean("download_adm", isChecked).apply()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.group_actionbar_left -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_download)
        setBrowserActionBar(this)
        setPageTitle(getString(R.string.pref_download))
        initViews()
    }

    override fun onResume() {
        super.onResume()

        // Fullscreen is cleared when BrowserSettings.isFeatureAvailable() returns true and set
        // otherwise, checked again on every resume.
        if (BrowserSettings.isFeatureAvailable()) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
    override fun setCurrentLanguage() {
        super.setCurrentLanguage()
        setPageTitle(getString(R.string.pref_download))
    }

    private fun initViews() {
        dialogSwitch = findViewById<BrowserSwitchButton>(R.id.sw_download_dialog_switch)?.apply {
            // The stored value is applied before the listener is attached, so loading it cannot
            // reach onCheckedChanged and write it back.
            setChecked(settings.isDownloadDialogShown())
            setOnCheckedChangeListener(this@BrowserDownloadSettingActivity)
        }

        // Either package name is enough; if neither is installed the switch is GONE but still gets
        // its checked state and listener.
        val isAdmInstalled = PackageUtils.isPackageInstalled(this, "com.dv.adm") ||
                PackageUtils.isPackageInstalled(this, "com.dv.adm.pay")
        admSwitch = findViewById<BrowserSwitchButton>(R.id.sw_download_adm_switch)?.apply {
            setVisibility(if (isAdmInstalled) View.VISIBLE else View.GONE)
            setChecked(settings.isDownloadAdm)
            setOnCheckedChangeListener(this@BrowserDownloadSettingActivity)
        }
    }
}
