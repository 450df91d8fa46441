/*
 * A full-screen overlay that shows the available search engines in a three-column grid and lets
 * the user switch the browser's engine. On construction it loads the engine list, sizes and
 * positions the grid, and adds a floating copy of the tapped icon. After the first layout, that
 * icon flies from the tapped view onto the first cell, which always holds the current engine. The
 * remaining engines are then appended, and all cells are revealed after a short delay. Picking an
 * engine saves it and clears the grid, while a tap elsewhere only dismisses. The flags
 * isDismissing and engineChanged decide how animateBackToList finishes and what it reports to the
 * UI.
 */
package com.ai.deepsearch.view.switchsearchengine

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.ScreenUtils
import com.ai.deepsearch.settings.BrowserSettings
import com.ai.deepsearch.ui.AdvancedUi
import com.ai.deepsearch.ui.search.SearchEngineHelper
import com.ai.deepsearch.ui.search.SearchEngineInfo
import com.ai.deepsearch.ui.search.SearchEngineManager
import com.ai.deepsearch.utils.DelayedRunner

import app.binding.SelectSearchEngineItemBinding
import app.binding.SelectWebsiteViewBinding

/**
 * The constructor needs the UI and the tapped view, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class SelectWebSiteView(context: Context, private val ui: AdvancedUi, private val clickView: View) :
    RelativeLayout(context), SearchEngineSwitcher.SwitchViewCallback, View.OnClickListener {

    /**
     * The layout is inflated and attached to this view on first access, which is the recyclerView
     * getter used in loadWebSites.
     */
    private val binding by lazy { SelectWebsiteViewBinding.inflate(LayoutInflater.from(context), this, true) }
    private val recyclerView: RecyclerView
        get() = binding.recyclerView
    /**
     * Engines still to be appended after the first cell; once loadWebSites has run it no longer
     * contains the current engine.
     */
    private val websites = mutableListOf<SearchEngineInfo>()
    /**
     * The floating icon that animates between the tapped view and the grid; at most one is
     * attached at a time.
     */
    private var suspendedView: WebSiteSuspanededView? = null
    private lateinit var adapter : WebSiteAdapter
    /**
     * Read by onBindViewHolder, so cells bound before revealItem runs stay invisible.
     */
    private var itemsVisible = false
    /**
     * Screen position of the tapped view, with its y reduced by statusBarHeight so it matches the
     * placeholder's y values.
     */
    private var clickLocation: IntArray? = null
    /**
     * Stays 0 unless the settings feature check passes, so every status bar offset then has no
     * effect.
     */
    private var statusBarHeight = 0
    private var clickDisabled = false
    /**
     * Per-side margins around each cell, computed in loadWebSites and applied in onBindViewHolder.
     */
    private var itemMarginH = 0
    private var itemMarginV = 0
    /**
     * Set by hideList; tells animateBackToList to hide at once instead of flying the icon back.
     */
    private var isDismissing = false
    /**
     * Set only when a different engine is picked; decides whether ui.onSearchEngineChanged runs.
     */
    private var engineChanged = false

    init {
        // Must run first, because the layout listener and the animations subtract statusBarHeight.
        loadStatusBarHeight()
        loadWebSites()
    }

    /**
     * Also called on every configuration change, so it rebuilds the list and the layout from
     * scratch.
     */
    fun loadWebSites() {
        var siteList = SearchEngineManager.getInstance(context).getSearchEngineList()
        if (siteList == null) {
            siteList = emptyList()
        }
        if (siteList.isEmpty()) {
            ui.hideSearchEngineSelector()
            return
        }
        websites.clear()
        websites.addAll(siteList)

        val settings = BrowserSettings.instance
        // The engine named in settings must resolve; otherwise the selector is hidden and nothing
        // is laid out.
        val defaultSearchEngine = SearchEngineManager.getInstance(context).getSearchEngineInfo(context, settings.searchEngineName)
        if (defaultSearchEngine == null) {
            ui.hideSearchEngineSelector()
            return
        }

        if (websites.isEmpty()) {
            ui.hideSearchEngineSelector()
            return
        }

        val screenWidth = ScreenUtils.getScreenWidth(context)
        val screenHeight = ScreenUtils.getScreenHeight(context)
        val itemMargin = resources.getDimensionPixelOffset(R.dimen.select_searchengine_item_image_margin)
        val itemWidth = resources.getDimensionPixelOffset(R.dimen.select_searchengine_item_image_wh)
        val itemWidthWithMargin = itemWidth + 2 * itemMargin
        val isLandscape = screenWidth > screenHeight
        // In landscape the grid loses one eighth of the width on each side. For example, a 2400 px
        // wide screen gets 300 px margins and a 1800 px grid.
        val listMarginH = screenWidth / 8
        val recyclerWidth = if (isLandscape) {
            // in landscape orientation, use 3/4 of the screen width
            screenWidth - 2 * listMarginH
        } else {
            screenWidth
        }
        // Centres each item inside its column. Portrait example: 1080 px width, 144 px image, 12
        // px margin gives (360 − 168) / 2 = 96 px per side.
        val horizontalSpace = (recyclerWidth / COLUMN_COUNT - itemWidthWithMargin) / 2

        itemMarginH = horizontalSpace
        itemMarginV = horizontalSpace
        if (isLandscape) {
            // in landscape orientation, use a smaller vertical margin to make fit items in a smaller area
            itemMarginV /= 2
        }

        // If the RecyclerView's layout params are not FrameLayout params, setup stops here and no
        // adapter is created.
        val recyclerLp = recyclerView.layoutParams as? FrameLayout.LayoutParams ?: return
        // Rounds up, so 7 engines need 3 rows.
        val rowCount = websites.size / COLUMN_COUNT + if (websites.size % COLUMN_COUNT > 0) 1 else 0
        // Each row is the column width with the horizontal margins replaced by the vertical ones.
        // In portrait with 96/96 margins this is 360 px, so 3 rows need 1080 px.
        var listHeight = rowCount * (recyclerWidth / COLUMN_COUNT - 2 * itemMarginH + 2 * itemMarginV)

        // we don't use more than 4/5 of the screen height
        val maxListHeight = 4 * screenHeight / 5
        if (listHeight > maxListHeight) {
            listHeight = maxListHeight
        }
        recyclerLp.height = listHeight

        // centered in landscape, slightly above the center in portrait
        val topMargin = screenHeight - listHeight
        // The topMargin value is the free height. Landscape puts half of it above the grid, and
        // portrait puts two fifths above.
        recyclerLp.topMargin = if (isLandscape) topMargin / 2 else 2 * topMargin / 5

        recyclerLp.leftMargin = if (isLandscape) listMarginH else 0
        recyclerLp.rightMargin = if (isLandscape) listMarginH else 0
        recyclerView.layoutParams = recyclerLp

        // the current search engine is shown first by the adapter, so drop it from the remaining list
        val defaultName = defaultSearchEngine.name
        // With a null default name nothing is removed, so the current engine could then appear
        // twice.
        websites.removeAll { e -> defaultName != null && e.name == defaultName }

        // setup the recycler view
        adapter = WebSiteAdapter(defaultSearchEngine)
        recyclerView.adapter = adapter
        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager = GridLayoutManager(context, COLUMN_COUNT)
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
        recyclerView.setOnClickListener(this)
        setOnClickListener(this)

        // The floating copy of the tapped engine icon, laid out with the list before it flies.
        if (suspendedView == null) {
            suspendedView = WebSiteSuspanededView(context, clickView, false).also {
                it.setImage(defaultSearchEngine.name)
                addView(it)
            }
        }

        // get the click location once the list is laid out, then start the enter animation
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first, so each call to loadWebSites starts the enter animation once.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val location = IntArray(2)
                clickView.getLocationOnScreen(location)
                clickLocation = intArrayOf(location[0], location[1] - statusBarHeight)
                playEnterAnimation(if (isLandscape) screenWidth.toFloat() else screenHeight.toFloat())
            }
        })
    }

    fun loadStatusBarHeight() {
        if (BrowserSettings.instance.isFeatureAvailable()) {
            statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        }
    }

    /**
     * A no-op while clicks are disabled. Otherwise the dismissal is marked and every cell is
     * removed.
     */
    fun hideList() {
        if (clickDisabled) {
            return
        }
        isDismissing = true
        adapter.clearItems()
    }

    fun onItemClicked(v: View) {
        // The tag is the holder set in onBindViewHolder; views without it are ignored.
        val holder = v.tag as? WebSiteAdapter.ItemViewHolder ?: return
        val info = holder.getInfo()
        if (info == null) {
            hideList()
            return
        }
        // Padding cells carry an empty name, so tapping one dismisses like a tap outside the grid.
        if (TextUtils.isEmpty(info.name)) {
            hideList()
            return
        }
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        suspendedView?.let {
            removeView(it)
        }
        suspendedView = null
        // Picking the engine that is already selected changes nothing and later sends no change
        // callback.
        if (BrowserSettings.instance.searchEngineName != info.name) {
            engineChanged = true
            BrowserSettings.instance.setSearchEngine(info.name)
        }
        // The new floating icon is placed exactly over the tapped cell, corrected for the status
        // bar.
        val placeHolder = WebSiteSuspanededView(context, v, true).apply {
            setImage(info.name)
            setBackgroundResource(R.drawable.browser_searchengine_item_bg)
            RelativeLayout.LayoutParams(v.width, v.height).also {
                it.topMargin = location[1] - statusBarHeight
                it.leftMargin = location[0]
                layoutParams = it
            }
        }
        suspendedView = placeHolder
        addView(placeHolder)
        // isDismissing stays false here, so animateBackToList flies this icon back to the tapped
        // view.
        adapter.clearItems()
    }

    /**
     * Holds the current engine first, then the appended engines, then empty padding entries.
     */
    inner class WebSiteAdapter(defaultSearchEngine: SearchEngineInfo?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = mutableListOf<SearchEngineInfo>()

        init {
            if (defaultSearchEngine != null) {
                items.clear()
                items.add(defaultSearchEngine)
            }
        }

        /**
         * Does nothing once the items were cleared. Padding example: 1 current engine plus 6
         * others makes 7 items, so 2 empty items fill the last row to 9.
         */
        fun appendWebSites(sites: List<SearchEngineInfo>) {
            if (items.isEmpty()) {
                return
            }
            items.addAll(sites)
            val itemCount = items.size
            val remainder = itemCount % COLUMN_COUNT
            // pad the last row with empty items
            if (remainder > 0) {
                val needWebSites = COLUMN_COUNT - remainder
                for (i in 0 until needWebSites) {
                    items.add(SearchEngineInfo())
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun clearItems() {
            val itemCount = items.size
            items.clear()
            // Reports removal of exactly the old count, letting the RecyclerView animate the grid
            // away.
            notifyItemRangeRemoved(0, itemCount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(SelectSearchEngineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position outside the item list leaves the holder unbound.
            val info = items.getOrNull(position) ?: return
            val viewHolder = holder as ItemViewHolder
            val itemView = viewHolder.itemLayout
            val lp = itemView.getLayoutParams() as? LinearLayout.LayoutParams
            if (lp != null) {
                lp.setMargins(itemMarginH, itemMarginV, itemMarginH, itemMarginV)
            }
            // Reassigning the same params object makes the new margins take effect.
            itemView.setLayoutParams(itemView.getLayoutParams())
            itemView.tag = holder
            // The inner layout is the icon's tap target; taps on the rest of the cell dismiss the
            // list instead.
            itemView.setOnClickListener { view ->
                if (!clickDisabled) {
                    onItemClicked(view)
                }
            }
            holder.itemView.setOnClickListener { view -> hideList() }
            viewHolder.setInfo(info)
            val ivItem = viewHolder.imageView
            val engineName = info.name
            // For padding cells the icon is hidden and the background cleared. This is what keeps
            // them blank, because the visibility is set again below.
            if (TextUtils.isEmpty(engineName)) {
                holder.itemView.visibility = INVISIBLE
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                ivItem.visibility = INVISIBLE
            } else {
                ivItem.visibility = VISIBLE
                SearchEngineHelper.loadIcon(context, ivItem,  engineName)
            }
            // Overrides the visibility set above, hiding every cell until revealItem has run.
            holder.itemView.visibility = if (!itemsVisible) INVISIBLE else VISIBLE
        }

        inner class ItemViewHolder(itemBinding: SelectSearchEngineItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            private val binding: SelectSearchEngineItemBinding = itemBinding
            private var info: SearchEngineInfo? = null

            val imageView: ImageView
                get() = binding.itemIcon

            fun getInfo(): SearchEngineInfo? {
                return info
            }

            val itemLayout: LinearLayout
                get() = binding.itemLayout

            fun setInfo(info: SearchEngineInfo) {
                this.info = info
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screen size and orientation feed the grid layout, so it is recomputed and the enter
        // animation is scheduled again.
        loadWebSites()
    }

    companion object {
        private const val SCROLL_ANIMATION_DURATION = 300
        private const val FLING_ANIMATION_DURATION = 300
        private const val ANIMATION_DURATION = 200
        private const val DELAY_DURATION = 200
        private const val COLUMN_COUNT = 3

        /**
         * Static, so it reaches the view's private state through the passed instance. It swaps the
         * floating icon for the real first cell and rebinds all cells as visible.
         */
        private fun revealItem(holder: WebSiteAdapter.ItemViewHolder, placeHolder: WebSiteSuspanededView, view: SelectWebSiteView) {
            holder.itemView.visibility = VISIBLE
            placeHolder.visibility = GONE
            view.itemsVisible = true
            // The cells appended while hidden are bound again, now visible.
            view.adapter.notifyDataSetChanged()
        }
    }

    /**
     * The set has no child animators; its start callback is used only to begin moving the floating
     * icon.
     */
    private fun playEnterAnimation(screenWidth: Float) {
        val animatorSet = AnimatorSet()
        animatorSet.duration = SCROLL_ANIMATION_DURATION.toLong()
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                moveSuspendedToFirstItem()
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    private fun moveSuspendedToFirstItem() {
        // Needs the floating icon, a laid-out first child and a recorded click location; if any is
        // missing, nothing moves and nothing is appended.
        val placeHolder = suspendedView ?: return
        if (recyclerView.childCount == 0) {
            return
        }
        val view = recyclerView.getChildAt(0)
        val holder = recyclerView.getChildViewHolder(view) as? WebSiteAdapter.ItemViewHolder ?: return
        val itemView = holder.itemLayout
        val itemLocation = IntArray(2)
        itemView.getLocationOnScreen(itemLocation)
        val fromLocation = clickLocation ?: return

        // Ratio of the tapped view to a grid image. For example, a 72 px tapped view against a 144
        // px image gives 0.5, so a 12 px margin becomes 6 px.
        val scale = clickView.width.toFloat() / resources.getDimensionPixelOffset(R.dimen.select_searchengine_item_image_wh)
        val imgMargin = (resources.getDimensionPixelOffset(R.dimen.select_searchengine_item_image_margin) * scale).toInt()
        val animatorSet = AnimatorSet()
        // The start point is moved out by the scaled margin, so the icon's image lines up with the
        // tapped view.
        val startX = fromLocation[0] - imgMargin
        val startY = fromLocation[1] - imgMargin
        val cx: ObjectAnimator = ObjectAnimator.ofFloat(
            placeHolder, "x",
            startX.toFloat(),
            itemLocation[0] + (itemView.width - placeHolder.width) / 2f
        )
        val cy: ObjectAnimator = ObjectAnimator.ofFloat(
            placeHolder, "y",
            startY.toFloat(),
            itemLocation[1] + (itemView.height - placeHolder.height) / 2f - statusBarHeight
        )
        // Scales the icon from its own size to the first cell's size.
        val sx: ObjectAnimator = ObjectAnimator.ofFloat(placeHolder, "scaleX", 1f, itemView.width.toFloat() / placeHolder.width)
        val sy: ObjectAnimator = ObjectAnimator.ofFloat(placeHolder, "scaleY", 1f, itemView.height.toFloat() / placeHolder.height)
        animatorSet.playTogether(cx, cy, sx, sy)
        animatorSet.duration = ANIMATION_DURATION.toLong()
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()
        // Fires just as the 200 ms flight ends, replacing the floating icon with the real cell.
        DelayedRunner.getInstance().postDelayed({ revealItem(holder, placeHolder, this@SelectWebSiteView) }, DELAY_DURATION.toLong())

        // The rest of the engines are only appended after the first cell is positioned, so the
        // first child is always the default engine. The insert covers the appended and padding
        // items.
        val oldCount = adapter.itemCount
        adapter.appendWebSites(websites)
        adapter.notifyItemRangeInserted(oldCount, adapter.itemCount - oldCount)
    }

    override fun enableClicks() {
        clickDisabled = false
    }

    /**
     * Called through SearchEngineSwitcher.SwitchViewCallback.
     */
    override fun animateBackToList() {
        // When dismissed without a choice, the view just hides and the UI lets it go. No exit
        // animation runs and no change callback is sent.
        if (isDismissing) {
            visibility = GONE
            ui.hideSearchEngineSelector()
            return
        }
        val placeHolder = suspendedView ?: return
        val location = IntArray(2)
        placeHolder.getLocationOnScreen(location)
        val height = clickView.height
        val width = clickView.width
        // The same scale and margin as the enter flight, so the icon returns to its starting size.
        val scale = width.toFloat() / resources.getDimensionPixelOffset(R.dimen.select_searchengine_item_image_wh)
        val imgMargin = (resources.getDimensionPixelOffset(R.dimen.select_searchengine_item_image_margin) * scale).toInt()

        // Because scaling is about the view's centre, subtracting half the size difference centres
        // the icon on the tapped view.
        val cx: ObjectAnimator = ObjectAnimator.ofFloat(
            placeHolder, "x", location[0].toFloat(),
            (clickLocation?.get(0) ?: 0) - (placeHolder.width - width) / 2f
        )
        val cy: ObjectAnimator = ObjectAnimator.ofFloat(
            placeHolder, "y", (location[1] - statusBarHeight).toFloat(),
            (clickLocation?.get(1) ?: 0) - (placeHolder.height - height) / 2f
        )
        val sx: ObjectAnimator = ObjectAnimator.ofFloat(placeHolder, "scaleX", 1f, ((width + 2 * imgMargin).toFloat()) / placeHolder.width)
        val sy: ObjectAnimator = ObjectAnimator.ofFloat(placeHolder, "scaleY", 1f, ((height + 2 * imgMargin).toFloat()) / placeHolder.height)
        cx.interpolator = DecelerateInterpolator()
        // Only the vertical move accelerates; the horizontal move and scaling decelerate.
        cy.interpolator = AccelerateInterpolator()
        sx.interpolator = DecelerateInterpolator()
        sy.interpolator = DecelerateInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(cx, cy, sx, sy)
        animatorSet.duration = ANIMATION_DURATION.toLong()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The UI is told about a new engine before the selector is removed.
            override fun onAnimationEnd(animation: Animator) {
                if (engineChanged) {
                    ui.onSearchEngineChanged()
                }
                ui.hideSearchEngineSelector()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * Handles taps on this view and on the RecyclerView background, so they dismiss without a
     * choice.
     */
    override fun onClick(v: View) {
        hideList()
    }
}
