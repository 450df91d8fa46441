package com.ai.deepsearch.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.ai.deepsearch.R
import com.ai.deepsearch.base.BrowserCallback
import com.ai.deepsearch.base.UI
import com.ai.deepsearch.commonlib.tools.DisplayUtils
import com.ai.deepsearch.settings.BrowserSettings
import com.ai.deepsearch.ui.BrowserPhoneUi
import com.ai.deepsearch.ui.home.ToolBar
import com.ai.deepsearch.ui.widget.AnimationEndListener
import kotlin.math.abs

/**
 * Frame layout that moves the toolbar while the web page is scrolled and turns horizontal
 * swipes into back and forward navigation.
 */
class ScrollFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var uiController: BrowserCallback? = null
    private var toolBar: ToolBar? = null

    //Last scrolling Y-axis displacement
    private var downScrollY = 0
    private var latestScrollY = 0
    private var prevScrollY = 0

    //Raw Y of the finger when it went down
    private var touchStartY = 0

    //Previous and latest raw Y of the finger while moving
    private var prevRawY = 0
    private var latestRawY = 0

    //Notified when a touch ends after the toolbar scroll animation
    private var scrollListener: ScrollListener? = null
    private var leftIcon: ImageView? = null
    private var rightIcon: ImageView? = null
    private var iconWidthThreshold = 0 //Stretched icon width threshold

    //Slide operation, need to go back or forward
    private var shouldNavigate = false

    //According to the finger sliding record point X, Y coordinates, to calculate the slide direction is forward or backward
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var isSliding = false // in sliding
    private var isCancelled = false // not swiping
    private var slideDeltaX = 0 // horizontal distance
    private var slideDeltaY = 0 // Vertical distance
    private var touchSlop = 0
    private var iconWidth = 0
    private var isSlideEnabled = false
    /**
     * Drives the toolbar from the web page scroll. Nothing happens without a controller, a toolbar
     * and a non-home tab that has a web view.
     */
    private fun onWebViewTouch(event: MotionEvent) {
        val uiController = this.uiController
        if (uiController == null || toolBar == null) {
            return
        }
        val tab = uiController.getCurrentTab()
        if (tab == null || tab.isHomePage() || tab.webView == null) {
            return
        }
        val webView = tab.webView!!.baseWebView ?: return
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downScrollY = webView.scrollY
                prevScrollY = downScrollY
                latestScrollY = prevScrollY
                toolBar!!.onScrollStart()
                touchStartY = event.rawY.toInt()
                prevRawY = touchStartY
                latestRawY = prevRawY
            }

            MotionEvent.ACTION_MOVE -> {
                // Scroll and finger samples only advance after moving more than SCROLL_THRESHOLD
                // px. This keeps a two-sample history, previous and latest, instead of tracking
                // every jitter.
                if (abs(webView.scrollY - prevScrollY) > SCROLL_THRESHOLD) {
                    prevScrollY = latestScrollY
                    latestScrollY = webView.scrollY
                }
                if (abs(event.rawY - prevRawY) > SCROLL_THRESHOLD) {
                    prevRawY = latestRawY
                    latestRawY = event.rawY.toInt()
                }

                //Rendered height of the web content
                val webViewContentHeight = webView.contentHeight * webView.scale
                //Content fits in the view: move the toolbar with the finger
                if (abs((latestRawY - prevRawY)) > SCROLL_THRESHOLD && webViewContentHeight <= webView.height) {
                    toolBar!!.moveToolBar(touchStartY, prevRawY, latestRawY)
                } else {
                    //Page scrolled, or at the top or bottom: let the toolbar settle
                    val webContentScrollHeight = webViewContentHeight - (webView.height + webView.scrollY)
                    // Settles the toolbar if the page really scrolled, or if it sits at the top
                    // (scrollY 0) or exactly at the bottom (remaining height truncates to 0).
                    if ((abs((webView.scrollY - prevScrollY)) > SCROLL_THRESHOLD)
                        || (webView.scrollY == 0 || webContentScrollHeight.toInt() == 0)
                    ) {
                        toolBar!!.settleToolBar(touchStartY, prevRawY, latestRawY)
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // Notifies the listener only once per finished animation, because the flag is
                // cleared right after notifying.
                if (scrollListener != null && toolBar!!.isDoneScrollAnimation == true) {
                    //Toolbar scroll animation finished: notify the listener
                    scrollListener!!.onScrollEnd()
                    toolBar!!.isDoneScrollAnimation = false
                }
            }
        }
    }


    /**
     * Tracks a horizontal swipe and shows the back or forward icon sliding in at half the finger
     * distance. A second finger cancels the gesture immediately.
     */
    private fun handleSlideTouch(event: MotionEvent) {
        //Multi-finger touch cancels gesture forward, backward
        if (event.pointerCount > 1) { // multi-touch
            if (isSliding) { //hidden anim
                shouldNavigate = false
                animateIconsOut()
            }
            isCancelled = true
            return
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                isSliding = false
                slideDeltaX = 0
                slideDeltaY = 0
                // The gesture starts active only when isInEdgeSlideArea is true, meaning the
                // touch began near a side edge above the toolbar.
                isCancelled = true != isInEdgeSlideArea(event)
            }

            MotionEvent.ACTION_MOVE -> {
                val dX = event.x - lastTouchX
                val dY = event.y - lastTouchY
                slideDeltaX += dX.toInt()
                slideDeltaY += dY.toInt()

                // Nothing is decided until the accumulated movement exceeds 1 px, since
                // SCROLL_THRESHOLD / 10 is integer division of 10 by 10.
                if (abs(slideDeltaY) > SCROLL_THRESHOLD / 10 || abs(
                        slideDeltaX
                    ) > SCROLL_THRESHOLD / 10
                ) {
                    //If you've scrolled too far vertically, cancel the slide gesture
                    if (abs(slideDeltaY) > iconWidthThreshold) {
                        if (isSliding) { //hidden anim
                            shouldNavigate = false
                            animateIconsOut()
                        }
                        isCancelled = true
                        return
                    }

                    //If you haven't started scrolling yet and the vertical change is greater than the horizontal, cancel the gesture
                    if (!isSliding && abs(dX) < abs(dY)) {
                        isCancelled = true
                    } else if (!isCancelled) {
                        isSliding = true
                        if (slideDeltaX > 0) { // swipe right: back
                            if (uiController?.canGoBack() == true) { // Show the back icon
                                rightIcon?.visibility = VISIBLE
                                // The icon travels half the swipe distance, capped at iconWidth.
                                val translateX = (slideDeltaX / 2).coerceAtMost(iconWidth)
                                rightIcon?.setTranslationX(translateX.toFloat())
                                leftIcon?.visibility = GONE // Make sure another is hidden now
                                // Swiping right shows the right-side icon and leads to goBack.
                                // Navigation happens only past iconWidthThreshold, which is about
                                // two icon widths minus 5dp.
                                shouldNavigate = slideDeltaX > iconWidthThreshold // Navigate after the exit animation only if swiped far enough
                            }
                        } else { // swipe left: forward
                            if (uiController != null && uiController!!.canGoForward() == true) {
                                leftIcon?.visibility = VISIBLE
                                val translateX = ((-slideDeltaX) / 2).coerceAtMost((+iconWidth))
                                leftIcon?.translationX = -translateX.toFloat()
                                rightIcon?.visibility = GONE // Make sure another is hidden now
                                // The flag is reused for the forward direction. Here it means
                                // navigate forward once the left icon's fade finishes.
                                shouldNavigate = -slideDeltaX > iconWidthThreshold
                            } else {
                                leftIcon?.visibility = GONE
                            }
                        }
                        invalidate()
                    }
                } // There has to be a certain offset amount, or just a move event
                //Remember last time the effective touch point
                lastTouchX = event.x
                lastTouchY = event.y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Hide the icons
                if (isSliding) {
                    animateIconsOut()
                }
                //Remember last time the effective touch point
                lastTouchX = event.x
                lastTouchY = event.y
            }
        }
    }


    /**
     * Fades out the visible icon over 50 ms, and navigation is deferred to the end of the fade. On
     * a cancelled gesture it does nothing, so no navigation follows.
     */
    private fun animateIconsOut() {
        val disappear: Animation = AlphaAnimation(1f, 0f)
        disappear.setDuration(ANIMATION_DURATION_MS)

        // Set an animation listener that hides the icons when done
        if (!isCancelled) {
            if (rightIcon != null && rightIcon!!.getVisibility() == VISIBLE) {
                disappear.setAnimationListener(object : AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animation) {
                        super.onAnimationEnd(animation)
                        leftIcon?.visibility = GONE
                        rightIcon?.visibility = GONE
                        if (shouldNavigate) {
                            uiController?.goBack()
                        }
                    }
                })
                rightIcon?.startAnimation(disappear)
            } else if (leftIcon != null && leftIcon!!.getVisibility() == VISIBLE) {
                disappear.setAnimationListener(object : AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animation) {
                        leftIcon?.visibility = GONE
                        rightIcon?.visibility = GONE
                        if (shouldNavigate) {
                            uiController?.goForward()
                        }
                    }
                })
                leftIcon?.startAnimation(disappear)
            } else { // Neither icon is visible
                disappear.setAnimationListener(object : AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animation) {
                        leftIcon?.visibility = GONE
                        rightIcon?.visibility = GONE
                    }
                })
                if (rightIcon?.visibility == VISIBLE) {
                    rightIcon?.startAnimation(disappear)
                } else if (leftIcon?.visibility == VISIBLE) {
                    leftIcon?.startAnimation(disappear)
                }
            }
            // Reset right away so that repeated UP or cancel events cannot start a second fade.
            isCancelled = true
            isSliding = false
        }
    }

    private fun canSlide(): Boolean {
        // whether the current tab shows the home page
        val isHomeTab = uiController?.getCurrentTab()?.isHomePage()
        // No sliding if there is no controller or no current tab.
        return isHomeTab == false && isSlideEnabled
    }

    private fun isInEdgeSlideArea(event: MotionEvent): Boolean {
        if (!canSlide()) {
            return false
        }
        val ui: UI? = uiController?.getUi()
        if (ui is BrowserPhoneUi && ui.isSearchShowing()) {
            return false
        }
        // The edge zone is ten times the system touch slop, measured from either side, and lies
        // only above the toolbar.
        if (toolBar != null && event.getY() < toolBar!!.getTop()
            && (event.getX() < touchSlop || event.getX() + touchSlop > this.getMeasuredWidth())
        ) {
            return true
        }
        return false
    }

    /**
     * Touches landing on a visible toolbar are not fed to the scroll logic. Swipe handling always
     * sees every event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (toolBar != null) {
            if (toolBar!!.isShown() && !toolBar!!.isTouchOnToolBar(ev.getX(), ev.getY())) {
                onWebViewTouch(ev)
            } else if (!toolBar!!.isShown()) {
                onWebViewTouch(ev)
            }
        } else {
            onWebViewTouch(ev)
        }
        // Both handlers run before children get the event, so the web view still receives it
        // normally.
        handleSlideTouch(ev)
        return super.dispatchTouchEvent(ev)
    }


    fun setUiController(uiController: BrowserCallback) {
        this.uiController = uiController
    }

    fun onResume() {
        isSlideEnabled = BrowserSettings.instance.isSwipeWebview
    }

    fun setScrollListener(listener: ScrollListener) {
        scrollListener = listener
    }

    fun clearScrollListener() {
        scrollListener = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        toolBar = findViewById<View>(R.id.bottom_bar)?.findViewById(R.id.tool_bar)
        leftIcon = findViewById(R.id.slide_left)
        rightIcon = findViewById(R.id.slide_right)
        iconWidth = resources.getDimensionPixelSize(R.dimen.scroll_swipe_icon_width)
        iconWidthThreshold = (iconWidth * 2) - DisplayUtils.dpToPx(getContext(), 5f)
        // Ten times the system slop is used to define the width of the edge area where a swipe can
        // start.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop * 10
        // Returning true claims any touch that no child consumed, so this layout keeps receiving
        // the later events of that gesture.
        setOnTouchListener { v, event -> consumeTouch(v, event) }
    }

    private fun consumeTouch(v: View?, event: MotionEvent): Boolean {
        return true
    }

    /**
     * Listener for the end of a touch after the toolbar scroll animation
     */
    interface ScrollListener {
        fun onScrollEnd()
    }

    companion object {
        const val SCROLL_THRESHOLD: Int = 10
        private const val ANIMATION_DURATION_MS = 50L
    }
}
