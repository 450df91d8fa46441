/*
 * Shows a popup anchored to the bottom of the screen that reports a download as pending or
 * finished. It is built from a layout that is inflated lazily on first use. Each setter looks up a
 * view inside that one content view and returns this, so calls can be chained before show. show
 * binds the close button once and places the popup above the navigation bar.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import com.ai.deepsearch.BrowserApplication
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.DisplayUtils
import com.ai.deepsearch.commonlib.tools.ScreenUtils

class DownloadToast(private val context: Context) {

    // 状态枚举
    enum class DownloadState {
        DOWNLOADING, FINISHED
    }

    /**
     * Guards bindListeners so the close listener is set only once, however many times show runs.
     */
    private var listenerBound = false

    private val contentView: View by lazy {
        View.inflate(context, R.layout.browser_download_toast, null)
    }

    /**
     * The window is created on first access, so dismiss or setDismissListener also builds it. It
     * fills the parent's width, and its height comes from a dimension resource.
     */
    private val popupWindow: PopupWindow by lazy {
        val window = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.browser_download_tips_height),
            true
        )
        window.isFocusable = true
        window.isOutsideTouchable = false
        window.setBackgroundDrawable(BitmapDrawable())
        window.animationStyle = R.style.popwindow_push_bottom
        window
    }

    /**
     * Every view lookup reads from the same lazily inflated content view, so setters work before
     * show.
     */
    private val textView by lazy { contentView.findViewById<TextView>(R.id.toast_text) }
    private val textButton by lazy { contentView.findViewById<TextView>(R.id.browser_download_message) }
    private val downloadTips by lazy { contentView.findViewById<TextView>(R.id.browser_download_tips) }
    private val downloadIcon by lazy { contentView.findViewById<ImageView>(R.id.browser_download_tips_icon) }
    private val closeButton by lazy {
        contentView.findViewById<View>(R.id.browser_last_url_tips_close)
    }

    // 绑定事件监听器
    private fun bindListeners() {
        if (listenerBound) return
        listenerBound = true

        closeButton.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(v: View?) {
        dismiss()
    }

    // 状态切换方法
    private fun updateState(state: DownloadState) {
        // DOWNLOADING shows the pending icon and text, and FINISHED swaps in the finished icon and
        // text.
        when (state) {
            DownloadState.DOWNLOADING -> {
                downloadIcon.setImageResource(R.drawable.browser_download_tips_icon)
                downloadTips.setText(R.string.download_pending)
            }

            DownloadState.FINISHED -> {
                downloadIcon.setImageResource(R.drawable.browser_download_finish_icon)
                downloadTips.setText(R.string.notification_download_finish)
            }

            else -> {}
        }
    }

    // 链式调用方法 -------------------------------------------------------

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun setButtonRes(@StringRes res: Int): DownloadToast {
        textButton.setText(res)
        return this
    }

    /**
     * 设置下载状态
     * @param isDownloading true: 下载中, false: 下载完成
     */
    fun setDownloading(isDownloading: Boolean): DownloadToast {
        // true maps to DOWNLOADING and false maps to FINISHED.
        updateState(if (isDownloading) DownloadState.DOWNLOADING else DownloadState.FINISHED)
        return this
    }

    fun setDismissListener(listener: PopupWindow.OnDismissListener?): DownloadToast {
        popupWindow.setOnDismissListener(listener)
        return this
    }

    fun setMessageRes(@StringRes res: Int): DownloadToast {
        textView.setText(res)
        return this
    }

    fun setMessage(text: String): DownloadToast {
        textView.text = text
        return this
    }

    fun setButtonClickListener(listener: View.OnClickListener?): DownloadToast {
        textButton.setOnClickListener(listener)
        return this
    }

    /**
     * With Gravity.BOTTOM, y is measured upward from the bottom edge and added to the navigation
     * bar height. A 126 px bar with y 48 places the popup 174 px above the bottom.
     */
    fun show(parentView: View, y: Int) {
        bindListeners()
        val navBarHeight = ScreenUtils.getNavBarHeight(
            BrowserApplication.getInstance().applicationContext
        )
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, navBarHeight + y)
    }
}
