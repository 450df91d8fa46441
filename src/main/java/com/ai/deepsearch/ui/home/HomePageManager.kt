/*
 * Builds the home page lazily inside the container that the browser UI supplies, and passes
 * lifecycle, touch and head-state calls on to the navigation and head views it creates.
 * setBrowserUi must run first, because initViews and addNavigationView return early while
 * browserUi is null. The init status is not a field here: it is read from HomeViewModel, which
 * also receives the current tab, incognito flag, hidden visibility and data-loaded mark.
 * Controller calls are passed straight through to the BrowserCallback.
 */
package com.ai.deepsearch.ui.home

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ai.deepsearch.R
import com.ai.deepsearch.base.BrowserCallback
import com.ai.deepsearch.base.UI
import com.ai.deepsearch.ui.home.model.HomeUiState
import com.ai.deepsearch.ui.home.navigation.WebNavigationView
import com.ai.deepsearch.ui.home.viewmodel.HomeViewModel
import com.ai.deepsearch.webview.Tab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * HOME PAGE 管理器。
 * 集中管理浏览页容器、导航页、头部视图，并包含 HomeViewModel 用于数据驱动。
 */
class HomePageManager(
    val controller: BrowserCallback,
    private val context: Activity
) :  View.OnClickListener {
    private var container: FrameLayout? = null
    private var placeholderView: View? = null
    private var navigationView: WebNavigationView? = null
    private var headView: HomePageHeadView? = null
    private var currentTab: Tab? = null

    // 浏览器UI接口引用
    private var browserUi: com.ai.deepsearch.ui.AdvancedUi? = null

    private var listener: HomeActionListener? = null
    /**
     * Guards ensureDataLoaded so that its onResume runs only once.
     */
    private var dataInitialized: Boolean = false

    // HomeViewModel 用于数据驱动
    val viewModel = HomeViewModel()

    private val scope = CoroutineScope(Dispatchers.Main)

    fun setBrowserUi(ui: UI) {
        // A UI that is not an AdvancedUi leaves browserUi null, so the home views are then never
        // built.
        this.browserUi = ui as? com.ai.deepsearch.ui.AdvancedUi
    }

    fun hasOpenTabs(): Boolean {
        return controller.hasOpenTabs()
    }

    fun getCurrentTab(): Tab? = currentTab

    fun setCurrentTab(tab: Tab?) {
        currentTab = tab
        // 更新ViewModel
        this.viewModel.updateCurrentTab(tab)
    }

    fun refreshHeadAsync() {
        // Posting defers the work to the head view's message queue. The pending flag is set before
        // the head's onResume runs, and the manager's own onResume clears it again.
        headView?.post {
            headView?.let {
                it.setRefreshPending(true)
                it.onResume()
            }
        }
    }

    fun attachTabView(tab: Tab?) {
        // A null tab does nothing. A null container is passed through as it is.
        tab?.attachToContainer(container)
    }

    fun ensureVisible() {
        // Views are built only while the status is still EMPTY. initViews sets it to DONE, so
        // later calls only restore visibility.
        if (initStatus == HomeUiState.InitStatus.EMPTY) {
            initViews()
        }
        container?.let {
            navigationView?.visibility =  View.VISIBLE
            headView?.visibility = View.VISIBLE
        }
    }

    fun show() {
        ensureVisible()
        container?.apply {
            visibility = View.VISIBLE
            // Raises the container above its sibling views in the parent.
            bringToFront()
        }
    }

    fun hide() {
        container?.visibility = View.GONE
        // 更新ViewModel可见性
        this.viewModel.updateVisibility(false)
    }

    fun initViews() {
        val ui = browserUi ?: return
        // Without a home container, nothing is built and the status stays EMPTY. If the container
        // is not a FrameLayout, no views are added, but the status is still set to DONE.
        val homeContainer = ui.getHomeContainer() ?: return
        container = homeContainer as? FrameLayout
        container?.let { root ->
            // placeholder
            placeholderView = View(root.context).also { root.addView(it) }

            // navigation & head
            addNavigationView()
            // A missing tab control counts as having no open tabs.
            val hasOpenTabs = controller.getTabControl()?.hasOpenTabs() ?: false
            headView = HomePageHeadView(root.context, this, false, hasOpenTabs).also {
                root.addView(it, it.createLayoutParams())
            }
            // Lets the children draw outside the container's bounds.
            root.clipChildren = false
        }
        this.viewModel.updateInitStatus(HomeUiState.InitStatus.DONE)
    }

    private fun addNavigationView() {
        val parent = container ?: return
        val ui = browserUi ?: return
        // Throws ClassCastException if the Activity is not a FragmentActivity.
        navigationView = WebNavigationView(context as FragmentActivity, ui).also { parent.addView(it) }
    }

    fun handleTouch(ev: MotionEvent): Boolean =
        navigationView?.handleTouch(ev) ?: false

    fun setHeadState(hasOpenTabs: Boolean) {
        headView?.setHasOpenTabs(hasOpenTabs)
    }

    fun onPause() {
        headView?.onPause()
    }

    fun onResume() {
        headView?.onResume()
        headView?.setRefreshPending(false)
        navigationView?.onResume()
    }

    fun isNavigationShowing(): Boolean =
        navigationView?.isShowing() ?: false

    val initStatus: HomeUiState.InitStatus
        get() = this.viewModel.uiState.value.initStatus

    val isHomeShown: Boolean
        get() = initStatus == HomeUiState.InitStatus.DONE && container?.visibility ==  View.VISIBLE

    fun resetNavigation() {
        navigationView?.reset()
    }

    fun isNavigationExpanded(): Boolean =
        navigationView?.isExpanded() ?: false

    fun setIncognitoMode(enabled: Boolean) {
        headView?.setIncognitoMode(enabled)
        // 更新ViewModel中的隐私状态
        this.viewModel.updateIncognitoMode(enabled)
    }

    fun ensureDataLoaded() {
        // Only the first call does anything: it resumes the views once and marks the data as
        // initialized both here and in the view model.
        if (!dataInitialized) {
            onResume()
            dataInitialized = true
            this.viewModel.markDataInitialized()
        }
    }

    fun setListener(listener: HomeActionListener) {
        this.listener = listener
    }

    /**
     * Opens the search input page, empty.
     */
    fun clearSearchInput() {
        // The text is cleared before the page is shown, so the search page opens empty.
        browserUi?.setSearchText("")
        browserUi?.showSearch()
    }

    fun setHeadEnabled(enabled: Boolean) {
        headView?.setHeadEnabled(enabled)
    }

    fun refreshActiveUi() {
        controller.getActiveUi()?.refresh()
    }

    fun onBackPressed() {
        controller.onBackPressed()
    }

    fun onPageNotify() {
        controller.onPageNotify()
    }

    
    companion object HomePageCompanion {
        private val QUICK_LINK_ICON_IDS = intArrayOf(
            R.drawable.browser_webicon_baidu,
            R.drawable.browser_webicon_qiyi,
            R.drawable.browser_webicon_taobao,
            R.drawable.browser_webicon_tengxun,
            R.drawable.browser_recommend_blank,
            R.drawable.browser_recommend_add,
            R.drawable.browser_webicon_weibo,
            R.drawable.browser_webicon_tmall,
            R.drawable.browser_webicon_bilibili,
            R.drawable.browser_webicon_fenghuang,
            R.drawable.browser_webicon_xigua
        )
        private val ENGINE_ICON_IDS = intArrayOf(
            R.drawable.browser_engine_baidu,
            R.drawable.browser_engine_google,
            R.drawable.browser_engine_yahoo,
            R.drawable.browser_engine_bing,
            R.drawable.browser_engine_360,
            R.drawable.browser_engine_sougou,
            R.drawable.browser_yandex_icon,
            R.drawable.browser_duckduckgo,
            R.drawable.browser_webicon_toutiao,
            R.drawable.browser_engine_shenma
        )

        @JvmStatic
        fun getQuickLinkIconIds(): IntArray {
            return QUICK_LINK_ICON_IDS
        }

        @JvmStatic
        fun getEngineIconIds(): IntArray {
            return ENGINE_ICON_IDS
        }
    }


    override fun onClick(view: View) {
    }
}
