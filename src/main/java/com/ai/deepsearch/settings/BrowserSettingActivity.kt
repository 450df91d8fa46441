/*
 * Shows the browser's settings screen as one ListView, built from a flat list of SettingItem rows
 * that are read from BrowserSettings and a few helpers. SettingsAdapter turns each row into one of
 * four layouts, sends row taps to sub-pages and sends switch toggles to settings writes, then
 * rebuilds every row and redraws. Values picked on the search engine, user agent and video pages
 * come back through onActivityResult. The notification switch goes through the runtime permission
 * flow in onRequestPermissionsResult. initData must run after setContentView, and it loads the
 * choice arrays before it builds the adapter.
 */
package com.ai.deepsearch.settings

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.role.RoleManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.settings.multilanguage.LanguageSettingActivity
import com.ai.deepsearch.settings.multilanguage.LocaleUtils
import com.ai.deepsearch.ui.ActionBarActivity
import com.ai.deepsearch.ui.search.SearchEngineHelper
import com.ai.deepsearch.ui.widget.BrowserSwitchButton
import com.ai.deepsearch.utils.AppUtils
import com.ai.deepsearch.utils.DefaultBrowserUtils

/**
 * Settings screen that implements View.OnClickListener for its action bar. It slides in from the
 * right through launch and slides out to the right in finish.
 */
class BrowserSettingActivity : ActionBarActivity(), View.OnClickListener {

    companion object {
        /**
         * Request codes 1001 to 1004 are matched in onActivityResult to tell which child page or
         * system dialog returned.
         */
        private const val REQUEST_SEARCH_ENGINE = 1001
        private const val REQUEST_USER_AGENT = 1002
        private const val REQUEST_USER_VIDEO = 1003
        private const val REQUEST_DEFAULT_BROWSER = 1004
        /**
         * Used as the request code for the POST_NOTIFICATIONS prompt and checked again in
         * onRequestPermissionsResult.
         */
        const val REQUEST_NOTIFY_PERMISSION = 1012
        const val REQUEST_OTHER = 1016

        /**
         * Starts this screen for a result with the caller's request code and sets the slide-in
         * animation for the caller.
         */
        @JvmStatic
        fun launch(callerActivity: Activity, requestCode: Int) {
            callerActivity.startActivityForResult(Intent(callerActivity, BrowserSettingActivity::class.java), requestCode)
            callerActivity.overridePendingTransition(R.anim.browser_slide_in_right, 0)
        }

        /**
         * Only delegates to launch with the same arguments.
         */
        @JvmStatic
        fun startPreferencesForResult(activity: Activity, requestCode: Int) {
            launch(activity, requestCode)
        }
    }

    /**
     * Shared settings source: buildItems reads it, and the result handlers and switch handlers
     * write to it.
     */
    private val settings = BrowserSettings

    /**
     * Both fields stay null until initData runs, so every adapter call before that is skipped
     * through the safe calls.
     */
    private var settingsList: ListView? = null

    private var adapter: SettingsAdapter? = null

    /**
     * Localized labels indexed by the stored user agent and video indexes; buildItems turns an
     * index into the text shown on the row.
     */
    private lateinit var userAgentChoices: Array<String>
    private lateinit var userVideoChoices: Array<String>

    /**
     * Set from outside through setOnRightIconClickListener; when it is null, taps on the action
     * bar icons do nothing.
     */
    private var rightIconClickListener: OnRightIconClickListener? = null

    /**
     * Bound to the main looper, so work posted to it runs on the UI thread; the default browser
     * branch of onItemClick posts its delayed refresh here.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg: Message ->
        adapter?.notifyDataSetChanged()
        true
    }

    /**
     * Must run after setContentView so findViewById finds the list. The arrays must be assigned
     * before SettingsAdapter is built, because its items field calls buildItems at construction,
     * and buildItems reads these lateinit arrays, which throw if they are still unset.
     */
    private fun initData() {
        userAgentChoices = resources.getStringArray(R.array.pref_user_agent_choices)
        userVideoChoices = resources.getStringArray(R.array.pref_user_video_choices)
        settingsList = findViewById(R.id.list_settings_options)
        adapter = SettingsAdapter()
        settingsList?.adapter = adapter
    }

    /**
     * Returns true only when a permission prompt was started, which happens on API 33 and up when
     * POST_NOTIFICATIONS is not yet granted. It returns false on older versions or when the
     * permission is already held, and callers use false to go on and show the notification right
     * away.
     */
    private fun requestNotifyPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_NOTIFY_PERMISSION
            )
            return true
        }
        return false
    }

    /**
     * Offered after a denied notification request. OK asks again while the system still allows a
     * rationale; otherwise it opens this app's system details page, where the permission can be
     * turned on by hand. Cancel only closes the dialog.
     */
    private fun showPermissionDeniedDialog(activity: Activity, message: String) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(
                R.string.ok
            ) { dialog: DialogInterface?, which: Int ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                    requestNotifyPermission()
                } else {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with this app's package name points the details page at
                    // this app.
                    intent.data = Uri.fromParts("package", activity.getPackageName(), null)
                    activity.startActivity(intent)
                }
            }
            .setNegativeButton(R.string.cancel, null).show()
    }

    /**
     * Both helpers rebuild the rows from current values before they redraw, because
     * notifyDataSetChanged alone would show the old SettingItem list.
     */
    private fun updateDefaultBrowserSettingStatus() {
        adapter?.reloadItems()
        adapter?.notifyDataSetChanged()
    }

    private fun updateMultiLanguage() {
        adapter?.reloadItems()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Goes through onBackPressed, so back handling and the finish animation stay the same as a
     * system back press.
     */
    fun back() {
        onBackPressed()
    }

    /**
     * The exit animation is set after super.finish so it replaces the default one with a slide out
     * to the right.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.browser_slide_out_right)
    }

    // Applies the values returned by the setting pages and refreshes the list
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch acts only on RESULT_OK with a non-null extra; a cancelled page or a missing
        // value leaves settings and the list unchanged.
        if (requestCode == REQUEST_SEARCH_ENGINE && resultCode == RESULT_OK) {
            val searchEngine = data?.getStringExtra("search_engine_value")
            searchEngine?.let {
                settings.setSearchEngine(it)
                adapter?.reloadItems()
                adapter?.notifyDataSetChanged()
            }
        } else if (requestCode == REQUEST_USER_AGENT && resultCode == RESULT_OK) {
            // Despite the variable name, the extra is read as a String and passed to setUserAgent
            // as it is.
            val userAgentIndex =  data?.getStringExtra("user_agent_value")
            userAgentIndex?.let {
                settings.setUserAgent(it)
                adapter?.reloadItems()
                adapter?.notifyDataSetChanged()
            }
        } else if (requestCode == REQUEST_USER_VIDEO && resultCode == RESULT_OK) {
            val userVideoIndex = data?.getStringExtra("user_video_value")
            userVideoIndex?.let {
                settings.setUserVideo(it)
                adapter?.reloadItems()
                adapter?.notifyDataSetChanged()
            }
        } else if (requestCode == REQUEST_DEFAULT_BROWSER) {
            adapter?.reloadItems()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Routes action bar taps by view id. The left group acts as back, and the two right icons are
     * passed to rightIconClickListener when one is set.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.group_actionbar_left) {
            onBackPressed()
        } else if (id == R.id.iv_actionbar_right_icon) {
            rightIconClickListener?.onRightIconClick(v)
        } else if (id == R.id.iv_actionbar_second_right) {
            rightIconClickListener?.onSecondRightIconClick(v)
        }
    }

    /**
     * Order matters: the layout must be set before the action bar and initData look up their
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setBrowserActionBar(this)
        setPageTitle(getString(R.string.menu_preferences))
        initData()
        // Saves the current app version code under "is_open_setting" each time the screen is
        // created.
        SharedPreferencesUtils.put("is_open_setting", AppUtils.getAppVersionCode(this))
    }

    /**
     * Result of the POST_NOTIFICATIONS prompt started by requestNotifyPermission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_NOTIFY_PERMISSION) {
            // Rows are rebuilt before the branch so the switch shows the stored state, since the
            // notification switch did not save its choice while the prompt was pending.
            adapter?.reloadItems()
            // grantResults can be empty if the request was interrupted, so both the empty case and
            // a denial go to the dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On a grant the tool is turned on and the notification is shown; the single
                // notifyDataSetChanged after the branch redraws both outcomes.
                settings.enableNotificationTool()
                settings.showSearchNotification()
            } else {
                showPermissionDeniedDialog(this, resources.getString(R.string.browser_permission_notification))
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds on every resume because child pages opened with plain startActivity (language,
     * privacy, font size and others) return no result, and their changes appear only through this
     * refresh.
     */
    override fun onResume() {
        super.onResume()
        adapter?.reloadItems()
        adapter?.notifyDataSetChanged()

        val window = getWindow()
        // The fullscreen flag is set when isFeatureAvailable returns false and cleared otherwise,
        // on each resume, so a change in that state takes effect when the user comes back.
        if (!BrowserSettings.isFeatureAvailable()) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * After a language change the title is read again so it appears in the new locale.
     */
    override fun setCurrentLanguage() {
        super.setCurrentLanguage()
        setPageTitle(getString(R.string.menu_preferences))
    }

    /**
     * Fixed page name reported for this screen.
     */
    override fun getAnalyticsPageName(): String? = "settings_page_view"


    // ActionBar right icon mode
    fun setOnRightIconClickListener(rightIconClickListener: OnRightIconClickListener?) {
        this.rightIconClickListener = rightIconClickListener
    }

    /**
     * These setters are forwarded to the browser action bar and do nothing when
     * getBrowserActionBar returns null.
     */
    fun setRightIcon(@DrawableRes rightIcon: Int) {
        getBrowserActionBar()?.setRightIcon(rightIcon)
    }

    fun setRightIconEnable(enable: Boolean) {
        getBrowserActionBar()?.setRightIconEnable(enable)
    }

    fun setSecondRightIcon(@DrawableRes secondRightIcon: Int) {
        getBrowserActionBar()?.setSecondRightIcon(secondRightIcon)
    }

    fun startFeedback() {
        BrowserFeedbackActivity.start(this)
    }

    /**
     * Callbacks for the two right action bar icons, routed from onClick by view id.
     */
    interface OnRightIconClickListener {
        fun onRightIconClick(view: View)

        fun onSecondRightIconClick(view: View)
    }

    /**
     * The ordinal of each type is used as the list's view type, so reordering the constants
     * changes which recycled views are reused.
     */
    private enum class SettingItemType {
        DIVIDER,
        TEXT_ITEM,
        TEXT_ITEM_WITH_SUMMARY,
        SWITCH_ITEM
    }

    /**
     * One list row. key selects the branch in onItemClick and onSwitchChanged, and divider rows
     * use an empty key so they match no branch. showDivider controls the row's own bottom line.
     */
    private data class SettingItem(
        val type: SettingItemType,
        val key: String,
        val title: String,
        val summary: String? = null,
        val selectValue: String? = null,
        val isChecked: Boolean = false,
        val showDivider: Boolean = true
    )

    /**
     * Keeps items as an immutable snapshot; every change goes through reloadItems followed by
     * notifyDataSetChanged.
     */
    private inner class SettingsAdapter : BaseAdapter() {
        private var items = buildItems()

        /**
         * Builds 23 rows: 16 settings rows split into sections by 7 DIVIDER rows, starting and
         * ending with a divider. Each row placed directly before a divider sets showDivider to
         * false, so a section never ends with a thin line above a thick divider.
         */
        private fun buildItems(): List<SettingItem> {
            val items = mutableListOf<SettingItem>()
            items.add(SettingItem(SettingItemType.DIVIDER, "", "", showDivider = false))

            // selectValue is reused for each row that shows a current value on the right.
            var selectValue = settings.searchEngineName
            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM,
                    key = "search_engine",
                    title = getString(R.string.pref_content_search_engine),
                    selectValue = selectValue,
                    showDivider = false
                )
            )
            items.add(SettingItem(SettingItemType.DIVIDER, "", "", showDivider = false))

            selectValue = LocaleUtils.getLanguageName(this@BrowserSettingActivity)
            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM,
                    key = "multi_language",
                    title = getString(R.string.browser_setting_multi_language),
                    selectValue = selectValue
                )
            )

            // A null default browser name becomes an empty string, so the row then shows no value.
            selectValue = DefaultBrowserUtils.getDefaultBrowserName(this@BrowserSettingActivity) ?: ""
            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM,
                    key = "default_browser",
                    title = getString(R.string.set_default_browser),
                    selectValue = selectValue,
                    showDivider = false
                )
            )

            items.add(SettingItem(SettingItemType.DIVIDER, "", "", showDivider = false))
            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM_WITH_SUMMARY,
                    key = "privacy_security",
                    title = getString(R.string.pref_privacy_security_title),
                    summary = getString(R.string.pref_privacy_security_title_summary)
                )
            )

            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM,
                    key = "privacy_clear_data",
                    title = getString(R.string.pref_privacy_clear_data)
                )
            )

            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM,
                    key = "ad_block",
                    title = getString(R.string.pref_ad_block)
                )
            )

            // Built as a summary row with no summary set, so the summary view gets null text.
            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM_WITH_SUMMARY,
                    key = "download",
                    title = getString(R.string.pref_download),
                    showDivider = false
                )
            )

            items.add(SettingItem(SettingItemType.DIVIDER, "", "", showDivider = false))

            // getOrNull turns a stored index that is out of range or negative into an empty label
            // instead of throwing; for example, index 5 with three choices shows "".
            selectValue = userVideoChoices.getOrNull(settings.userVideoIndex) ?: ""
            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM,
                    key = "user_video",
                    title = getString(R.string.browser_full_video_orientation),
                    selectValue = selectValue
                )
            )

            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM_WITH_SUMMARY,
                    key = "text_size",
                    title = getString(R.string.pref_font_size),
                    summary = getString(R.string.pref_font_size_summary)
                )
            )

            // The switch state is read from settings here, so after any toggle the rebuilt row
            // shows what was actually saved, not just the tapped position.
            items.add(
                SettingItem(
                    type = SettingItemType.SWITCH_ITEM,
                    key = "force_userscalable",
                    title = getString(R.string.pref_force_userscalable),
                    summary = getString(R.string.pref_force_userscalable_summary),
                    isChecked = settings.isForceUserScalable
                )
            )

            selectValue = userAgentChoices.getOrNull(settings.userAgentIndex) ?: ""
            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM,
                    key = "user_agent",
                    title = getString(R.string.accessibility_button_uaswitch),
                    selectValue = selectValue,
                    showDivider = false
                )
            )

            items.add(SettingItem(SettingItemType.DIVIDER, "", "", showDivider = false))

            items.add(
                SettingItem(
                    type = SettingItemType.SWITCH_ITEM,
                    key = "notification_tool_show",
                    title = getString(R.string.pref_notification_tool_show),
                    isChecked = settings.notificationToolEnabled
                )
            )

            items.add(
                SettingItem(
                    type = SettingItemType.SWITCH_ITEM,
                    key = "swipe_webview",
                    title = getString(R.string.browser_setting_swipe_title),
                    isChecked = settings.isSwipeWebview
                )
            )

            items.add(
                SettingItem(
                    type = SettingItemType.SWITCH_ITEM,
                    key = "confirm_on_exit",
                    title = getString(R.string.pref_confirm_on_exit),
                    isChecked = settings.isConfirmOnExit,
                    showDivider = false
                )
            )

            items.add(SettingItem(SettingItemType.DIVIDER, "", "", showDivider = false))

            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM,
                    key = "feedback",
                    title = getString(R.string.pref_feedback)
                )
            )

            items.add(
                SettingItem(
                    type = SettingItemType.TEXT_ITEM,
                    key = "app_name",
                    title = getString(R.string.pref_about),
                    showDivider = false
                )
            )

            items.add(SettingItem(SettingItemType.DIVIDER, "", "", showDivider = false))
            return items
        }

        /**
         * Replaces the snapshot but does not redraw; callers must follow it with
         * notifyDataSetChanged.
         */
        fun reloadItems() {
            items = buildItems()
        }

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): SettingItem = items[position]

        /**
         * Positions serve as ids because the row order is fixed.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Returns 4, one per SettingItemType. getItemViewType returns ordinals 0 to 3, which stays
         * inside the range ListView requires, so a recycled view always comes from a row of the
         * same type.
         */
        override fun getViewTypeCount(): Int = SettingItemType.values().size

        override fun getItemViewType(position: Int): Int = items[position].type.ordinal

        /**
         * Dispatch by row type; since view types match SettingItemType, each convertView was made
         * by the same create method.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position)
            return when (item.type) {
                SettingItemType.DIVIDER -> createDividerView(parent)
                SettingItemType.TEXT_ITEM -> createTextItemView(item, convertView, parent)
                SettingItemType.TEXT_ITEM_WITH_SUMMARY -> createSummaryItemView(item, convertView, parent)
                SettingItemType.SWITCH_ITEM -> createSwitchItemView(item, convertView, parent)
            }
        }

        /**
         * Dividers ignore convertView and inflate a new view on every call.
         */
        private fun createDividerView(parent: ViewGroup?): View {
            return LayoutInflater.from(parent?.context)
                .inflate(R.layout.browser_setting_hight_divider, parent, false)
        }

        private fun createTextItemView(item: SettingItem, convertView: View?, parent: ViewGroup?): View {
            val holder: TextItemViewHolder
            var view = convertView
            if (view == null) {
                view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.browser_preference, parent, false)
                holder = TextItemViewHolder(view)
                view.tag = holder
            } else {
                // This cast holds because getItemViewType keeps text rows from reusing views of
                // other types.
                holder = view.tag as TextItemViewHolder
            }

            // selectValue and selectIcon are nullable so a layout without those views still binds
            // title and divider.
            holder.title.text = item.title
            val selectValue = item.selectValue
            holder.selectValue?.text = selectValue
            holder.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
            // Only the search engine row with a non-empty name swaps its text value for an engine
            // icon, which SearchEngineHelper loads from that name.
            if (item.key == "search_engine" && !selectValue.isNullOrEmpty()) {
                holder.selectIcon?.visibility = View.VISIBLE
                // The text value is set to GONE here and set back to visible for other rows, so a
                // view recycled from the search engine row shows its text again.
                holder.selectValue?.visibility = View.GONE
                holder.selectIcon?.let {
                    SearchEngineHelper.loadIcon(view.context, it, selectValue)
                }
            } else {
                holder.selectIcon?.visibility = View.GONE
                holder.selectValue?.visibility = View.VISIBLE
            }

            // The listener is set again on each bind so a recycled view acts for its current item,
            // not the row it was made for.
            view.setOnClickListener {
                onItemClick(item)
            }

            return view
        }

        private fun createSummaryItemView(item: SettingItem, convertView: View?, parent: ViewGroup?): View {
            val holder: SummaryItemViewHolder
            var view = convertView
            if (view == null) {
                view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.browser_summary_preference, parent, false)
                holder = SummaryItemViewHolder(view)
                view.tag = holder
            } else {
                holder = view.tag as SummaryItemViewHolder
            }

            holder.title.text = item.title
            val summary = item.summary
            holder.summary.text = summary
            val selectValue = item.selectValue
            holder.selectValue?.text = selectValue
            holder.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
            // Same icon swap as in text rows.
            if (!selectValue.isNullOrEmpty() && item.key == "search_engine") {
                holder.selectIcon?.visibility = View.VISIBLE
                holder.selectValue?.visibility = View.GONE
                holder.selectIcon?.let {
                    SearchEngineHelper.loadIcon(view.context, it, selectValue)
                }
            } else {
                // Only the icon is reset here; the text value's visibility is left as it was.
                holder.selectIcon?.visibility = View.GONE
            }

            view.setOnClickListener {
                onItemClick(item)
            }
            return view
        }

        /**
         * Picks between two layouts by whether the item has a summary.
         */
        private fun createSwitchItemView(item: SettingItem, convertView: View?, parent: ViewGroup?): View {
            val resource = if (item.summary.isNullOrEmpty()) {
                R.layout.browser_switch_preference_view
            } else {
                R.layout.browser_summary_switch_preference
            }
            
            var view = convertView
            val holder: SwitchItemViewHolder
            // Both switch layouts share one view type, so a recycled view may come from the other
            // layout; the tag check only ensures a SwitchItemViewHolder exists, and summary may be
            // null in the holder.
            if (view == null || view.tag !is SwitchItemViewHolder) {
                view = LayoutInflater.from(parent?.context).inflate(resource, parent, false)
                holder = SwitchItemViewHolder(view)
                view.tag = holder
            } else {
                holder = view.tag as SwitchItemViewHolder
            }
            
            holder.title.text = item.title
            holder.summary?.text = item.summary
            holder.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
            // The old listener is removed before isChecked is set, so that setting the state does
            // not fire onSwitchChanged for the item this recycled view showed earlier.
            holder.switchButton.setOnCheckedChangeListener(null)
            holder.switchButton.isChecked = item.isChecked

            holder.switchButton.setOnCheckedChangeListener { _, isChecked ->
                onSwitchChanged(item, isChecked)
            }

            return view
        }

        /**
         * Opens the page for the tapped key. The search engine, video and user agent pages are
         * started for a result so onActivityResult can save their values; the others are plain
         * starts whose changes show up through onResume.
         */
        private fun onItemClick(item: SettingItem) {
            when (item.key) {
                "search_engine" -> {
                    startActivityForResult(Intent(this@BrowserSettingActivity, SearchEngineSettingActivity::class.java)
                        .putExtra("search_engine_key", "search_engine"),
                        REQUEST_SEARCH_ENGINE)
                    overridePendingTransition(R.anim.browser_slide_in_right, 0)
                }
                "multi_language" -> LanguageSettingActivity.launch(this@BrowserSettingActivity)
                "default_browser" -> {
                    // On Android Q and later the system role dialog is used, and nothing happens
                    // if the browser role is not available. The dialog's result comes back under
                    // REQUEST_DEFAULT_BROWSER.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val roleManager = getSystemService(Context.ROLE_SERVICE) as? RoleManager
                        roleManager?.let {
                            if (it.isRoleAvailable(RoleManager.ROLE_BROWSER)) {
                                val intent = it.createRequestRoleIntent(RoleManager.ROLE_BROWSER)
                                startActivityForResult(intent, REQUEST_DEFAULT_BROWSER)
                            }
                        }
                    } else {
                        // On older versions the list waits 500 ms on the main handler before it
                        // reads the default browser name again.
                        DefaultBrowserUtils.setDefaultBrowser(this@BrowserSettingActivity)
                        handler.postDelayed({
                            reloadItems()
                            notifyDataSetChanged()
                        }, 500)
                    }
                }
                "privacy_security" -> {
                    startActivity(Intent(this@BrowserSettingActivity, PrivacySecurityActivity::class.java))
                    overridePendingTransition(R.anim.browser_slide_in_right, 0)
                }
                "privacy_clear_data" -> {
                    startActivity(Intent(this@BrowserSettingActivity, BrowserClearDataActivity::class.java))
                    overridePendingTransition(R.anim.browser_slide_in_right, 0)
                }
                "ad_block" -> {
                    startActivity(Intent(this@BrowserSettingActivity, BrowserAdBlockSettingsActivity::class.java))
                    overridePendingTransition(R.anim.browser_slide_in_right, 0)
                }
                "download" -> {
                    startActivity(Intent(this@BrowserSettingActivity, BrowserDownloadSettingActivity::class.java))
                    overridePendingTransition(R.anim.browser_slide_in_right, 0)
                }
                "user_video" -> {
                    startActivityForResult(Intent(this@BrowserSettingActivity, UserVideoSettingActivity::class.java),
                        REQUEST_USER_VIDEO)
                    overridePendingTransition(R.anim.browser_slide_in_right, 0)
                }
                "text_size" -> {
                    startActivity(Intent(this@BrowserSettingActivity, BrowserFontSizeActivity::class.java))
                    overridePendingTransition(R.anim.browser_slide_in_right, 0)
                }
                "user_agent" -> {
                    startActivityForResult(Intent(this@BrowserSettingActivity, UserAgentSettingActivity::class.java),
                        REQUEST_USER_AGENT)
                    overridePendingTransition(R.anim.browser_slide_in_right, 0)
                }
                "app_name" -> {
                    startActivity(Intent(this@BrowserSettingActivity, AboutActivity::class.java))
                    overridePendingTransition(R.anim.browser_slide_in_right, 0)
                }
                "feedback" -> BrowserFeedbackActivity.start(this@BrowserSettingActivity)
            }
        }

        /**
         * Writes the new switch state, then rebuilds and redraws so each switch shows the stored
         * value. Keys without a branch do nothing.
         */
        private fun onSwitchChanged(item: SettingItem, isChecked: Boolean) {
            when (item.key) {
                "force_userscalable" -> {
                    // Writes the "force_userscalable" preference directly; the rebuilt row reads
                    // isForceUserScalable to show the state.
                    settings.getPreferences()
                        .edit()
                        .putBoolean("force_userscalable", isChecked)
                        .apply()
                    reloadItems()
                    notifyDataSetChanged()
                }
                "notification_tool_show" -> {
                    if (isChecked) {
                        // While the permission prompt is pending, the rebuild puts the switch back
                        // to the stored state and nothing is saved; onRequestPermissionsResult
                        // finishes the flow.
                        if (requestNotifyPermission()) {
                            reloadItems()
                            notifyDataSetChanged()
                            return
                        }
                        settings.showSearchNotification()
                    } else {
                        settings.cancelSearchNotification()
                    }
                    // The choice is kept for both on and off, but not when the permission request
                    // is still pending.
                    settings.getPreferences().edit().putBoolean("notification_tool_show", isChecked).apply()
                    reloadItems()
                    notifyDataSetChanged()
                }
                "swipe_webview" -> {
                    // Turning on goes through enableSwipeWebview, while turning off writes false
                    // to the "swipe_webview" key directly.
                    if (isChecked) {
                        settings.enableSwipeWebview()
                    } else {
                        settings.getPreferences()
                            .edit()
                            .putBoolean("swipe_webview", false)
                            .apply()
                    }
                    reloadItems()
                    notifyDataSetChanged()
                }
                "confirm_on_exit" -> {
                    settings.setConfirmOnExit(isChecked)
                    reloadItems()
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Each holder looks up its views once, when the view is inflated, and is kept in the
         * view's tag for reuse.
         */
        private inner class TextItemViewHolder(view: View) {
            val title: TextView = view.findViewById(android.R.id.title)
            val selectValue: TextView? = view.findViewById(R.id.select_value)
            val selectIcon: ImageView? = view.findViewById(R.id.select_icon)
            val divider: ImageView = view.findViewById(R.id.divider)
        }

        private inner class SummaryItemViewHolder(view: View) {
            val title: TextView = view.findViewById(android.R.id.title)
            val summary: TextView = view.findViewById(android.R.id.summary)
            val selectValue: TextView? = view.findViewById(R.id.select_value)
            val selectIcon: ImageView? = view.findViewById(R.id.select_icon)
            val divider: ImageView = view.findViewById(R.id.divider)
        }

        private inner class SwitchItemViewHolder(view: View) {
            val title: TextView = view.findViewById(android.R.id.title)
            /**
             * Nullable because the switch layout without a summary may have no summary view.
             */
            val summary: TextView? = view.findViewById(android.R.id.summary)
            val switchButton: BrowserSwitchButton = view.findViewById(R.id.switchbutton)
            val divider: ImageView = view.findViewById(R.id.divider)
        }
    }
}
