/*
 * Builds a themed dialog from chained setters that only store values, then inflates
 * browser_dialog_layout in onCreate and applies them: size, title row, message, an optional custom
 * view and up to three buttons. Each button click goes through onClick to onNegative, onNeutral or
 * onPositive, which dismiss the dialog and then call the matching listener. The stored values are
 * read once, while the views are built. Apart from setCustomView, setters should therefore be
 * called before the dialog is first shown. The open handlers and message setters let subclasses
 * change both the button behaviour and where the message goes.
 */
package com.ai.deepsearch.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.ScreenUtils

/**
 * The default theme is R.style.BrowserDialog, and JvmOverloads also gives Java callers a
 * constructor that takes only a context.
 */
open class BrowserDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.BrowserDialog
) : Dialog(context, themeResId), View.OnClickListener {

    /**
     * The button references are read-only from outside and stay null until onCreate has run
     * initViews.
     */
    var negativeButton: Button? = null
        private set
    var positiveButton: Button? = null
        private set
    var neutralButton: Button? = null
        private set
    /**
     * This is the container inside the inflated layout that receives customView. It is null before
     * onCreate, which is why setCustomView cannot add a view at that point.
     */
    private var contentLayout: LinearLayout? = null
    private var contentView: View? = null
    /**
     * The custom view is kept here so that a view set before creation can still be added in
     * initViews once contentLayout exists.
     */
    private var customView: View? = null

    /**
     * A width or height of zero or less means the default: width becomes 90% of the shorter screen
     * side, and height wraps its content.
     */
    private var width = 0
    private var height = 0
    /**
     * Zero means no icon was set, and the title row then shows only if a title is present.
     */
    private var iconRes = 0
    private var title: String? = null
    private var message: String? = null
    private var negativeText: String? = null
    private var positiveText: String? = null
    private var neutralText: String? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var neutralListener: DialogInterface.OnClickListener? = null

    /**
     * This convenience constructor starts with only a message, leaving title, icon and buttons
     * unset.
     */
    constructor(context: Context, message: String) : this(context) {
        setMessage(message)
    }

    /**
     * Sizes the root view through its FrameLayout params. If the params are missing or of another
     * type, the method returns and the window keeps its theme size.
     */
    private fun applySize() {
        val params = contentView?.layoutParams as? FrameLayout.LayoutParams ?: return
        val screenWidth: Int = ScreenUtils.getScreenWidth(context)
        val screenHeight: Int = ScreenUtils.getScreenHeight(context)
        if (width <= 0) {
            // Default width: 90% of the shorter screen side
            width = if (screenHeight <= screenWidth) screenHeight else screenWidth
            // Integer math truncates the result. On a 1080 x 2400 screen the shorter side is 1080,
            // so 1080 * 9 / 10 gives 972. The result is stored back in width, so later calls reuse
            // it instead of recomputing.
            width = width * 9 / 10
        }
        params.width = width
        params.height = if (height <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else height
        // Assigning the params back makes the view take the new width and height.
        contentView?.layoutParams = params
    }

    private fun initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.browser_dialog_layout, null)
        setContentView(contentView!!)
        // This must follow setContentView. The view was inflated with no parent, so it only
        // carries the FrameLayout params that applySize needs once it is attached.
        applySize()
        val dialogTitle = contentView!!.findViewById<RelativeLayout>(R.id.dialog_title)
        val icon = contentView!!.findViewById<ImageView>(R.id.icon)
        val title = contentView!!.findViewById<TextView>(R.id.title)
        negativeButton = contentView!!.findViewById(R.id.negative)
        neutralButton = contentView!!.findViewById(R.id.neutral)
        positiveButton = contentView!!.findViewById(R.id.positive)
        contentLayout = contentView!!.findViewById(R.id.content_dialog)
        val scrollMessage = contentView!!.findViewById<TextView>(R.id.content_text)
        val dialogNegativePositive =
            contentView!!.findViewById<LinearLayout>(R.id.negative_positive)

        // All three buttons route through this dialog's onClick, which dispatches by view id.
        negativeButton?.setOnClickListener(this)
        neutralButton?.setOnClickListener(this)
        positiveButton?.setOnClickListener(this)

        // The title row shows when an icon is set or the title is non-empty, and is hidden only
        // when both are missing.
        if (iconRes == 0) {
            if (this.title.isNullOrEmpty()) {
                dialogTitle.visibility = View.GONE
            } else {
                dialogTitle.visibility = View.VISIBLE
                icon.setImageResource(iconRes)
                title.text = this.title
            }
        } else {
            dialogTitle.visibility = View.VISIBLE
            icon.setImageResource(iconRes)
            title.text = this.title
        }

        // A null or empty message hides the message text view entirely.
        if (this.message.isNullOrEmpty()) {
            scrollMessage.visibility = View.GONE
        } else {
            scrollMessage.visibility = View.VISIBLE
            scrollMessage.text = message
        }

        // A custom view set before creation could not be added then, because contentLayout was
        // still null, so it is added here.
        if (customView != null) {
            contentLayout?.addView(customView)
        }
        // The whole button row is hidden when no button has text. Otherwise each button is shown
        // only when its own text is non-empty, so setting only the positive text shows a single
        // button.
        if (negativeText.isNullOrEmpty() && positiveText.isNullOrEmpty() && neutralText.isNullOrEmpty()) {
            dialogNegativePositive.visibility = View.GONE
        } else {
            dialogNegativePositive.visibility = View.VISIBLE
            this.negativeButton.let { negative: Button? ->
                negative?.visibility =
                    if (!negativeText.isNullOrEmpty()) View.VISIBLE else View.GONE
                negative?.text = negativeText
            }
            this.neutralButton.let { neutral: Button? ->
                neutral?.visibility = if (!neutralText.isNullOrEmpty()) View.VISIBLE else View.GONE
                neutral?.text = neutralText
            }
            this.positiveButton.let { positive: Button? ->
                positive?.visibility =
                    if (!positiveText.isNullOrEmpty()) View.VISIBLE else View.GONE
                positive?.text = positiveText
            }
        }
    }

    /**
     * Dismisses first, then calls the listener with this dialog and the button's view id as the
     * which argument. Subclasses can override this to change either step.
     */
    open fun onNegative() {
        dismiss()
        if (negativeListener != null) {
            negativeListener!!.onClick(this, R.id.negative)
        }
    }

    open fun onNeutral() {
        dismiss()
        if (neutralListener != null) {
            neutralListener!!.onClick(this, R.id.neutral)
        }
    }

    /**
     * A subclass override that calls super gets the dismiss and the listener call before its own
     * work runs.
     */
    open fun onPositive() {
        dismiss()
        if (positiveListener != null) {
            positiveListener!!.onClick(this, R.id.positive)
        }
    }

    /**
     * If the dialog is already created, the view is added at once. Otherwise it is only stored,
     * and initViews adds it later. A null view is ignored and keeps any earlier one.
     */
    fun setCustomView(view: View?): BrowserDialog {
        if (view != null) {
            customView = view
            contentLayout?.addView(customView)
        }
        return this
    }

    fun setIcon(@DrawableRes iconRes: Int): BrowserDialog {
        this.iconRes = iconRes
        return this
    }

    /**
     * Resolves a theme attribute to its resource id. If the attribute does not resolve, the id
     * stays 0 and the dialog behaves as if no icon was set.
     */
    fun setIconAttr(attr: Int): BrowserDialog {
        val out = TypedValue()
        context.theme.resolveAttribute(attr, out, true)
        iconRes = out.resourceId
        return this
    }

    /**
     * The resource text is converted to a plain String, which drops any styling. Like the other
     * setters, this only stores the value for initViews.
     */
    open fun setMessageRes(@StringRes messageRes: Int): BrowserDialog {
        message = context.getText(messageRes).toString()
        return this
    }

    open fun setMessage(message: String?): BrowserDialog {
        this.message = message
        return this
    }

    fun setNegativeTextRes(@StringRes negativeTextRes: Int): BrowserDialog {
        negativeText = context.getText(negativeTextRes).toString()
        return this
    }

    fun setNegativeText(negativeText: String?): BrowserDialog {
        this.negativeText = negativeText
        return this
    }

    fun setNegativeListener(listener: DialogInterface.OnClickListener?): BrowserDialog {
        negativeListener = listener
        return this
    }

    fun setNeutralTextRes(@StringRes neutralTextRes: Int): BrowserDialog {
        neutralText = context.getText(neutralTextRes).toString()
        return this
    }

    fun setNeutralText(neutralText: String?): BrowserDialog {
        this.neutralText = neutralText
        return this
    }

    fun setNeutralListener(listener: DialogInterface.OnClickListener?): BrowserDialog {
        neutralListener = listener
        return this
    }

    fun setPositiveTextRes(@StringRes positiveTextRes: Int): BrowserDialog {
        positiveText = context.getText(positiveTextRes).toString()
        return this
    }

    fun setPositiveText(positiveText: String?): BrowserDialog {
        this.positiveText = positiveText
        return this
    }

    fun setPositiveListener(listener: DialogInterface.OnClickListener?): BrowserDialog {
        positiveListener = listener
        return this
    }

    fun setTitleRes(@StringRes titleRes: Int): BrowserDialog {
        title = context.getText(titleRes).toString()
        return this
    }

    fun setTitle(title: String?): BrowserDialog {
        this.title = title
        return this
    }

    /**
     * This is the pixel size read by applySize during creation, and zero or negative keeps the
     * default.
     */
    fun setHeight(height: Int): BrowserDialog {
        this.height = height
        return this
    }

    fun setWidth(width: Int): BrowserDialog {
        this.width = width
        return this
    }

    /**
     * Clicks from views other than the three buttons are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.negative -> {
                onNegative()
            }

            R.id.neutral -> {
                onNeutral()
            }

            R.id.positive -> {
                onPositive()
            }
        }
    }

    /**
     * Views are built only here, after the platform's own onCreate. Subclasses call super first,
     * so these views exist before they add their own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }
}
