/*
 * Runs the ad-block settings screen: an on/off switch, counters for blocked images, scripts and
 * pop-ups with a clear button, a dialog listing ad URLs, and a time-limit row. Every value is read
 * from and written to the BrowserSettings object held in settings. onCreate sets the layout and
 * then init binds the views. Clicks go to onClick and the switch goes to onCheckedChanged. The
 * time-limit row opens SearchEngineSettingActivity with request code 100, and onActivityResult
 * stores the returned value and relabels the row.
 */
package com.ai.deepsearch.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.TextView
import app.binding.BrowserCustomAdblockRulesListBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.ActionBarActivity
import com.ai.deepsearch.ui.widget.BrowserSwitchButton

class BrowserAdBlockSettingsActivity : ActionBarActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    private var picCountView: TextView? = null
    private var adBlockSwitch: BrowserSwitchButton? = null
    private var clearButton: TextView? = null
    private var timeLimitView: TextView? = null
    private var jsCountView: TextView? = null
    private val settings: BrowserSettings = BrowserSettings

    private var popupCountView: TextView? = null
    /**
     * The stored value is an index string into pref_default_ad_time_limite. A null or non-numeric
     * value becomes index 0. With three entries, "2" returns the third label, while "5" returns an
     * empty string.
     */
    private fun getTimeLimit(time: String?): String {
        val array: Array<String?> = getResources().getStringArray(R.array.pref_default_ad_time_limite)
        val index = time?.toIntOrNull() ?: 0
        if (index < array.size) {
            return array[index]!!
        }
        return ""
    }

    private fun init() {
        adBlockSwitch = findViewById<BrowserSwitchButton>(R.id.sw_adblock_switch)
        picCountView = findViewById<TextView>(R.id.tv_adblock_pic_count)
        jsCountView = findViewById<TextView>(R.id.tv_adblock_js_count)
        popupCountView = findViewById<TextView>(R.id.tv_adblock_popup_count)
        timeLimitView = findViewById<TextView>(R.id.tv_adblock_limit_time)
        clearButton = findViewById<TextView>(R.id.btn_adblock_clear)
        timeLimitView?.setText(getTimeLimit(settings.defaultAdTime))
        adBlockSwitch?.setFocusable(false)
        // The checked state is set before the listener is attached, so showing the saved state
        // does not write it back through setAdBlock.
        adBlockSwitch?.setChecked(settings.isAdBlockEnabled)
        adBlockSwitch?.setOnCheckedChangeListener(this)
        refreshAdBlockCount()
        clearButton?.setOnClickListener(this)
        findViewById<View>(R.id.group_adblock_edit_rules)?.setOnClickListener(this)
        findViewById<View>(R.id.group_adblock_js_disable)?.setOnClickListener(this)
    }

    private fun refreshAdBlockCount() {
        picCountView?.setText(getString(R.string.ad_block_num, settings.imgAdBlockCount))
        jsCountView?.setText(getString(R.string.ad_block_num, settings.jsAdBlockCount))
        popupCountView?.setText(getString(R.string.ad_block_num, settings.popupAdBlockCount))
        // The clear button is enabled only while the total count is above zero.
        clearButton?.setEnabled(settings.totalAdBlockCount > 0)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.browser_slide_out_right)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The value 100 matches the request code sent from the time-limit row. The chosen value
        // comes back under "search_engine_value".
        if (requestCode == 100 && resultCode == RESULT_OK) {
            var timeTag: String? = data?.getStringExtra("search_engine_value")
            // A result without the extra leaves both the label and the setting unchanged.
            if (timeTag != null) {
                timeLimitView?.setText(getTimeLimit(timeTag))
                settings.setDefaultAdTime(timeTag)
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Each toggle is saved at once; there is no separate confirm step.
        settings.setAdBlock(isChecked)
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.group_actionbar_left -> onBackPressed()
            R.id.btn_adblock_clear -> {
                settings.clearAdBlockCounts()
                // The counts are read again so the labels and the enabled state of the clear
                // button reflect the cleared values.
                refreshAdBlockCount()
            }

            R.id.group_adblock_edit_rules -> {
                // The rules are the addresses marked as ads from a page; a tap on one removes it.
                val rules = BrowserCustomAdblockRulesListBinding.inflate(getLayoutInflater())
                // The adapter works on a mutable copy of adBlockUrls. Removing an item from the
                // list therefore does not change settings, so each removal is saved separately
                // through removeAdBlockUrl.
                val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, settings.adBlockUrls.toMutableList())
                rules.listView.setAdapter(adapter)
                // The empty prompt shows when there are no URLs, including after the last one is
                // removed.
                rules.listView.setEmptyView(rules.nullRulesPrompt)
                rules.listView.setOnItemClickListener { _, _, position, _ ->
                    val url = adapter.getItem(position)!!
                    adapter.remove(url)
                    settings.removeAdBlockUrl(url)
                }
                // The OK button has a null listener, so it only closes the dialog; removals have
                // already been saved at each tap.
                AlertDialog.Builder(this).setTitle(R.string.ad_block_rules).setView(rules.getRoot())
                    .setPositiveButton(R.string.ok, null).show()
            }

            R.id.group_adblock_js_disable -> {
                val timeLimitIntent =
                    Intent(this, SearchEngineSettingActivity::class.java)
                // The picker is given the key default_ad_time, and the value it returns arrives in
                // onActivityResult.
                timeLimitIntent.putExtra("search_engine_key", "default_ad_time")
                startActivityForResult(timeLimitIntent, 100)
                overridePendingTransition(R.anim.browser_slide_in_right, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_adblock)
        setBrowserActionBar(this)
        setPageTitle(getString(R.string.pref_ad_block))
        init()
    }

    override fun onResume() {
        super.onResume()
        val window: Window? = getWindow()
        // This repeats the About screen's rule: the screen is full screen while the feature is
        // unavailable, and the flag is cleared otherwise.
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
        // The title is set again after super so that it uses the newly applied language's strings.
        setPageTitle(getString(R.string.pref_ad_block))
    }
}
