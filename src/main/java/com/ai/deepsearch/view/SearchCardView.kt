/*
 * Builds a card-shaped search bar by inflating a layout into a gradient-bordered container and
 * sending taps on its children to a single onClick that dispatches on view id. The init block
 * binds the child views first, then gives the view a fixed bar height when its layout height is
 * wrap, match or unset. The search-engine icon is redrawn at setup, after the engine popup closes
 * and in onResume. The canClick flag decides whether child views receive touches at all, through
 * onInterceptTouchEvent.
 */
package com.ai.deepsearch.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.ai.deepsearch.R
import com.ai.deepsearch.ui.AdvancedUi
import com.ai.deepsearch.ui.home.HomePageManager
import com.ai.deepsearch.ui.search.SearchEngineHelper
import com.ai.deepsearch.ui.search.SearchEnginePopup
import com.ai.deepsearch.utils.ActivityNavigator
import com.ai.deepsearch.utils.BitmapUtils
import com.ai.deepsearch.utils.DoubleClickGuard
import com.ai.deepsearch.utils.KeyboardUtils

/**
 * Card-style search bar. Taps are routed through one onClick; homeCallback may be null, in which
 * case voice and text taps only run their local effects.
 */
class SearchCardView @JvmOverloads constructor(
    context: Context, private val homeCallback: HomePageManager? = null,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GradientBorderInputView(context, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var voiceIcon: ImageView
    private lateinit var scanIcon: ImageView
    private lateinit var textView: TextView
    private lateinit var incognitoIcon: ImageView
    private lateinit var searchEngine: ImageView
    private lateinit var searchCardView: View
    private lateinit var searchEngineLayout: View
    /**
     * While false, onInterceptTouchEvent returns true, so child views never get touch events and
     * none of their click listeners fire.
     */
    private var canClick = true

    init {
        canClick = true
        initViews()

        // 处理LayoutParams为null的情况
        val currentHeight = layoutParams?.height ?: 0
        // A null layoutParams reads as height 0, so a view built in code without params always
        // takes this branch and gets params created below.
        if (currentHeight == ViewGroup.LayoutParams.WRAP_CONTENT ||
            currentHeight == ViewGroup.LayoutParams.MATCH_PARENT ||
            currentHeight == 0
        ) {
            try {
                // 尝试从资源获取高度
                val searchBarHeight = context.resources.getDimensionPixelSize(R.dimen.search_engine_height)
                // Existing params are reused and only their height is changed; new RelativeLayout
                // params with MATCH_PARENT width are made only when none exist.
                val params = layoutParams ?: RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    searchBarHeight
                )
                params.height = searchBarHeight
                layoutParams = params
            } catch (e: Exception) {
                // 如果获取资源失败，使用默认高度（55dp）
                val defaultHeight = (55 * context.resources.displayMetrics.density).toInt()
                val params = layoutParams ?: RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    defaultHeight
                )
                params.height = defaultHeight
                layoutParams = params
            }
        }
    }

    /**
     * Inflates with attachToRoot true so the layout's views become children of this view; every
     * lateinit field is bound here, before refreshSearchEngine or any click can read it.
     */
    private fun initViews() {
        val layoutRes = R.layout.browser_search_card_view
        LayoutInflater.from(context).inflate(layoutRes, this, true)
        voiceIcon = findViewById(R.id.voice_icon)
        scanIcon = findViewById(R.id.searchbar_qr)
        incognitoIcon = findViewById(R.id.incognito_icon)
        textView = findViewById(R.id.search_text)
        searchCardView = findViewById(R.id.search_card_view)
        searchEngine = findViewById(R.id.select_search_engine_icon)
        searchEngineLayout = findViewById(R.id.select_search_engine_layout)
        SearchEngineHelper.showIcon(context, searchEngine)
        searchEngine.setOnClickListener(this)
        searchEngineLayout.setOnClickListener(this)
        textView.setOnClickListener(this)
        voiceIcon.setOnClickListener(this)
        scanIcon.setOnClickListener(this)
        searchCardView.setOnClickListener(this)
        // The view itself has no id that matches a branch in onClick, so taps on the root fall
        // through the when and do nothing.
        this.setOnClickListener(this)
        refreshSearchEngine()
        BitmapUtils.tintIconColor(scanIcon)
        BitmapUtils.tintIconColor(voiceIcon)
    }


    fun setIncognitoVisible(visible: Boolean) {
        incognitoIcon.visibility = if (visible) VISIBLE else GONE
    }

    fun refreshSearchEngine() {
        SearchEngineHelper.showIcon(context, searchEngine)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The popup is anchored on the engine icon, and its dismiss callback redraws that
            // icon.
            R.id.select_search_engine_icon, R.id.select_search_engine_layout -> {
                SearchEnginePopup(context, object : AdvancedUi.DismissListener {
                    override fun onDismiss() {
                        SearchEngineHelper.showIcon(context, searchEngine)
                    }
                }).show(searchEngine, 1)
            }

            R.id.search_text -> {
                // The keyboard opens and the input is cleared only when clickShort returns false
                // for this id.
                if (!DoubleClickGuard.clickShort(v.id)) {
                    // Needs the view's context to be an Activity, since the cast is unchecked here
                    // and in the scanner branch.
                    KeyboardUtils.showKeyboard(context as Activity)
                    homeCallback?.clearSearchInput()
                }
            }

            R.id.voice_icon -> {
                // With a null homeCallback this tap has no effect.
                homeCallback?.onPageNotify()
            }

            R.id.searchbar_qr -> {
                ActivityNavigator.startQRCodeScanner(context as Activity)
            }

            R.id.search_card_view -> {
                if (!DoubleClickGuard.clickShort(v.id)) {
                    KeyboardUtils.showKeyboard(context as Activity)
                    homeCallback?.clearSearchInput()
                }
            }
        }
    }

    /**
     * Returning true claims the whole gesture for this view while clicks are disabled.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !canClick
    }

    fun setState(percent: Float) {
    }

    /**
     * Hosts call this from their own resume to redraw the engine icon.
     */
    fun onResume() {
        refreshSearchEngine()
    }

    fun setIsCanClick(canClick: Boolean) {
        this.canClick = canClick
    }
}
