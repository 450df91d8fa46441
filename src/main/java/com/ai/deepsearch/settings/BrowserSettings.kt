/*
 * Holds the browser's settings in one process-wide object: it reads and writes default
 * SharedPreferences, turns them into WebSettings values and user-agent strings, and pushes them to
 * every registered WebView. setupWithContext must run first, because it sets the context and prefs
 * that nearly every member reads. It then starts initializeAsync on AppHandler, and the getters
 * that need those results wait on initLock until that work has finished. WebViews join through
 * startManagingSettings and are kept only by weak reference. Any preference change re-applies the
 * settings to every live view, and a few keys also update the controller's UI. The nested classes
 * handle cookie calls made before CookieManager exists, the default WebSettings, per-view user
 * agents and the desktop toggle.
 */
package com.ai.deepsearch.settings

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebViewDatabase
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.ai.deepsearch.R
import com.ai.deepsearch.base.UI
import com.ai.deepsearch.commonlib.download.Wink
import com.ai.deepsearch.commonlib.download.util.FileUtils
import com.ai.deepsearch.commonlib.tools.ScreenUtils
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.controller.AppHandler
import com.ai.deepsearch.data.InputUrlEntity
import com.ai.deepsearch.database.provider.BrowserProvider
import com.ai.deepsearch.manager.WebStorageSizeManager
import com.ai.deepsearch.reflections.ActivityManager
import com.ai.deepsearch.ui.AdvancedUi
import com.ai.deepsearch.ui.MainActivity
import com.ai.deepsearch.ui.search.SearchEngine
import com.ai.deepsearch.ui.search.SearchEngineManager
import com.ai.deepsearch.ui.widget.PreBrowserWebView
import com.ai.deepsearch.ui.widget.WebViewListener
import com.ai.deepsearch.utils.AppUtils
import com.ai.deepsearch.webview.BaseWebView
import com.ai.deepsearch.webview.BrowserController
import com.ai.deepsearch.database.BrowserDataStore
import com.ai.deepsearch.database.DatabaseHelper
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

object BrowserSettings : SharedPreferences.OnSharedPreferenceChangeListener {
    const val DEFAULT_ANDROID_VERSION = "4.0.4"
    private const val DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) " +
            "AppleWebKit/534.24 (KHTML, like Gecko) "
    private const val IPHONE_USER_AGENT = "Mozilla/5.0 (iPhone; U; CPU iPhone OS 5_1_1 like Mac" +
            " OS X; en-us) AppleWebKit/534.46 (KHTML, like Gecko) Version/5.1 Mobile/9B206 " +
            "Safari/7534.48.3"
    private const val IPAD_USER_AGENT = "Mozilla/5.0 (iPad; U; CPU OS 6_0_1 like Mac OS X) " +
            "AppleWebKit/536.26 (KHTML, like Gecko) Version/6.0 Mobile/10A523 Safari/8536.25"
    private const val ANDROID_USER_AGENT = "Mozilla/5.0 (Linux; U; Android 2.2; en-us; " +
            "Nexus One Build/FRF91) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 " +
            "Mobile Safari/533.1"
    const val APP_USER_AGENT_SUFFIX = "solo/intelligencebrowser/"
    /**
     * The array order is the meaning of the stored "user_agent" index: 0 Android, 1 iPhone, 2
     * iPad, 3 desktop. The builders below use slot 0 only when indexing, since index 0 is instead
     * built from defaultUserAgentString.
     */
    private val USER_AGENTS = arrayOf(ANDROID_USER_AGENT, IPHONE_USER_AGENT,
            IPAD_USER_AGENT, DESKTOP_USER_AGENT)
    /**
     * The zoom preferences store small step indexes, not percentages; index BASE is 100%, and each
     * step away from it adds or removes STEP percent.
     */
    const val DEFAULT_ZOOM_INDEX = 5
    const val TEXT_ZOOM_BASE = 10
    const val TEXT_ZOOM_STEP = 5
    const val DOUBLE_TAP_ZOOM_INDEX = 5
    const val DOUBLE_TAP_ZOOM_STEP = 5

    /**
     * 系统通知相关
     */
    const val NOTIFICATION_ID = 1000
    const val NOTIFICATION_CHANNEL_ID = "8888"
    const val NOTIFICATION_CHANNEL_NAME = "byfrost"

    const val PRELOAD_SETTING_KEY = "browser_default_preload_setting"
    const val LINK_PREFETCH_SETTING_KEY = "browser_default_link_prefetch_setting"

    /**
     * Set in setupWithContext. Any member that reads context or prefs before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var prefs: SharedPreferences
    /**
     * Ratio of the system font scale to display density, set during async init. Both zoom
     * percentages are multiplied by it; it stays 1.0 if init fails.
     */
    private var fontScale = 1.0f
    /**
     * Built as soon as this object loads, so its CookieManager lookup is queued before
     * setupWithContext runs.
     */
    private val dataController: CookieController = CookieController()
    private var browserController: BrowserController? = null
    /**
     * Written nowhere in this object.
     */
    private var defaultEnabled = true
    /**
     * Holds the last homepage read or set, so homepage does not hit prefs on every call; an empty
     * value counts as not cached.
     */
    private var cachedHomepage: String? = null
    private var webStorageSizeManager: WebStorageSizeManager? = null
    /**
     * Filled lazily by cacheDirInternal with the path of the app's private "appcache" directory.
     */
    private var appCachePath: String? = null

    /**
     * webSettings监听器
     */
    private val managedSettings: MutableList<WeakReference<WebViewListener>> =
            Collections.synchronizedList(ArrayList<WeakReference<WebViewListener>>())

    /**
     * Volatile because setController and the getters read it without holding initLock, while the
     * init thread writes it.
     */
    @Volatile
    private var initialized = false
    /**
     * True until applyAllSettings first runs, so the first view to register forces one global
     * sync.
     */
    private var needsInitialSync = true
    private var searchEngine: SearchEngine? = null

    /**
     * The Chrome or WebKit tail of the system default user agent, filled once by
     * loadChromeVersion; it stays empty if neither token is found.
     */
    private var chromeVersion = ""
    /**
     * One until init reads the memory class.
     */
    private var maxTabCount = 1
    /**
     * Factory-reset homepage, resolved during init; it stays empty if init throws before it is
     * set.
     */
    private var homepageUrl = ""

    /**
     * Lets Java callers reach the object as BrowserSettings.getInstance().
     */
    @JvmStatic
    val instance: BrowserSettings
        get() = this

    private val initLock = Object()

    /**
     * A key present here marks that view as switched to desktop mode by UserAgentRestorer. Weak
     * keys drop the entry once the view is collected.
     */
    private val webViewUserAgents: WeakHashMap<WebViewListener, String> = WeakHashMap<WebViewListener, String>()

    @JvmStatic
    fun initialize(context: Context) {
        setupWithContext(context)
    }

    fun setupWithContext(ctx: Context) {
        // Keeps the application context, so an Activity passed in is not held by this long-lived
        // object.
        context = ctx.getApplicationContext()
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The work goes to AppHandler; callers that need its results block in awaitInitialized.
        AppHandler.execute(initTask)
        // Must follow the prefs assignment, because the setter commits to prefs. A temporary
        // fullscreen state never survives a restart.
        tempFullscreen = false
    }

    private val initTask = Runnable { this.initializeAsync() }

    /**
     * Any exception is swallowed. The finally block still marks init done, so waiting callers are
     * released and later steps keep their defaults: fontScale 1.0, maxTabCount 1, homepageUrl
     * empty, and no WebStorageSizeManager.
     */
    private fun initializeAsync() {
        try {
            if (notificationToolEnabled) {
                showSearchNotification()
            }
            // For example, a scaledDensity of 3.0 on a density of 2.0 gives 1.5, so a raw text
            // zoom of 10 becomes 150%.
            fontScale = context.getResources().getDisplayMetrics()
                    .scaledDensity / context.getResources().getDisplayMetrics().density
            // Devices reporting a memory class above 16 allow 5 tabs; all others allow a single
            // tab.
            maxTabCount = if (ActivityManager.getMemoryClass() > 16) 5 else 1
            // Initialize the WebStorageSizeManager with the folder
            // used to store content.
            webStorageSizeManager = WebStorageSizeManager(
                    context,
                    WebStorageSizeManager.CachePathProvider(cacheDirInternal),
                    WebStorageSizeManager.DatabasePathProvider(cacheDirInternal)
            )

            // Registered only after the fields above are set, so change callbacks see a complete
            // state.
            prefs.registerOnSharedPreferenceChangeListener(this)
            if (Build.VERSION.CODENAME == "REL") {
                // On release builds the debug menu flag, and with it the skia acceleration flag,
                // are written false on every start.
                setDebugMenu(false)
            }

            // Migrate the settings if necessary
            if (prefs.contains("text_size")) {
                val value = prefs.getString("text_size", "NORMAL")
                val textSize = WebSettings.TextSize.valueOf(value ?: "NORMAL")
                val textZoom: Int = when (textSize) {
                    WebSettings.TextSize.SMALLEST -> 50
                    WebSettings.TextSize.SMALLER -> 75
                    WebSettings.TextSize.LARGER -> 150
                    WebSettings.TextSize.LARGEST -> 200
                    else -> 100
                }
                setTextZoom(textZoom)
                prefs.edit().remove("text_size").apply()
            }

            // Initialize the factory reset homepage URL.
            homepageUrl = context.getResources().getString(R.string.homepage_base)
            // The homepage string resource can carry a {CID} placeholder, which is replaced with
            // the client id from BrowserProvider.
            if (homepageUrl.contains("{CID}")) {
                val client = BrowserProvider
                        .getClientId(context.getContentResolver())
                homepageUrl = homepageUrl.replace("{CID}", client)
            }
        } catch (e: Exception) {
        } finally {
            // Sets the flag and wakes every thread blocked in awaitInitialized.
            synchronized(initLock) {
                initialized = true
                initLock.notifyAll()
            }
        }
    }

    /**
     * Blocks until initializeAsync has finished. If the thread is interrupted, the interrupt
     * status is restored and waiting continues, so the call only returns once initialized is true.
     */
    private fun awaitInitialized() {
        synchronized(initLock) {
            while (!initialized) {
                try {
                    initLock.wait()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    private val cacheDirInternal: String
        get() {
            if (appCachePath == null) {
                appCachePath = context.getDir("appcache", 0).path
            }
            return appCachePath ?: ""
        }

    @JvmStatic
    fun getFactoryResetHomeUrl(context: Context): String {
        awaitInitialized()
        return homepageUrl
    }

    @JvmStatic
    fun getLinkPrefetchAlwaysPreferenceString(context: Context): String {
        return context.getResources().getString(R.string.pref_always)
    }

    @JvmStatic
    fun getLinkPrefetchOnWifiOnlyPreferenceString(context: Context): String {
        return context.getResources().getString(R.string.pref_wifi_only)
    }

    @JvmStatic
    fun getPreloadAlwaysPreferenceString(context: Context): String {
        return context.getResources().getString(R.string.pref_always)
    }

    @JvmStatic
    fun getPreloadOnWifiOnlyPreferenceString(context: Context): String {
        return context.getResources().getString(R.string.pref_wifi_only)
    }

    @JvmStatic
    fun getRawDoubleTapZoom(doubleTapZoom: Int): Int {
        return (doubleTapZoom - 100) / DOUBLE_TAP_ZOOM_STEP + DOUBLE_TAP_ZOOM_INDEX
    }

    @JvmStatic
    fun getRawTextZoom(textZoom: Int): Int {
        // The inverse of toTextZoomPercent, ignoring fontScale. For example, 120% gives
        // (120-100)/5+10 = 14, and 50% gives 0.
        return (textZoom - 100) / TEXT_ZOOM_STEP + TEXT_ZOOM_BASE
    }

    @JvmStatic
    fun getAdjustedMinimumFontSize(rawValue: Int): Int {
        // A stored 0 gives 1. Any higher value is shifted by 4 more, so 1 gives 5 and 4 gives 8.
        val size = rawValue + 1
        return if (size > 1) size + 3 else size
    }

    /**
     * 删除浏览数据显示的选项
     */
    private val defaultClearDataOptions: Set<String>
        get() {
            // Keeps only the cache and history entries from the resource array. This is the
            // default clear-data selection when the user has saved none.
            val options = context.getResources().getStringArray(R.array.pref_clear_data_values)
            return options.mapNotNull { option ->
                when (option) {
                    "privacy_clear_cache",
                    "privacy_clear_history" -> option

                    else -> null
                }
            }.toSet()
        }

    private fun syncManagedSettings() {
        // Global settings such as cookies and the console are re-applied before the per-view
        // settings.
        applyAllSettings()
        synchronized(managedSettings) {
            // Drops references whose WebView has been collected before iterating.
            managedSettings.removeAll { value -> value.get() == null }

            // Adds a fresh UserAgentConfigurer to each live view, so the current preferences are
            // applied again.
            for (webSettingsListenerWeakRef in managedSettings) {
                val webViewListener = webSettingsListenerWeakRef.get()
                if (webViewListener != null) {
                    applyWebViewSettings(webViewListener)
                }
            }
        }
    }

    /**
     * Must be called for each new view. The first registration also runs the global sync.
     */
    fun startManagingSettings(settings: WebViewListener) {
        if (needsInitialSync) {
            applyAllSettings()
        }
        synchronized(managedSettings) {
            // The defaults listener is added before the configurer listener, inside the lock so
            // that a concurrent sync cannot miss the new view.
            applyDefaultSettings(settings)
            applyWebViewSettings(settings)
            managedSettings.add(WeakReference(settings))
        }
    }

    fun stopManagingSettings(settings: WebViewListener) {
        synchronized(managedSettings) {
            // Compares by reference identity on the referent; cleared references are left for the
            // next sync to prune.
            managedSettings.removeAll { value -> value.get() == settings }
        }
    }

    private fun applyWebViewSettings(settings: WebViewListener) {
        settings.addWebSettingsListener(UserAgentConfigurer(settings))
    }

    private fun applyAllSettings() {
        needsInitialSync = false
        // Routed through CookieController, so the call is queued if CookieManager is not yet
        // available.
        dataController.setAcceptCookies(isAcceptCookies)
        val controller = browserController
        if (controller != null) {
            for (tab in controller.tabs) {
                tab.setAcceptCookies(isAcceptCookies)
            }
            // Always false here, because isJavascriptConsole requires the advanced settings, which
            // are disabled.
            controller.setJavascriptConsole(isJavascriptConsole)
        }
    }

    private fun applyDefaultSettings(settings: WebViewListener) {
        settings.addWebSettingsListener(WebSettingsDefaults())
    }

    fun setController(controller: BrowserController?) {
        browserController = controller
        // Before init finishes, the controller is only stored; the later preference-change or
        // registration sync applies the settings.
        if (initialized) {
            applyAllSettings()
        }
    }

    fun setDebugMenu(enabled: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("debug_menu", enabled)
        if (!enabled) {
            // Turning the menu off also turns skia hardware acceleration off; turning it on leaves
            // that flag unchanged.
            editor.putBoolean("enable_hardware_accel_skia", enabled)
        }
        editor.apply()
    }

    fun toggleDebugMenu() {
        // isAdvancedSettingsEnabled is constant false, so this always writes debug_menu true.
        setDebugMenu(!isAdvancedSettingsEnabled)
    }

    /**
     * 搜索引擎相关
     */
    fun getSearchEngine(): SearchEngine? {
        // Lazy: the engine is created on first request from the stored or default name.
        if (searchEngine == null) {
            refreshSearchEngine(false)
        }
        return searchEngine
    }

    private fun refreshSearchEngine(force: Boolean) {
        val searchEngineName = searchEngineName

        // An engine is rebuilt when forced, when none exists, or when the stored name no longer
        // matches the current engine's name.
        if (force || searchEngine == null
                || searchEngine!!.getName() != searchEngineName) {
            searchEngine = SearchEngineManager.getInstance(context)
                    .createEngine(context, searchEngineName)
        }
    }

    private fun reloadSearchEngine() {
        refreshSearchEngine(false)
    }

    val searchEngineName: String
        get() {
            val name: String?
            if (prefs.contains("search_engine")) {
                name = prefs.getString("search_engine",
                        SharedPreferencesUtils.getDefaultSearchEngine(context))
            } else {
                name = SharedPreferencesUtils.getDefaultSearchEngine(context)
                prefs.edit().putString("search_engine", name).apply()
            }
            return name ?: ""
        }

    fun setSearchEngine(value: String) {
        prefs.edit().putString("search_engine", value).apply()
        reloadSearchEngine()
    }

    fun resetDefaultPreferences() {
        // Clearing every key notifies the change listener for the cleared keys. The engine and
        // views are then refreshed explicitly against the defaults.
        prefs.edit().clear().apply()
        reloadSearchEngine()
        syncManagedSettings()
    }

    val autofitPages: Boolean
        get() {
            return prefs.getBoolean("autofit_pages", true)
        }

    /**
     * Get the minimum font size, adjusted from the stored preference value.
     */
    fun getMinFontSize(): Int {
        return getAdjustedMinimumFontSize(
                prefs.getInt("min_font_size", 0)
        )
    }

    val layoutAlgorithm: WebSettings.LayoutAlgorithm
        get() {
            // Either autofit or forced user scaling selects TEXT_AUTOSIZING.
            return if (autofitPages || isForceUserScalable) {
                WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            } else {
                WebSettings.LayoutAlgorithm.NORMAL
            }
        }

    fun isShowHeaderNotify(): Boolean {
        return prefs.getBoolean("show_header_notify", true)
    }

    /**
     * 设置提示框
     */
    fun setShowHeaderNotify(enabled: Boolean): Boolean {
        // Uses commit, so the write is synchronous and the result reports whether it was stored.
        return prefs.edit().putBoolean(
                "show_header_notify", enabled
        ).commit()
    }

    /**
     * 是否显示红点提示
     */
    fun isShowRedBadgeNotify(): Boolean {
        return prefs.getBoolean("show_red_badge_notify", true)
    }

    /**
     * 设置红点提示
     */
    fun setShowRedBadgeNotify(enabled: Boolean): Boolean {
        return prefs.edit().putBoolean(
                "show_red_badge_notify", enabled
        ).commit()
    }

    val textZoom: Int
        get() {
            // Blocks until fontScale is known, since the percentage is scaled by it.
            awaitInitialized()
            val rawTextZoom = prefs.getInt("text_zoom", TEXT_ZOOM_BASE)
            // Forced user scaling overrides the stored zoom with a fixed 130%, with no fontScale
            // applied.
            if (isForceUserScalable) {
                return 130
            }
            return toTextZoomPercent(rawTextZoom)
        }

    val doubleTapZoom: Int
        get() {
            awaitInitialized()
            return toDoubleTapZoomPercent(prefs.getInt(
                "double_tap_zoom", DOUBLE_TAP_ZOOM_INDEX
            ))
        }

    val userAgents: Array<String>
        get() = USER_AGENTS

    // Advanced (debug) settings are always disabled
    val isAdvancedSettingsEnabled: Boolean
        get() {
            return false
        }

    val isNormalLayout: Boolean
        get() {
            // This getter and the other getters that AND with isAdvancedSettingsEnabled always
            // return false, whatever is stored.
            return isAdvancedSettingsEnabled && prefs.getBoolean("normal_layout", false)
        }

    val isForceUserScalable: Boolean
        get() {
            return prefs.getBoolean("force_userscalable", false)
        }

    val isCookiesEnabledIncognito: Boolean
        get() {
            return prefs.getBoolean("enable_cookies_incognito", true)
        }

    val isHardwareAccelEnabled: Boolean
        get() {
            // Because advanced settings are disabled, this and isWideViewport always return true.
            return !isAdvancedSettingsEnabled || prefs.getBoolean("enable_hardware_accel", true)
        }

    val isWideViewport: Boolean
        get() {
            return !isAdvancedSettingsEnabled || prefs.getBoolean("wide_viewport", true)
        }

    val isJavascriptEnabled: Boolean
        get() {
            return prefs.getBoolean("enable_javascript", true)
        }

    val isJavascriptConsole: Boolean
        get() {

            return isAdvancedSettingsEnabled && prefs.getBoolean("javascript_console", true)
        }

    val isLightTouchEnabled: Boolean
        get() {
            return isAdvancedSettingsEnabled && prefs.getBoolean("enable_light_touch", false)
        }

    val isGeolocationEnabled: Boolean
        get() {
            return prefs.getBoolean("enable_geolocation", true)
        }

    val isAcceptCookies: Boolean
        get() {
            return prefs.getBoolean("accept_cookies", true)
        }

    val isHardwareAccelSkiaEnabled: Boolean
        get() {
            return isAdvancedSettingsEnabled && prefs.getBoolean("enable_hardware_accel_skia", false)
        }

    val isTracingEnabled: Boolean
        get() {
            return isAdvancedSettingsEnabled && prefs.getBoolean("enable_tracing", false)
        }

    val isNavDumpEnabled: Boolean
        get() {
            return isAdvancedSettingsEnabled && prefs.getBoolean("enable_nav_dump", false)
        }

    val isVisualIndicatorEnabled: Boolean
        get() {
            return isAdvancedSettingsEnabled
                    && prefs.getBoolean("enable_visual_indicator", false)
        }

    val isCpuUploadPathEnabled: Boolean
        get() {
            return isAdvancedSettingsEnabled && prefs.getBoolean("enable_cpu_upload_path", false)
        }

    val blockPopupWindows: Boolean
        get() {
            return prefs.getBoolean("block_popup_windows", true)
        }

    var isAutofillEnabled: Boolean
        /**
         * 是否支持自动填充
         */
        get() {
            return prefs.getBoolean("autofill_enabled", true)
        }
        set(enabled) {
            prefs.edit().putBoolean("autofill_enabled", enabled).apply()
        }

    val loadImages: Boolean
        get() {
            return prefs.getBoolean("load_images", true)
        }

    val isRememberPasswords: Boolean
        get() = prefs.getBoolean("remember_passwords", true)

    val javaScriptEngineFlags: String
        get() {
            if (isAdvancedSettingsEnabled) {
                // Unreachable in practice while advanced settings are off, so the flags are always
                // empty.
                return prefs.getString("js_engine_flags", "") ?: ""
            }
            return ""
        }

    var tempFullscreen: Boolean
        get() = prefs.getBoolean("temp_fullscreen", false)
        set(enabled) {
            // commit writes synchronously. setupWithContext calls this on the main path right
            // after prefs is set.
            prefs.edit().putBoolean("temp_fullscreen", enabled).commit()
        }

    var brightness: Float
        get() = prefs.getFloat("brightness", ScreenUtils.DEFAULT_BRIGHTNESS)
        set(value) {
            prefs.edit().putFloat("brightness", value).apply()
        }

    var fullscreen: Boolean
        get() = prefs.getBoolean("fullscreen", true)
        set(enabled) {
            prefs.edit().putBoolean("fullscreen", enabled).commit()
        }

    val isConfirmOnExit: Boolean
        get() = prefs.getBoolean("confirm_on_exit", true)

    fun setConfirmOnExit(enabled: Boolean): Boolean {
        return prefs.edit().putBoolean("confirm_on_exit", enabled).commit()
    }

    fun shouldShowSecurityWarnings(): Boolean {
        return prefs.getBoolean("show_security_warnings", false)
    }

    fun getPrivacyClearData(): Set<String> {
        // With no saved selection, the filtered defaultClearDataOptions are returned.
        return prefs.getStringSet("privacy_clear_data", defaultClearDataOptions) ?: emptySet()
    }

    fun setPrivacyClearData(clearData: Set<String>) {
        prefs.edit().putStringSet("privacy_clear_data", clearData).apply()
    }

    val isClearHistoryCacheOnExit: Boolean
        get() = prefs.getBoolean("clear_history_cache_exiting", false)

    fun setClearHistoryCacheOnExit(enabled: Boolean) {
        prefs.edit().putBoolean("clear_history_cache_exiting", enabled).apply()
    }

    val isAdBlockEnabled: Boolean
        get() = prefs.getBoolean("ad_block", true)

    fun setAdBlock(enabled: Boolean) {
        prefs.edit().putBoolean("ad_block", enabled).apply()
    }

    fun isOpenDebug(): Boolean {
        return prefs.getBoolean("open_debug", false)
    }

    /** Addresses marked as ads from the long-press menu; ad blocking keeps them from loading. */
    val adBlockUrls: Set<String>
        get() = prefs.getStringSet("ad_block_urls", emptySet())!!

    fun addAdBlockUrl(url: String) {
        // Builds a new set with Kotlin's plus instead of changing the set returned by
        // getStringSet. Adding an address already present leaves the set unchanged.
        prefs.edit().putStringSet("ad_block_urls", adBlockUrls + url).apply()
    }

    fun removeAdBlockUrl(url: String) {
        // Removing an address that is not present writes back the same contents.
        prefs.edit().putStringSet("ad_block_urls", adBlockUrls - url).apply()
    }

    fun setDownloadDialogShow(enabled: Boolean) {
        prefs.edit().putBoolean("download_dialog_show", enabled).apply()
    }

    fun isDownloadDialogShown(): Boolean {
        return prefs.getBoolean("download_dialog_show", true)
    }

    val isDownloadAdm: Boolean
        get() = prefs.getBoolean("download_adm", false)

    fun setJsAdBlockCount(count: Int) {
        prefs.edit().putInt("js_ad_block_count", count).apply()
    }

    fun setPopupAdBlockCount(count: Int) {
        prefs.edit().putInt("popup_ad_block_count", count).apply()
    }

    fun setImgAdBlockCount(count: Int) {
        prefs.edit().putInt("img_ad_block_count", count).apply()
    }

    val defaultAdTime: String
        get() = prefs.getString("default_ad_time", "0")?: "0"

    val jsAdBlockCount: Int
        get() = prefs.getInt("js_ad_block_count", 0)

    val imgAdBlockCount: Int
        get() = prefs.getInt("img_ad_block_count", 0)

    val popupAdBlockCount: Int
        get() = prefs.getInt("popup_ad_block_count", 0)

    /**
     * Sum of the three stored counters, each 0 when unset.
     */
    val totalAdBlockCount: Int
        get() = imgAdBlockCount + popupAdBlockCount + jsAdBlockCount

    /**
     * Removes the three keys in one apply, so the getters fall back to 0.
     */
    fun clearAdBlockCounts() {
        val editor = prefs.edit()
        editor.remove("img_ad_block_count")
        editor.remove("js_ad_block_count")
        editor.remove("popup_ad_block_count")
        editor.apply()
    }

    fun setUserAgent(value: String) {
        prefs.edit().putString("user_agent", value).apply()
    }

    val userAgentIndex: Int
        get() {
            val ua = prefs.getString("user_agent", "0")
            // The index is stored as a string; a missing or non-numeric value gives 0. For
            // example, "2" selects the iPad agent.
            return ua?.toIntOrNull() ?: 0
        }

    fun setUserVideo(value: String) {
        prefs.edit().putString("user_video", value).apply()
    }

    fun setDefaultTextEncoding(value: String) {
        prefs.edit().putString("default_text_encoding", value).apply()
    }

    fun setDefaultAdTime(value: String) {
        prefs.edit().putString("default_ad_time", value).apply()
    }

    fun getDefaultTextEncoding(): String {
        return prefs.getString(
            "default_text_encoding",
            context.getResources().getString(R.string.pref_default_text_encoding_default)
        ) ?: ""
    }

    val userVideoIndex: Int
        get() {
            val videoIndex = prefs.getString("user_video", "0")
            // Same parsing as userAgentIndex: missing or non-numeric values give 0.
            return videoIndex?.toIntOrNull() ?: 0
        }

    fun getAppUserAgentSuffix(): String {
        // Yields the marker followed by the app version name. The marker alone is what
        // hasAppUserAgentSuffix looks for.
        val version = AppUtils.getAppVersionName(context)
        return APP_USER_AGENT_SUFFIX + version
    }

    private fun hasAppUserAgentSuffix(ua: String?): Boolean {
        // Prevents the marker from being added twice when the base string already has it.
        return ua != null && ua.contains(APP_USER_AGENT_SUFFIX)
    }

    val isQuickControlsEnabled: Boolean
        get() = prefs.getBoolean("enable_quick_controls", false)

    val isDefaultHomepage: Boolean
        get() = "content://com.android.browser.home/" == homepage

    fun toTextZoomPercent(rawTextZoom: Int): Int {
        // For example, raw 14 gives 100+(14-10)*5 = 120. With fontScale 1.5 that becomes 180,
        // truncated by toInt.
        val percent = 100 + (rawTextZoom - TEXT_ZOOM_BASE) * TEXT_ZOOM_STEP
        return (percent * fontScale).toInt()
    }

    fun toDoubleTapZoomPercent(rawZoom: Int): Int {
        // For example, raw 15 gives 100+(15-5)*5 = 150 before fontScale is applied.
        val percent = 100 + (rawZoom - DOUBLE_TAP_ZOOM_INDEX) * DOUBLE_TAP_ZOOM_STEP
        return (percent * fontScale).toInt()
    }

    /**
     * Set the default text zoom.
     *
     * @param textZoom The requested text zoom in percent (e.g. 100, 120, etc...)
     */
    fun setTextZoom(textZoom: Int) {
        // The percent is stored as a step index, so values between steps are rounded toward the
        // base by integer division.
        prefs.edit().putInt("text_zoom", getRawTextZoom(textZoom)).apply()
    }

    /**
     * Set the default double tap zoom.
     *
     * @param doubleTapZoom The requested double tap zoom in percent (e.g. 100, 120, etc...)
     */
    fun setDoubleTapZoom(doubleTapZoom: Int) {
        prefs.edit().putInt("double_tap_zoom", getRawDoubleTapZoom(
                doubleTapZoom)).apply()
    }

    /**
     * 第一次创建搜索引擎
     */
    val isFirstCreateEngines: Boolean
        get() = prefs.getBoolean("is_first_create_engines", true)

    /**
     * 第一次创建搜索引擎
     */
    fun setFirstCreateEngines(enabled: Boolean) {
        prefs.edit().putBoolean("is_first_create_engines", enabled).commit()
    }

    /**
     * Whether or not to save form data.
     */
    fun isSaveFormData(): Boolean {
        return prefs.getBoolean("save_formdata", true)
    }

    /**
     * 自定义下载路径
     */
    fun getCustomDownloadPath(): String {
        val path: String? = prefs.getString(
                "custom_download_path", FileUtils.getLocalDir()
        )
        return path ?: ""
    }

    /**
     * 设置自定义下载路径
     */
    fun setCustomDownloadPath(path: String) {
        // An empty path is ignored, so the stored path and the download engine's setting are left
        // as they are.
        if (path.isEmpty()) return
        prefs.edit().putString("custom_download_path", path).apply()
        val wink = Wink.get()
        // Tells the downloader to pick up the new storage path, if a Wink instance exists.
        wink?.setting?.setSimpleResourceStoragePath()
    }

    /**
     * Whether or not to use night mode.
     */
    val isNightMode: Boolean
        get() = prefs.getBoolean("night_mode", false)

    /**
     * Whether or not to use night mode.
     */
    fun setNightMode(enabled: Boolean) {
        prefs.edit().putBoolean("night_mode", enabled).apply()
    }

    /**
     * Whether or not to load pages without the footer.
     */
    val isLoadNoFooter: Boolean
        get() {
            return prefs.getBoolean("pref_load_no_footer", false)
        }

    fun clearOption(clearOption: String) {
        // Takes the values from the clear-data preference list. Unknown values do nothing, and
        // clearing the cache also clears web storage.
        when (clearOption) {
            "privacy_clear_cookies" -> {
                clearCookies()
            }

            "privacy_clear_history" -> {
                clearHistory()
            }

            "privacy_clear_form_data" -> {
                clearFormData()
            }

            "privacy_clear_passwords" -> {
                clearPasswords()
            }

            "privacy_clear_cache" -> {
                clearCacheForAllWebViews()
                clearWebStorage()
            }

            "privacy_clear_geolocation_access" -> {
                clearGeolocationPermissions()
            }
        }
    }

    fun clearAllData() {
        clearCacheForAllWebViews()
        clearWebStorage()
        clearHistory()
        clearCookies()
        clearFormData()
        clearPasswords()
        clearGeolocationPermissions()
    }

    fun clearFormData() {
        // Clears the app-wide WebView form database first, then each WebView the current view
        // reaches through forEachWebView.
        WebViewDatabase.getInstance(context).clearFormData()

        val webView = browserController?.getCurrentWebView()
        // Without a controller or a current view, only the database step runs.
        webView?.forEachWebView { baseWebView: BaseWebView -> baseWebView.clearFormData() }
    }


    fun clearHistory() {
        val resolver = context.getContentResolver()
        // Clears history and saved searches through the content resolver, then deletes every
        // InputUrlEntity row.
        BrowserDataStore.clearHistory(resolver)
        BrowserDataStore.clearSearches(resolver)
        DatabaseHelper.getInstance().deleteAll(InputUrlEntity::class.java)
    }

    fun clearPasswords() {
        val db = WebViewDatabase.getInstance(context)
        db.clearUsernamePassword()
        db.clearHttpAuthUsernamePassword()
    }

    fun clearCookies() {
        // Queued inside CookieController if CookieManager is not ready yet.
        dataController.removeAllCookies()
    }

    fun clearGeolocationPermissions() {
        GeolocationPermissions.getInstance().clearAll()
    }

    fun clearWebStorage() {
        WebStorage.getInstance().deleteAllData()
    }

    fun clearCacheForAllWebViews() {
        val webView = browserController?.getCurrentWebView()
        // The argument true also removes disk cache files, not only the in-memory cache.
        webView?.forEachWebView { baseWebView: BaseWebView -> baseWebView.clearCache(true) }
    }

    val notificationToolEnabled: Boolean
        /**
         * 是否显示通知工具栏
         */
        get() = prefs.getBoolean(
                "notification_tool_show",
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S)

    fun enableNotificationTool() {
        prefs.edit().putBoolean("notification_tool_show", true).apply()
    }

    fun showSearchNotification() {
        val packageName: String = context.getPackageName()
        val views = RemoteViews(packageName, R.layout.browser_notification_search)
        var flags: Int = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On S and above the flags become only FLAG_IMMUTABLE, replacing FLAG_UPDATE_CURRENT;
            // below S only FLAG_UPDATE_CURRENT is used.
            flags = PendingIntent.FLAG_IMMUTABLE
        }
        // Each button gets its own request code, counting up from this value. Pending intents that
        // differ only in extras would otherwise match one another and share one intent.
        var requestCode: Int = System.currentTimeMillis().toInt()

        var intent = Intent(context, MainActivity::class.java)
        intent.putExtra("byfrost.action.OPEN_URL_SEARCH", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        var pendingIntent = PendingIntent.getActivity(
                context, requestCode++, intent, flags
        )
        views.setOnClickPendingIntent(R.id.browser_notification_search, pendingIntent)

        intent = Intent(context, MainActivity::class.java)
        intent.putExtra("byfrost.action.OPEN_URL_DOWNLOAD", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        pendingIntent = PendingIntent.getActivity(
                context, requestCode++, intent, flags
        )
        views.setOnClickPendingIntent(R.id.notification_search_setting_image, pendingIntent)

        intent = Intent(context, MainActivity::class.java)
        // The home button carries no extra, so MainActivity opens with no special action.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        pendingIntent = PendingIntent.getActivity(
                context, requestCode++, intent, flags
        )
        views.setOnClickPendingIntent(R.id.browser_notification_home, pendingIntent)

        intent = Intent(context, MainActivity::class.java)
        intent.putExtra("byfrost.action.OPEN_URL_HISTORY", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        pendingIntent = PendingIntent.getActivity(
                context, requestCode++, intent, flags
        )
        views.setOnClickPendingIntent(R.id.browser_notification_history, pendingIntent)

        intent = Intent(context, MainActivity::class.java)
        intent.putExtra("byfrost.action.OPEN_URL_NAVIGATION", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        pendingIntent = PendingIntent.getActivity(
                context, requestCode, intent, flags
        )
        views.setOnClickPendingIntent(R.id.browser_notification_navigation, pendingIntent)

        // 创建通知对象
        val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
        ) as? NotificationManager
        // Returns silently if the service is unavailable, so no notification is posted.
        if (notificationManager == null) return

        // 适配android 8.0通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel is required from Android 8.0. Creating one with an existing id is allowed,
            // so repeated calls are harmless.
            val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_MIN
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val builder = NotificationCompat.Builder(
                context, NOTIFICATION_CHANNEL_ID
        )
        builder.setSmallIcon(R.drawable.browser_app_icon)
        builder.setContent(views)
        // Ongoing and minimum priority keep it as a persistent, quiet toolbar; posting again with
        // the same NOTIFICATION_ID replaces it.
        builder.setOngoing(true)
        builder.setSound(null)
        builder.setPriority(NotificationCompat.PRIORITY_MIN)

        val notification = builder.build()
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    fun cancelSearchNotification() {
        val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
        ) as? NotificationManager
        if (notificationManager == null) return;
        notificationManager.cancel(NOTIFICATION_ID)
    }

    fun isDesktopUserAgent(view: PreBrowserWebView?): Boolean {
        // A view counts as desktop only while UserAgentRestorer has an entry for it.
        return view != null && webViewUserAgents.containsKey(view)
    }

    fun applyWebSettingsTo(view: PreBrowserWebView?) {
        if (view == null) return
        // Each call adds a listener that flips the view between desktop and normal agents when
        // settings are applied.
        view.addWebSettingsListener(UserAgentRestorer(view))
    }

    // Extracts the Chrome (or WebKit) part of the default user agent once
    private fun loadChromeVersion(settings: WebSettings) {
        // Runs once per process. Only the default user agent is read; the settings argument does
        // not affect the result.
        if (chromeVersion.isEmpty()) {
            val defaultUA = WebSettings.getDefaultUserAgent(context)
            if (!TextUtils.isEmpty(defaultUA)) {
                // Prefers the "Chrome/" token and falls back to "WebKit/". The substring runs from
                // the token to the end, so everything after it, including that token, is reused.
                var index = defaultUA.indexOf("Chrome/")
                val webKitIndex = defaultUA.indexOf("WebKit/")
                if (index < 0) {
                    index = webKitIndex
                }
                if (index > 0) {
                    chromeVersion = defaultUA.substring(index)
                }
            }
        }
    }

    val defaultUserAgentString: String
        get() {
            val locale = Locale.getDefault()
            val buffer = StringBuilder()
            // Add version
            val version = Build.VERSION.RELEASE
            if (version.isNotEmpty()) {
                // A release name that does not start with a digit is replaced by
                // DEFAULT_ANDROID_VERSION; an empty one becomes 1.0.
                if (Character.isDigit(version.get(0))) {
                    buffer.append(version)
                } else {
                    buffer.append(DEFAULT_ANDROID_VERSION)
                }
            } else {
                buffer.append("1.0")
            }
            buffer.append("; ")
            val language: String? = locale.getLanguage()
            if (language != null) {
                // Builds "language-country" in lower case. For example, locale en_US gives
                // "en-us".
                buffer.append(toLegacyLanguageCode(language))
                val country: String? = locale.getCountry()
                if (country != null) {
                    buffer.append("-")
                    buffer.append(country.lowercase(Locale.ROOT))
                }
            } else {
                // default to "en"
                buffer.append("en")
            }
            buffer.append(";")
            // add the model for the release build
            if ("REL" == Build.VERSION.CODENAME) {
                val model = Build.MODEL
                if (model.length > 0) {
                    buffer.append(" ")
                    buffer.append(model)
                }
            }
            val id = Build.ID
            if (id.length > 0) {
                buffer.append(" Build/")
                buffer.append(id)
            }

            // The result ends after "Version/4.0 ", so callers append chromeVersion and the app
            // suffix to it.
            return String.format(
                    "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 ",
                    buffer)
        }

    private fun toLegacyLanguageCode(language: String?): String? {
        // Maps old ISO 639 language codes to their current forms, such as in to id.
        return when (language) {
            "in" -> "id"
            "iw" -> "he"
            "ji" -> "yi"
            else -> language
        }
    }

    fun isFeatureAvailable(): Boolean = true

    val isSearchSuggestionsEnabled: Boolean
        get() = prefs.getBoolean("search_suggestions", true)

    /**
     * 是否支持 保存、恢复网页状态
     */
    val isRestoreTabsOnStartup: Boolean
        get() = prefs.getBoolean("restore_tabs_on_startup", false)

    /**
     * 保存、恢复网页状态
     * @param enabled
     */
    fun setRestoreTabsOnStartup(enabled: Boolean) {
        prefs.edit().putBoolean("restore_tabs_on_startup", enabled).apply()
    }

    val isSwipeWebview: Boolean
        get() {
            return prefs.getBoolean("swipe_webview", false)
        }

    fun enableSwipeWebview() {
        prefs.edit().putBoolean("swipe_webview", true).apply()
    }

    val searchEngineLoadTime: Long
        /**
         * 搜索引擎加载时间
         */
        get() = prefs.getLong("search_engine_load_time", 0)

    fun setSearchEngineLoadTime(time: Long) {
        prefs.edit().putLong("search_engine_load_time", time).commit()
    }

    val homepage: String
        get() {
            // A null or empty cache is refilled from prefs, falling back to the factory URL.
            // Getting that URL may block until init has finished.
            if (cachedHomepage == null || cachedHomepage!!.isEmpty()) {
                cachedHomepage = prefs.getString("homepage",
                        getFactoryResetHomeUrl(context))
            }
            return cachedHomepage ?: ""
        }

    fun readHomepage(): String {
        // Always reads prefs and skips the cache; it may also wait for init.
        val homepage = prefs.getString("homepage",
                getFactoryResetHomeUrl(context))
        return homepage ?: ""
    }

    fun setHomepage(url: String) {
        // The changed flag compares against the cached value, which may be null if homepage has
        // not been read yet; in that case it is always true.
        val changed = url != cachedHomepage
        cachedHomepage = url
        prefs
                .edit()
                .putBoolean("homepage_changed", changed)
                .putString("homepage", url)
                .apply();
    }

    /**
     * Read-and-reset: it returns true once after a change, then false until the next change.
     */
    fun consumeHomepageChanged(): Boolean {
        val changed = prefs.getBoolean("homepage_changed", false)
        prefs.edit()
                .putBoolean("homepage_changed", false)
                .apply()

        return changed
    }

    val linkPrefetchSetting: String
        get() {
            // Read from the secure system settings, not from the app's prefs. A missing value
            // falls back to the wifi-only string.
            val linkPrefetchSetting: String? = Settings.Secure.getString(
                context.getContentResolver(), LINK_PREFETCH_SETTING_KEY
            )
            if (linkPrefetchSetting == null) {
                return context.getResources().getString(R.string.pref_wifi_only)
            }
            return linkPrefetchSetting
        }

    val preloadSetting: String
        get() {
            val preloadSetting: String? = Settings.Secure.getString(context.getContentResolver(), PRELOAD_SETTING_KEY)
            if (preloadSetting == null) {
                return context.getResources().getString(R.string.pref_wifi_only)
            }
            return preloadSetting
        }

    fun getWebStorageSizeManager(): WebStorageSizeManager {
        awaitInitialized()
        // Throws if init failed before creating the manager.
        return webStorageSizeManager
                ?: throw IllegalStateException("WebStorageSizeManager not initialized")
    }

    fun getPreferences(): SharedPreferences {
        return prefs
    }

    val maxTabs: Int
        get() {
            awaitInitialized()
            return this.maxTabCount
        }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Every key change, including those this object writes itself, first re-applies settings
        // to all views. Writing temp_fullscreen in the fullscreen branch therefore triggers a
        // second callback.
        syncManagedSettings()
        when (key) {
            "fullscreen" -> {
                val controller = browserController
                if (controller != null) {
                    val ui: UI? = controller.ui
                    if (ui != null) {
                        // Turning fullscreen on or off clears the temporary state before the
                        // controller applies the new value; this is skipped when there is no
                        // controller or UI.
                        tempFullscreen = false
                        controller.setFullscreen(fullscreen)
                    }
                }
            }

            "search_engine" -> {
                refreshSearchEngine(false)
            }

            "show_status_bar" -> {
                val controller = browserController
                if (controller != null) {
                    val ui: UI? = controller.ui
                    if (ui != null) {
                        (ui as? AdvancedUi)?.refreshStatusBar()
                    }
                }
            }

            "enable_quick_controls" -> {
                val controller = browserController
                if (controller != null) {
                    val ui: UI? = controller.ui
                    ui?.setUseQuickControls(sharedPreferences.getBoolean(key, false))
                }
            }
        }
    }

    /**
     * Stands in for CookieManager until it has been obtained on the AppHandler thread, queuing
     * cookie calls made before then.
     */
    private class CookieController {
        private var thisCookieManager: CookieManager? = null

        /**
         * Set to null once the queued actions have been replayed. After that, calls go straight to
         * the CookieManager.
         */
        private var pendingCookieActions: CopyOnWriteArrayList<Runnable>? = CopyOnWriteArrayList<Runnable>()

        init {
            AppHandler.execute(Runnable {
                thisCookieManager = CookieManager.getInstance()

                // Replay the actions queued before the CookieManager was available
                val actions = pendingCookieActions
                if (actions != null) {
                    for (runnable in actions) {
                        // Queued actions run later on the main handler in the order they were
                        // added, not on the thread that fetched the manager.
                        AppHandler.getMainHandler().post(runnable)
                    }
                }

                pendingCookieActions?.clear()
                pendingCookieActions = null
            })
        }

        fun setAcceptCookies(accept: Boolean) {
            // Once the manager is set, the call applies immediately. Before that, it is stored and
            // replayed later.
            if (thisCookieManager != null) {
                thisCookieManager!!.setAcceptCookie(accept)
            } else {
                pendingCookieActions?.add(Runnable {
                    thisCookieManager?.setAcceptCookie(accept)
                })
            }
        }

        fun removeAllCookies() {
            if (thisCookieManager != null) {
                thisCookieManager!!.removeAllCookie()
            } else {
                pendingCookieActions?.add(Runnable { thisCookieManager?.removeAllCookie() })
            }
        }
    }

    /**
     * Toggles a WebView between the desktop user agent and the configured one.
     */
    private class UserAgentRestorer(//所在WebView
            private val webView: PreBrowserWebView) : PreBrowserWebView.WebSettingsListener {
        /**
         * Each apply flips the mode. A view in the map returns to the configured agent and leaves
         * the map; otherwise it enters the map and gets the desktop agent.
         */
        override fun onApply(settings: WebSettings) {
            loadChromeVersion(settings)

            val hasWebView = webViewUserAgents.containsKey(webView)
            if (hasWebView) {
                // 使用原来用户代理userAgentString
                webViewUserAgents.remove(webView)
                // Rebuilds the same agent as UserAgentConfigurer for the stored index, so leaving
                // desktop mode restores the user's choice.
                val uaIndex = userAgentIndex
                var ua: String?
                if (uaIndex == 0) {
                    ua = defaultUserAgentString
                    if (!hasAppUserAgentSuffix(ua)) {
                        ua += chromeVersion + getAppUserAgentSuffix()
                    }
                } else if (uaIndex == 3) {
                    ua = DESKTOP_USER_AGENT + chromeVersion + getAppUserAgentSuffix()
                } else {
                    ua = USER_AGENTS[uaIndex]
                    if (!hasAppUserAgentSuffix(ua)) {
                        ua += getAppUserAgentSuffix()
                    }
                }
                settings.setUserAgentString(ua)
            } else {
                // Switch to the desktop user agent
                webViewUserAgents.put(webView, DESKTOP_USER_AGENT)
                settings.setUserAgentString(
                        DESKTOP_USER_AGENT + chromeVersion + getAppUserAgentSuffix())
            }
        }
    }

    /**
     * Fixed WebSettings that do not depend on any preference. They are added once per view, when
     * it starts being managed.
     */
    private class WebSettingsDefaults : PreBrowserWebView.WebSettingsListener {
        override fun onApply(webSettings: WebSettings) {
            webSettings.setDefaultFontSize(16)
            webSettings.setDefaultFixedFontSize(13)
            webSettings.setSupportMultipleWindows(true)
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.setEnableSmoothTransition(true)
            webSettings.setAllowContentAccess(true)
            webSettings.setDatabaseEnabled(true)
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
            webSettings.setDomStorageEnabled(true)
            webSettings.setAllowFileAccess(true)
            webSettings.setDatabasePath(
                context.getDir(
                    "databases",
                    Context.MODE_PRIVATE
                ).path
            )
            webSettings.setGeolocationDatabasePath(
                context.getDir(
                    "geolocation",
                    Context.MODE_PRIVATE
                ).path
            )
            // File URLs may not read other file URLs or other origins, even though general file
            // and content access is allowed.
            webSettings.setAllowUniversalAccessFromFileURLs(false)
            webSettings.setAllowFileAccessFromFileURLs(false)
        }
    }


    /**
     * Applies all the preference-driven WebSettings, then picks the user agent for this listener.
     */
    private class UserAgentConfigurer(private val listener: WebViewListener) : PreBrowserWebView.WebSettingsListener {
        override fun onApply(settings: WebSettings) {
            // Read first because it may block until init has finished.
            val textZoom = instance.textZoom
            settings.setGeolocationEnabled(instance.isGeolocationEnabled)
            settings.setJavaScriptEnabled(instance.isJavascriptEnabled)
            settings.setLightTouchEnabled(instance.isLightTouchEnabled)
            settings.setDefaultTextEncodingName(instance.getDefaultTextEncoding())
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
            settings.setMinimumFontSize(instance.getMinFontSize())
            settings.setMinimumLogicalFontSize(instance.getMinFontSize());
            settings.setTextZoom(textZoom)
            settings.setForceDark(if (instance.isNightMode) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF)

            try {
                // The layout algorithm is set inside try, so a failure there does not stop the
                // remaining settings.
                settings.setLayoutAlgorithm(instance.layoutAlgorithm)
            } catch (e: Exception) {
                // Unsupported layout algorithms are ignored
            }

            settings.setJavaScriptCanOpenWindowsAutomatically(!instance.blockPopupWindows)
            settings.setLoadsImagesAutomatically(instance.loadImages)
            settings.setSavePassword(instance.isRememberPasswords)
            settings.setSaveFormData(instance.isSaveFormData())
            settings.setUseWideViewPort(instance.isWideViewport)
            // 最适视图
            settings.setLoadWithOverviewMode(true)

            loadChromeVersion(settings)
            // A view in desktop mode gets the stored desktop string plus the app marker, but no
            // chromeVersion, unlike the desktop path in UserAgentRestorer.
            var ua = webViewUserAgents.get(listener)
            if (ua != null) {
                if (!instance.hasAppUserAgentSuffix(ua)) {
                    ua += instance.getAppUserAgentSuffix()
                }
            } else if (instance.userAgentIndex == 0) {
                ua = instance.defaultUserAgentString
                if (!instance.hasAppUserAgentSuffix(ua)) {
                    ua += chromeVersion + instance.getAppUserAgentSuffix()
                }
            } else if (instance.userAgentIndex == 3) {
                ua =
                    (DESKTOP_USER_AGENT
                            + chromeVersion) + instance.getAppUserAgentSuffix()
            } else {
                ua = instance.userAgents[instance.userAgentIndex]
                if (!instance.hasAppUserAgentSuffix(ua)) {
                    ua += instance.getAppUserAgentSuffix()
                }
            }

            settings.setUserAgentString(ua)
        }
    }

    fun syncManagedSettingsNow() {
        // Public entry point so that callers outside this object can force a re-apply to all
        // managed views.
        syncManagedSettings()
    }
}
