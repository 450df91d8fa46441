/*
 * Keeps one process-wide controller that sets the status bar colour and light or dark style
 * according to which home view the browser UI is showing. init must run before requireInstance is
 * read, otherwise it throws. Every init call re-points the controller at the given UI and tab
 * control. refreshStatusBar does nothing while the UI is fullscreen.
 */
package com.ai.deepsearch.ui.home

import androidx.core.content.ContextCompat
import com.ai.deepsearch.R
import com.ai.deepsearch.base.UI
import com.ai.deepsearch.commonlib.tools.StatusBarColorUtil
import com.ai.deepsearch.commonlib.tools.StatusBarStyleUtil
import com.ai.deepsearch.ui.BrowserPhoneUi
import com.ai.deepsearch.webview.TabControl

/**
 * 沉浸式 status bar 控制器
 */
class ImmersiveController private constructor() {
    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: ImmersiveController? = null

        val requireInstance: ImmersiveController
            get() = instance ?: throw RuntimeException("ImmersiveController uninitialized.")

        private fun configure(
            controller: ImmersiveController,
            ui: BrowserPhoneUi?,
            tabControl: TabControl?
        ) {
            controller.ui = ui
            controller.tabControl = tabControl
            // statusBarColor keeps its previous value when the UI has no Activity.
            ui?.getActivity()?.let {
                controller.statusBarColor = ContextCompat.getColor(it, R.color.status_bar_webview)
            }
        }

        fun init(ui: BrowserPhoneUi, tabControl: TabControl) {
            // Double-checked locking creates only one instance. configure runs on every call, so a
            // later init replaces the UI and the tab control.
            if (instance == null) {
                synchronized(ImmersiveController::class.java) {
                    if (instance == null) {
                        instance = ImmersiveController()
                    }
                }
            }
            instance?.let { configure(it, ui, tabControl) }
        }

        const val STYLE_UNSET: Int = -1
        const val STYLE_LIGHT: Int = 0
        const val STYLE_DARK: Int = 1
    }

    private var ui: BrowserPhoneUi? = null
    private var tabControl: TabControl? = null
    private var statusBarColor: Int = 0

    fun updateStatusBarColor(color: Int) {
        statusBarColor = color
        refreshStatusBar()
    }

    /**
     * 刷新 statusbar
     */
    fun refreshStatusBar() {
        // A null ui is not treated as fullscreen, but applyStatusBarStyle then returns early
        // anyway.
        if (ui?.isFullscreen() == true) {
            return
        }
        applyStatusBarStyle(STYLE_UNSET)
    }

    /**
     * 设置 statusbar
     */
    fun applyStatusBarStyle(style: Int) {
        // Nothing changes if there is no UI, no home view state or no Activity.
        val homeViews = ui?.getComboHomeViews() ?: return
        val context = ui?.getActivity() ?: return

        when (homeViews) {
            UI.ComboHomeViews.VIEW_HIDE_NATIVE_PAGER -> {
                StatusBarColorUtil.setStatusBarColor(context, R.color.white)
                StatusBarStyleUtil.setStatusBarLightMode(context)
            }

            // The nav screen is the only case that uses a black bar with the dark style.
            UI.ComboHomeViews.VIEW_NAV_SCREEN -> {
                StatusBarColorUtil.setStatusBarColor(context, R.color.black)
                StatusBarStyleUtil.setStatusBarDarkMode(context)
            }

            // The webview and native pager cases also record white as statusBarColor. The
            // hide-native-pager case leaves that field unchanged.
            UI.ComboHomeViews.VIEW_WEBVIEW -> {
                StatusBarColorUtil.setStatusBarColor(context, R.color.white)
                statusBarColor = ContextCompat.getColor(context, R.color.white)
                StatusBarStyleUtil.setStatusBarLightMode(context)
            }

            UI.ComboHomeViews.VIEW_NATIVE_PAGER -> {
                StatusBarColorUtil.setStatusBarColor(context, R.color.white)
                statusBarColor = ContextCompat.getColor(context, R.color.white)
                StatusBarStyleUtil.setStatusBarLightMode(context)
            }

            else -> {}
        }
    }
}
