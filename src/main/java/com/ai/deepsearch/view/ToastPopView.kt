/*
 * Shows a short popup near the bottom of the screen with a message and a button label. The popup
 * is a focusable 150×48 dp PopupWindow. Its views and window are created lazily on first use. The
 * setters return this so calls can chain, and showAtBottom places the popup at the bottom of the
 * anchor's window, raised above the navigation bar.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import com.ai.deepsearch.BrowserApplication
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.DisplayUtils
import com.ai.deepsearch.commonlib.tools.ScreenUtils

class ToastPopView(private val context: Context) {
    private val contentView: View by lazy { View.inflate(context, R.layout.browser_toast_pop_view, null) }
    private val textView: TextView by lazy { contentView.findViewById(R.id.toast_text) }
    private val textButton: TextView by lazy { contentView.findViewById(R.id.toast_text_button) }
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(
            contentView,
            DisplayUtils.dpToPx(context, 150f),
            DisplayUtils.dpToPx(context, 48f),
            true
        ).apply {
            isFocusable = true
            isOutsideTouchable = false
            setBackgroundDrawable(BitmapDrawable())
            animationStyle = R.style.popwindow_push_bottom
        }
    }


    /**
     * The listener goes on the whole content view, so a tap anywhere in the popup fires it, not
     * only on the button text.
     */
    fun setOnButtonClickListener(listener: View.OnClickListener?): ToastPopView {
        contentView.setOnClickListener(listener)
        return this
    }



    fun setOnDismissListener(listener: PopupWindow.OnDismissListener?): ToastPopView {
        popupWindow.setOnDismissListener(listener)
        return this
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun setMessage(text: String): ToastPopView {
        textView.text = text
        return this
    }

    fun setMessageRes(@StringRes textRes: Int): ToastPopView {
        textView.setText(textRes)
        return this
    }


    fun setButtonTextRes(@StringRes text: Int): ToastPopView {
        textButton.setText(text)
        return this
    }


    fun showAtBottom(anchor: View?, offsetY: Int) {
        // A null anchor shows nothing.
        if (anchor == null) return
        val navBarHeight = ScreenUtils.getNavBarHeight(BrowserApplication.getInstance().applicationContext)

        // offsetY counts up from the bottom edge, and the navigation bar height is added so the
        // popup clears the bar.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, offsetY + navBarHeight)
    }
}
