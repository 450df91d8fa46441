/*
 * Builds the phone browser screen from inflated view bindings and connects each control to the
 * BrowserController. The controls are the address field, the bottom toolbar, a bottom menu panel,
 * a collapsible error console, the search page, the search engine grid and a tab switcher.
 * refresh() is the point where the screen catches up with the controller: it reads the current
 * tab, puts either the home page or that tab's view into mainContent, then updates the address
 * text, the toolbar state and the tab count. Each menu entry keeps a highlight predicate in
 * menuItems, and setMenuShowing re-reads every predicate whenever the panel opens or closes. The
 * tab switcher and the engine grid each count as open while their nullable field is set.
 * homePageManager starts as null and is only used through ?., so setHomePageManager must be called
 * before refresh() can show the home page.
 */
package com.ai.deepsearch.ui

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.ConsoleMessage
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.BrowserCustomScreenBinding
import app.binding.BrowserErrorConsoleBinding
import app.binding.BrowserNavScreenViewBinding
import app.binding.SearchHistoryBarBinding
import app.binding.SettingBottomBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.base.UI
import com.ai.deepsearch.commonlib.tools.BrowserUtils
import com.ai.deepsearch.historybookmark.BrowserAddBookmarkPage
import com.ai.deepsearch.settings.BrowserSettingActivity
import com.ai.deepsearch.settings.BrowserSettings
import com.ai.deepsearch.ui.activity.BrowserComboActivity
import com.ai.deepsearch.ui.activity.search.SearchPage
import com.ai.deepsearch.ui.home.HomePageManager
import com.ai.deepsearch.ui.setting.SettingItem
import com.ai.deepsearch.ui.setting.SettingItemBean
import com.ai.deepsearch.ui.webview.FullscreenVideoHost
import com.ai.deepsearch.utils.ActivityNavigator
import com.ai.deepsearch.utils.KeyboardUtils
import com.ai.deepsearch.view.switchsearchengine.SearchEngineSwitcher
import com.ai.deepsearch.webview.BrowserController
import com.ai.deepsearch.webview.TabContent
import com.ai.deepsearch.webview.TabItemData
import com.ai.deepsearch.webview.TabNavRepository
import com.ai.deepsearch.webview.TabNavViewModel
import kotlinx.coroutines.launch

/**
 * The phone screen: the search field on top, the home page or the current tab's page, and the
 * bottom toolbar with its menu panel and tab switcher.
 */
class BrowserPhoneUi(activity: Activity, private val controller: BrowserController) : AdvancedUi(activity) {
    /**
     * This must be declared first: Kotlin runs property initializers from top to bottom, and
     * several fields below look up views inside this binding.
     */
    val screen: BrowserCustomScreenBinding = BrowserCustomScreenBinding.inflate(activity.layoutInflater)
    /**
     * The address bar is already part of the screen layout, so it is bound to the existing view
     * rather than inflated.
     */
    private val searchBar = SearchHistoryBarBinding.bind(screen.root.findViewById(R.id.browser_address_bar))
    /**
     * The panel is inflated without being attached; init adds it to the root with bottom gravity.
     */
    private val menu = SettingBottomBinding.inflate(activity.layoutInflater, screen.root, false)
    /**
     * Unlike the menu, the console is attached at once inside screen.errorConsole, whose own
     * visibility showErrorConsole controls.
     */
    private val console = BrowserErrorConsoleBinding.inflate(activity.layoutInflater, screen.errorConsole, true)
    /**
     * One repository serves two paths: tabNav reads tabs through it, and showTabSwitcher calls
     * capture and openNewTab on it directly.
     */
    private val tabRepository = TabNavRepository(controller)
    private val tabNav = TabNavViewModel(tabRepository)
    val fullscreenVideoHost = FullscreenVideoHost(screen.fullscreenCustomContent)
    /**
     * Stays null until setHomePageManager is called; while it is null, refresh only swaps
     * mainContent.
     */
    private var homePageManager: HomePageManager? = null
    /**
     * Holds a value exactly while the switcher is attached to the root; isTabSwitcherShowing and
     * getComboHomeViews read it.
     */
    private var tabSwitcher: BrowserNavScreenViewBinding? = null
    private var fullscreen = false
    /**
     * Each entry holds the item view, its bean used as a template, and the predicate that decides
     * the highlight.
     */
    private val menuItems = ArrayList<Triple<SettingItem, SettingItemBean, () -> Boolean>>()
    private val touchListener = WebViewTouchListener(this)
    /**
     * The search page's engine button opens the engine grid anchored on the view it passes in.
     */
    private val searchPage = SearchPage(activity as FragmentActivity, controller) { showSearchEngineSelector(it) }
    /**
     * Holds a value only while the engine grid is shown, so that a second grid is never opened
     * over the first.
     */
    private var engineSwitcher: SearchEngineSwitcher? = null

    init {
        activity.setContentView(screen.root)
        // FrameLayout draws later children on top. The menu sits above the page content, the
        // search page (added below) sits above the menu, and the tab switcher, attached later,
        // sits above everything.
        screen.root.addView(menu.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        menu.root.visibility = View.GONE
        // The console's header opens and closes its messages and the line that runs script on the page.
        console.header.setOnClickListener {
            // The list counts as closed when it is either GONE or INVISIBLE, so the first tap
            // opens it.
            val open = console.consoleList.visibility != View.VISIBLE
            console.consoleList.visibility = if (open) View.VISIBLE else View.GONE
            // The script row always follows the message list, so both open and close together.
            console.evalViewGroup.visibility = console.consoleList.visibility
            console.header.setText(if (open) R.string.error_console_header_text_maximized else R.string.error_console_header_text_minimized)
        }
        console.evalButton.setOnClickListener {
            // Runs the typed text on the current page, with no callback for the result. It does
            // nothing when there is no current web view.
            controller.currentWebView?.baseWebView?.evaluateJavascript(console.evalText.text.toString(), null)
        }
        screen.root.addView(searchPage.binding.root, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Each call appends to its row, so the order of these calls is the order on screen: five
        // items in the first row, three in the second and three in the third.
        addMenuItem(menu.firstItemLayout, R.id.browser_setting_item_refresh, R.string.browser_net_error_refresh,
            R.drawable.browser_setting_refresh) { controller.currentWebView?.baseWebView?.reload() }
        addMenuItem(menu.firstItemLayout, R.id.browser_setting_item_addbookmark, R.string.menu_browser_add_bookmark,
            R.drawable.browser_setting_addbookmark) {
            BrowserAddBookmarkPage.start(activity, controller.currentTab?.title, controller.currentTab?.url)
        }
        addMenuItem(menu.firstItemLayout, R.id.browser_setting_item_bookmark, R.string.menu_browser_bookmarks,
            R.drawable.browser_setting_bookmark) { BrowserUtils.launchPage(activity, BrowserComboActivity.BOOKMARKS_PAGE) }
        addMenuItem(menu.firstItemLayout, R.id.browser_setting_item_history, R.string.menu_browser_history,
            R.drawable.browser_setting_history) { BrowserUtils.launchPage(activity, BrowserComboActivity.HISTORY_PAGE) }
        addMenuItem(menu.firstItemLayout, R.id.browser_setting_item_download, R.string.menu_browser_downloads,
            R.drawable.browser_setting_download) { ActivityNavigator.openDownloadActivity(activity, 0) }
        addMenuItem(menu.secondItemLayout, R.id.browser_setting_item_share, R.string.share, R.drawable.browser_share) {
            // Without a current tab, both the title and the URL are shared as empty strings.
            BrowserController.share(activity, controller.currentTab?.title ?: "", controller.currentTab?.url ?: "", null, null)
        }
        addMenuItem(menu.secondItemLayout, R.id.browser_setting_item_textsize, R.string.menu_browser_font_size,
            R.drawable.browser_setting_textsize) {
            // The panel shows only the text-size bar, and closes when the bar hides itself.
            setMenuShowing(true)
            // These lines must come after setMenuShowing(true), because that call makes the item
            // grid visible again and hides the bar's layout.
            menu.scrollLayout.visibility = View.GONE
            menu.seekBar.visibility = View.GONE
            menu.progressbarLayout.visibility = View.VISIBLE
            // The callback runs when the bar hides, and closes the panel. The next opening
            // restores the item grid.
            menu.textSizeBar.show { setMenuShowing(false) }
        }
        addMenuItem(menu.secondItemLayout, R.id.browser_setting_item_quit, R.string.menu_browser_quit,
            R.drawable.browser_setting_quit) { controller.exit() }
        addMenuItem(menu.thirdItemLayout, R.id.browser_setting_item_nightmode, R.string.menu_browser_night,
            R.drawable.browser_setting_night, R.drawable.browser_setting_day, { BrowserSettings.isNightMode }) {
            BrowserSettings.setNightMode(!BrowserSettings.isNightMode)
        }
        addMenuItem(menu.thirdItemLayout, R.id.browser_setting_item_intelligence_no_picture, R.string.menu_browser_no_image,
            R.drawable.browser_setting_no_picture, isHigh = { !BrowserSettings.loadImages }) {
            // The entry is highlighted while images are off. It flips the same load_images
            // preference that loadImages reads.
            BrowserSettings.getPreferences().edit().putBoolean("load_images", !BrowserSettings.loadImages).apply()
        }
        addMenuItem(menu.thirdItemLayout, R.id.browser_setting_item_ua, R.string.desktop, R.drawable.browser_setting_desktop,
            isHigh = { BrowserSettings.isDesktopUserAgent(controller.currentWebView) }) {
            BrowserSettings.applyWebSettingsTo(controller.currentWebView)
        }
        // After switching, the panel is reopened so that the light/dark icons and the highlights
        // are re-read under the new mode.
        menu.darkModeIcon.setOnClickListener { BrowserSettings.setNightMode(true); setMenuShowing(true) }
        menu.lightModeIcon.setOnClickListener { BrowserSettings.setNightMode(false); setMenuShowing(true) }
        menu.settingIcon.setOnClickListener {
            // The panel is closed before the settings screen opens; its result comes back under
            // REQUEST_SETTINGS.
            setMenuShowing(false)
            BrowserSettingActivity.launch(activity, REQUEST_SETTINGS)
        }

        // Only the GO action is handled here. Returning false for any other action leaves it to
        // the default handling.
        searchBar.searchText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_GO) return@setOnEditorActionListener false
            KeyboardUtils.hideKeyboard(view)
            // Dropping focus matters because refresh only rewrites the field while it is
            // unfocused, so the loaded URL can then replace the typed text.
            view.clearFocus()
            controller.loadUrl(view.text.toString())
            true
        }
        searchBar.searchText.setOnFocusChangeListener { _, hasFocus ->
            searchBar.clearIcon.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        // A tap on the address field opens the search input page.
        searchBar.searchText.setOnClickListener { showSearch() }
        // Empties the field without changing focus; the clear icon shows only while the field is
        // focused.
        searchBar.clearIcon.setOnClickListener { searchBar.searchText.setText("") }

        val toolbar = screen.bottomBar
        toolbar.browserWebviewBackLayout.setOnClickListener { controller.goBack() }
        toolbar.browserWebviewForward.setOnClickListener { controller.goForward() }
        // The home action is passed the current tab, which may be null.
        toolbar.browserWebviewToolbarHome.setOnClickListener { controller.goHome(controller.currentTab) }
        toolbar.browserTabSwitcherToolbar.setOnClickListener { showTabSwitcher() }
        // The same button opens and closes the panel, depending on its current visibility.
        toolbar.browserWebviewMenuToolbar.setOnClickListener { setMenuShowing(!isMenuShowing()) }
        screen.swipeRefreshLayout.setOnRefreshListener {
            controller.currentWebView?.baseWebView?.reload()
            // The pull spinner is stopped at once rather than when loading ends; load progress
            // appears through setPageProgress instead.
            screen.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * An entry of the menu panel; isHigh tells when it shows highIcon, highlighted.
     */
    private fun addMenuItem(row: LinearLayout, id: Int, title: Int, icon: Int, highIcon: Int = icon,
                            isHigh: () -> Boolean = { false }, action: () -> Unit) {
        // Each call creates a new item view, so adding the same id twice would produce two
        // entries.
        val item = SettingItem(activity)
        // The bean is stored with isHighlighted false as a template; setMenuShowing copies it with
        // the highlight and the home flag filled in.
        menuItems.add(Triple(item, SettingItemBean(id, false, title, title, icon, highIcon, true), isHigh))
        item.setItemClickListener(object : SettingItem.OnItemClickListener {
            override fun onItemClick(v: View) {
                // The panel is closed before the action runs, so an action that reopens it, such
                // as text size, is the one that wins.
                setMenuShowing(false)
                action()
            }
        })
        row.addView(item)
    }

    fun setHomePageManager(manager: HomePageManager) {
        homePageManager = manager
    }

    override fun getHomeContainer(): View = screen.homepageContainer

    override fun setSearchText(text: String) {
        searchBar.searchText.setText(text)
    }

    /**
     * Opens the search input page with the address field's text.
     */
    override fun showSearch() {
        // The search page opens with whatever the address field currently holds, which is either a
        // URL or typed text.
        searchPage.show(searchBar.searchText.text.toString())
    }

    fun hideSearch() {
        // The engine grid is closed first so that it does not stay on screen after the search page
        // is gone.
        hideSearchEngineSelector()
        searchPage.hide()
    }

    /**
     * Shows the search engine grid, flying out of clickView.
     */
    fun showSearchEngineSelector(clickView: View) {
        // Any grid already open is dismissed first, so at most one is ever shown.
        hideSearchEngineSelector()
        engineSwitcher = SearchEngineSwitcher(this, screen.root).also { it.show(clickView) }
    }

    override fun hideSearchEngineSelector() {
        // Does nothing when no grid is shown; the field is cleared either way.
        engineSwitcher?.dismiss()
        engineSwitcher = null
    }

    override fun onSearchEngineChanged() {
        // Both the search page and the home page are refreshed so that each shows the new engine.
        searchPage.showEngine()
        homePageManager?.onResume()
    }

    override fun refresh() {
        // With no current tab, nothing on the screen changes.
        val tab = controller.currentTab ?: return
        val home = homePageManager
        // The home page is told the tab before it is shown or hidden.
        home?.setCurrentTab(tab)
        if (tab.isHomePage) {
            // Clearing mainContent detaches any tab view that was shown before the home page.
            screen.mainContent.removeAllViews()
            home?.show()
            // The focus check keeps text the user is still typing from being overwritten.
            if (!searchBar.searchText.hasFocus()) setSearchText("")
        } else {
            home?.hide()
            // The view is reattached only when a different tab's view is needed. Repeated
            // refreshes on the same tab leave the attached view alone.
            if (screen.mainContent.getChildAt(0) != tab.view) {
                screen.mainContent.removeAllViews()
                tab.attachToContainer(screen.mainContent)
                // The touch listener always follows the web view that is currently attached.
                touchListener.setWebView(tab.webView)
            }
            // A tab with a null URL shows an empty field.
            if (!searchBar.searchText.hasFocus()) setSearchText(tab.url ?: "")
        }
        home?.setHeadState(controller.hasOpenTabs())
        val toolbar = screen.bottomBar
        // A disabled control is only dimmed and stays clickable; the click goes to the controller
        // either way.
        toolbar.browserWebviewBack.alpha = if (controller.canGoBack()) 1f else DISABLED_ALPHA
        toolbar.browserWebviewForward.alpha = if (controller.canGoForward()) 1f else DISABLED_ALPHA
        toolbar.browserPageNumberTab.text = controller.tabControl.tabCount.toString()
        refreshStatusBar()
    }

    fun setPageProgress(progress: Int) {
        screen.bottomBar.progressView.progress = progress
        // The bar is visible for 0 to 99 and hidden at 100 or above.
        screen.bottomBar.progressView.visibility = if (progress < 100) View.VISIBLE else View.GONE
    }

    fun isMenuShowing(): Boolean = menu.root.visibility == View.VISIBLE

    fun setMenuShowing(showing: Boolean) {
        // Items that need a page are off on the home page.
        val home = controller.currentTab?.isHomePage ?: true
        // Every predicate is evaluated now, so the highlights reflect the settings at the moment
        // the panel opens or closes.
        menuItems.forEach { (item, bean, isHigh) -> item.setItemData(bean.copy(isHighlighted = isHigh(), isHome = home)) }
        // The dark/light row offers the mode that is not on.
        menu.darkModeIcon.visibility = if (BrowserSettings.isNightMode) View.GONE else View.VISIBLE
        menu.lightModeIcon.visibility = if (BrowserSettings.isNightMode) View.VISIBLE else View.GONE
        // These two lines undo the text-size layout, so the next opening shows the item grid.
        menu.scrollLayout.visibility = View.VISIBLE
        menu.progressbarLayout.visibility = View.GONE
        menu.root.visibility = if (showing) View.VISIBLE else View.GONE
    }

    /**
     * The tab switcher over the screen: the shown tabs' cards with the current one in view, back,
     * new tab, and the switch between the normal and the incognito tabs.
     */
    private fun showTabSwitcher() {
        // The current tab's picture is captured before listing, so its card shows the latest page.
        // With no current tab, the switcher does not open.
        tabRepository.capture(controller.currentTab ?: return)
        // hideTabSwitcher removes the binding and sets it to null, so every new opening inflates
        // and wires the switcher again.
        if (tabSwitcher == null) {
            val nav = BrowserNavScreenViewBinding.inflateAttached(activity.layoutInflater, screen.root, true)
            tabSwitcher = nav
            nav.backButton.setOnClickListener { hideTabSwitcher() }
            nav.newTabButton.setOnClickListener {
                // The switcher closes only when openNewTab returns a tab; otherwise it stays open.
                if (tabRepository.openNewTab() != null) hideTabSwitcher()
            }
            nav.tabModeSwitch.setOnClickListener {
                // Flips between normal and incognito tabs, then rebuilds the cards for the new
                // set.
                tabNav.setIncognitoShowing(!tabNav.uiState.value.isIncognitoShowing)
                showTabs()
            }
        }
        showTabs()
        refreshStatusBar()
    }

    private fun showTabs() {
        // Does nothing once the switcher is closed.
        val nav = tabSwitcher ?: return
        // The tabs are refreshed before uiState is read, so the state snapshot below includes any
        // tab just closed or opened.
        tabNav.refreshTabs()
        val state = tabNav.uiState.value
        (activity as LifecycleOwner).lifecycleScope.launch {
            // The home capture is fetched inside the coroutine launched on the activity's
            // lifecycle scope, and the card list is built after it returns.
            val homeCapture = tabNav.getHomeCapture()
            // Positions for which getTab returns null are dropped, but each card keeps its own
            // position. For example, with three tabs and tab 1 missing, the cards are for
            // positions 0 and 2.
            val items = (0 until state.tabCount).mapNotNull { position ->
                tabNav.getTab(position)?.let {
                    TabContent.TabContentData(TabItemData(position, it, it.title ?: activity.getString(R.string.home_page),
                        it.favicon, if (it.isHomePage) homeCapture else it.capture))
                }
            }
            // A new adapter is created on each rebuild; picking a card switches to that tab and
            // closes the switcher.
            nav.tabsRecyclerView.adapter = TabNavAdapter(items, { tab ->
                controller.switchToTab(tab)
                hideTabSwitcher()
            }, { tab ->
                tabNav.closeTab(tab)
                // Closing a tab rebuilds the whole list from fresh state.
                showTabs()
            })
            // A negative current position scrolls to the first card.
            nav.tabsRecyclerView.scrollToPosition(state.currentPosition.coerceAtLeast(0))
            nav.tabModeSwitch.isSelected = state.isIncognitoShowing
            nav.newTabButton.isEnabled = state.canCreateNewTab
            nav.newTabButton.alpha = if (state.canCreateNewTab) 1f else DISABLED_ALPHA
        }
    }

    fun isTabSwitcherShowing(): Boolean = tabSwitcher != null

    fun hideTabSwitcher() {
        // When no switcher is shown this returns early, without refreshing the status bar.
        screen.root.removeView(tabSwitcher?.root ?: return)
        tabSwitcher = null
        refreshStatusBar()
    }

    fun showErrorConsole(show: Boolean) {
        // Only the console's container is shown or hidden; whether its messages are open is kept
        // as it was.
        screen.errorConsole.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun addConsoleMessage(message: ConsoleMessage) {
        console.consoleList.addErrorMessage(message)
    }

    fun isFullscreen(): Boolean = fullscreen

    fun setFullscreen(fullscreen: Boolean) {
        // The flag is recorded and applied to the window in the same call, so isFullscreen matches
        // the window.
        this.fullscreen = fullscreen
        if (fullscreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * The tab switcher takes priority over the home page. A null current tab counts as the home
     * page, because null != false.
     */
    fun getComboHomeViews(): UI.ComboHomeViews = when {
        tabSwitcher != null -> UI.ComboHomeViews.VIEW_NAV_SCREEN
        controller.currentTab?.isHomePage != false -> UI.ComboHomeViews.VIEW_NATIVE_PAGER
        else -> UI.ComboHomeViews.VIEW_WEBVIEW
    }

    fun isSearchShowing(): Boolean = searchPage.isShowing()

    /**
     * Quick controls replace the bottom toolbar.
     */
    override fun setUseQuickControls(useQuickControls: Boolean) {
        // The toolbar is set GONE rather than INVISIBLE, so it gives up its space.
        screen.bottomBar.root.visibility = if (useQuickControls) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The alpha used for toolbar and new-tab controls that cannot be used right now.
         */
        private const val DISABLED_ALPHA = 0.3f
        /**
         * The request code under which the settings screen is launched from the menu.
         */
        private const val REQUEST_SETTINGS = 1
    }
}
