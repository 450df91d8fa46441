package com.ai.deepsearch.webview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * The tab switcher's view of the tabs: a facade over the controller's TabControl that shows either
 * the normal tabs or the incognito ones, positions counted among those shown.
 */
class TabNavRepository(private val controller: BrowserController) {
    private val tabControl get() = controller.tabControl
    private var incognitoShowing = false

    /**
     * Rebuilt on every call, so positions here count only the shown kind. With [normal, incognito,
     * normal] and normal showing, position 1 is the third tab.
     */
    private fun shownTabs(): List<Tab> = tabControl.tabs.filter { it.isIncognito == incognitoShowing }

    /**
     * -1 when the current tab is of the kind not shown.
     */
    fun getCurrentPosition(): Int = shownTabs().indexOf(controller.currentTab)

    fun getTabCount(): Int = shownTabs().size

    fun isIncognitoShowing(): Boolean = incognitoShowing

    fun setIncognitoShowing(show: Boolean) {
        incognitoShowing = show
    }

    fun canCreateNewTab(): Boolean = controller.canCreateNewTab()

    /**
     * A picture of the home page as it is drawn now, or null before it has a size.
     */
    fun getHomeCapture(): Bitmap? = controller.activeUi.homeContainer?.let { picture(it) }

    fun closeTab(tab: Tab) = controller.closeTab(tab)

    fun closeAllTabs(isIncognito: Boolean) {
        // filter builds a new list first, so closing tabs does not change the list being walked.
        tabControl.tabs.filter { it.isIncognito == isIncognito }.forEach { controller.closeTab(it) }
    }

    /** A new tab on the home page, incognito while the incognito tabs show; null past the limit. */
    fun openNewTab(): Tab? = controller.openNewTab(incognitoShowing)

    /** Hands the tab the picture of its page as it is drawn now, kept until the next one. */
    fun capture(tab: Tab) {
        // Home pages get no web view picture. A null web view or a zero size keeps the previous
        // capture.
        if (tab.isHomePage) return
        tab.webView?.let { picture(it) }?.let { tab.capture = it }
    }

    /** The view as it is drawn now, or null before it has a size. */
    private fun picture(view: View): Bitmap? {
        // Bitmap.createBitmap throws for a width or height of 0.
        if (view.width == 0 || view.height == 0) return null
        // ARGB_8888 takes 4 bytes a pixel: a 1080×1920 view takes 8,294,400 bytes per capture.
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    fun loadNativePage(tab: Tab) = controller.goHome(tab)

    /**
     * Null rather than an exception when position is out of range.
     */
    fun getTab(position: Int): Tab? = shownTabs().getOrNull(position)

    fun getTabPosition(tab: Tab): Int = shownTabs().indexOf(tab)

    fun getCurrentTab(): Tab = controller.currentTab

    fun hasAnyOpenNormalTabs(): Boolean = tabControl.tabs.any { !it.isIncognito }
}
