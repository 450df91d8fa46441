package com.ai.deepsearch.webview

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * The tab switcher's view of the tabs: a facade over the controller's TabControl.
 */
class TabNavRepository(private val controller: BrowserController) {
    private val tabControl get() = controller.tabControl
    private var incognitoShowing = false

    fun getCurrentPosition(): Int = tabControl.currentPosition

    fun getTabCount(): Int = tabControl.tabCount

    fun isIncognitoShowing(): Boolean = incognitoShowing

    fun setIncognitoShowing(show: Boolean) {
        incognitoShowing = show
    }

    fun canCreateNewTab(): Boolean = controller.canCreateNewTab()

    /**
     * A picture of the home page as it is drawn now, or null before it has a size.
     */
    fun getHomeCapture(): Bitmap? {
        val home = controller.activeUi.homeContainer ?: return null
        if (home.width == 0 || home.height == 0) return null
        return Bitmap.createBitmap(home.width, home.height, Bitmap.Config.ARGB_8888).also { home.draw(Canvas(it)) }
    }

    fun closeTab(tab: Tab) = controller.closeTab(tab)

    fun closeAllTabs(isIncognito: Boolean) {
        // Tabs have no incognito set, so only the normal ones are closed.
        if (!isIncognito) {
            tabControl.tabs.toList().forEach { controller.closeTab(it) }
        }
    }

    fun loadNativePage(tab: Tab) = controller.goHome(tab)

    fun getTab(position: Int): Tab? = tabControl.getTab(position)

    fun getTabPosition(tab: Tab): Int = tabControl.getTabPosition(tab)

    fun getCurrentTab(): Tab = controller.currentTab

    fun hasAnyOpenNormalTabs(): Boolean = tabControl.tabCount > 0
}
