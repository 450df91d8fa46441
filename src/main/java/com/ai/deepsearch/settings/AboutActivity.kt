/*
 * Runs the About screen: it shows the app name, version and an update hint, and opens the update
 * check, feedback, agreement, privacy policy, app rating and a hidden developer-options unlock.
 * onCreate sets the layout, action bar and title, then initViews binds the views and sends their
 * clicks to onClick, which picks the action by view id. Whether an update exists is decided by
 * comparing the installed version code with the latest code held in SharedPreferencesUtils. The
 * fields clickCount and lastClickTime carry the icon-tap count from one tap to the next.
 */
package com.ai.deepsearch.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.ui.ActionBarActivity
import com.ai.deepsearch.ui.activity.BrowserProductActivity
import com.ai.deepsearch.ui.update.UpdateDialog
import com.ai.deepsearch.utils.AppUtils
import com.ai.deepsearch.utils.ChannelUtils
import com.ai.deepsearch.utils.ToastUtils

class AboutActivity : ActionBarActivity(), View.OnClickListener {
    private var contactView: View? = null
    private var clickCount = 0
    private var updateTipsView: View? = null
    private var lastClickTime: Long = 0
    private var fiveStarView: View? = null

    /**
     * Uses the same version comparison as initViews. After either outcome it hides the update hint
     * and stores the installed version code under UPDATE_PAGE_CLICK_KEY.
     */
    private fun checkUpdate(context: Context) {
        if (AppUtils.getAppVersionCode(this) < SharedPreferencesUtils.getLatestVersionCode()) {
            showUpdateDialog()
        } else {
            ToastUtils.show(context.resources.getString(R.string.is_latest))
        }
        updateTipsView?.setVisibility(View.GONE)
        SharedPreferencesUtils.put(
            UPDATE_PAGE_CLICK_KEY,
            AppUtils.getAppVersionCode(this)
        )
    }

    // Tapping the icon more than MAX_CLICK_COUNT times within CLICK_INTERVAL_MS turns on developer options.
    private fun handleIconClick() {
        val now = System.currentTimeMillis()
        if (lastClickTime == 0L) {
            lastClickTime = now
        } else {
            // The window is measured from the first tap of a run, not from the previous tap. For
            // example, taps at 0, 1000, 2000, 2900 and 2990 ms make the fifth tap reach count 5,
            // which is above 4. A tap at 3500 ms instead resets the count and then counts itself
            // as 1.
            if (now - lastClickTime > CLICK_INTERVAL_MS) {
                clickCount = 0
                lastClickTime = now
            }
        }
        clickCount++
        if (clickCount > MAX_CLICK_COUNT) {
            val isOpenDeveloperOption =
                SharedPreferencesUtils.get("is_open_deverlo_peroptions", false) as? Boolean
            if (isOpenDeveloperOption == null || !isOpenDeveloperOption) {
                // On the default channel nothing is shown or stored, although the taps are still
                // counted.
                if (!ChannelUtils.isDefaultChannel()) {
                    ToastUtils.show(this, getResources().getString(R.string.show_dev_on))
                    SharedPreferencesUtils.put(
                        "is_open_deverlo_peroptions", true
                    )
                }
            }
            // The count resets whether or not the flag was set, so a further unlock needs five
            // more taps.
            clickCount = 0
        }
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tv_about_version)?.setText(
            getString(
                R.string.pref_version_summary,
                AppUtils.getAppVersionName(this)
            )
        )
        findViewById<TextView>(R.id.tv_about_app_name)?.setText(getResources().getString(R.string.application_name))
        contactView = findViewById<View?>(R.id.group_about_contact)
        updateTipsView = findViewById<View?>(R.id.tv_about_update_tips)
        fiveStarView = findViewById<View?>(R.id.group_about_five_star)
        // The hint is visible only while the stored latest version code is greater than the
        // installed one.
        val isHaveNewVersion: Boolean =
            AppUtils.getAppVersionCode(this) < SharedPreferencesUtils.getLatestVersionCode()
        updateTipsView?.setVisibility(if (isHaveNewVersion) View.VISIBLE else View.GONE)
        contactView?.setOnClickListener(this)
        fiveStarView?.setOnClickListener(this)
        // The icon, update, agreement and privacy rows all use this activity as their listener and
        // are told apart in onClick.
        findViewById<View?>(R.id.iv_about_app_icon)?.setOnClickListener(this)
        findViewById<View?>(R.id.group_about_update)?.setOnClickListener(this)
        findViewById<View?>(R.id.tv_about_agreement)?.setOnClickListener(this)
        findViewById<View?>(R.id.tv_about_privacy_policy)?.setOnClickListener(this)
    }

    private fun openEmail() {
        BrowserFeedbackActivity.start(this)
    }

    private fun openProductActivity(productType: Int) {
        val productIntent = Intent(this, BrowserProductActivity::class.java)
        // onClick passes 1 for the agreement and 0 for the privacy policy.
        productIntent.putExtra("producttype", productType)
        startActivity(productIntent)
    }

    private fun showUpdateDialog() {
        val dialog = UpdateDialog(this)
        // Back presses and outside touches cannot dismiss the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun finish() {
        super.finish()
        // The transition is set after super.finish(), with no enter animation and a slide-out to
        // the right.
        overridePendingTransition(0, R.anim.browser_slide_out_right)
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.group_actionbar_left -> onBackPressed()
            R.id.iv_about_app_icon -> handleIconClick()
            R.id.group_about_update -> checkUpdate(v.getContext())
            R.id.group_about_contact -> openEmail()
            R.id.tv_about_agreement -> openProductActivity(1)
            R.id.tv_about_privacy_policy -> openProductActivity(0)
            R.id.group_about_five_star -> AppUtils.openAppMark(this)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setBrowserActionBar(this)
        setPageTitle(getString(R.string.pref_about))
        initViews()
    }

    override fun onResume() {
        super.onResume()
        val window: Window? = getWindow()
        // This runs on every resume, so a change to the feature setting made elsewhere is applied
        // when the user returns.
        if (!BrowserSettings.isFeatureAvailable()) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun setCurrentLanguage() {
        super.setCurrentLanguage()
        // The title is set again after super so that it is read from the newly applied language's
        // resources.
        setPageTitle(getString(R.string.pref_about))
    }

    companion object {
        const val UPDATE_PAGE_CLICK_KEY: String = "update_page_click"
        private const val MAX_CLICK_COUNT = 4
        private const val CLICK_INTERVAL_MS: Long = 3000
        /**
         * The caller receives a result for requestCode and plays the slide-in-right and
         * slide-out-right pair.
         */
        fun start(callerActivity: Activity, requestCode: Int) {
            val intent = Intent(callerActivity, AboutActivity::class.java)
            callerActivity.startActivityForResult(intent, requestCode)
            callerActivity.overridePendingTransition(
                R.anim.browser_slide_in_right,
                R.anim.browser_slide_out_right
            )
        }
    }
}
