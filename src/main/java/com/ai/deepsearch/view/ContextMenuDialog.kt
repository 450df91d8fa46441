/*
 * Shows a floating context menu for a WebView hit test result, and the hit type decides which menu
 * appears. show looks up a pair of parallel id and string arrays for the type and creates or
 * reuses a Dialog. buildMenu then adds one bold text row per menu id to a newly inflated layout.
 * Finally the window is placed at the touch point and moved up so it stays above the toolbar and
 * below the status bar. Each row gets a ContextMenuClickListener that carries the hit result, the
 * controller and the dialog, so the dialog must exist before the rows are built.
 */
package com.ai.deepsearch.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView.HitTestResult
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.DisplayUtils
import com.ai.deepsearch.commonlib.tools.ScreenUtils
import com.ai.deepsearch.settings.BrowserSettings
import com.ai.deepsearch.ui.ContextMenuClickListener
import com.ai.deepsearch.utils.ViewUtils
import com.ai.deepsearch.webview.BrowserController

class ContextMenuDialog(
    private val context: Context,
    private val webViewController: BrowserController?,
    private val hitTestResult: HitTestResult?
) {

    private var dialog: Dialog? = null
    private var hitType = 0
    private var contentView: View? = null
    private var menuParent: LinearLayout? = null
    /**
     * Row 0 holds view ids and row 1 holds the matching string resource ids. Both rows have the
     * same length, and index i in one pairs with index i in the other.
     */
    private var menuItems: Array<IntArray>? = null
    private val resources: Resources
    private var contentHeight = 0
    private var maxTextWidth = 0
    private val items: ContextMenuItems

    private fun loadMenuItems(hitType: Int) {
        this.menuItems = items.getMenuItems(hitType)
    }

    /**
     * Fills menuParent with one TextView per entry in menuItems. Inflating the layout needs an
     * Activity context; without one, contentView stays null and show stops before displaying
     * anything.
     */
    @Suppress("ReplaceArrayEqualityOpWithArraysEquals")
    private fun buildMenu() {
        contentView = null

        (context as? Activity)?.apply {
            contentView = layoutInflater.inflate(R.layout.browser_contextmenu_dialog_layout, null)
        }
        menuParent = contentView?.findViewById(R.id.menu_item_parent)
        // Every row is 200dp wide and wraps its height, and all rows share this one params object.
        val params = LinearLayout.LayoutParams(DisplayUtils.dpToPx(context, 200f), ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_VERTICAL
        val divHeight = resources.getDimensionPixelOffset(R.dimen.context_menu_dialog_divider_height)
        menuItems?.apply {
            for (i in get(0).indices) {
                val itemView = TextView(context)
                // The row uses the menu id as its view id, and the listener below gets both ids
                // for the same index.
                itemView.id = get(0)[i]
                itemView.text = itemView.context.getString(get(1)[i])
                itemView.setTextColor(itemView.context.resources.getColor(R.color.browser_title_color))
                itemView.textSize = 14f
                itemView.setSingleLine(true)
                itemView.setTypeface(null, Typeface.BOLD)
                itemView.gravity = Gravity.START
                itemView.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.context_menu_dialog_margin_left_right),
                    resources.getDimensionPixelOffset(R.dimen.context_menu_dialog_margin_top_btm),
                    resources.getDimensionPixelOffset(R.dimen.context_menu_dialog_margin_left_right),
                    resources.getDimensionPixelOffset(R.dimen.context_menu_dialog_margin_top_btm)
                )
                menuParent?.addView(itemView, params)
                // The dialog passed here was created in show just before buildMenu was called, so
                // it is non-null on every path through show.
                itemView.setOnClickListener(
                    ContextMenuClickListener(
                        context, get(0)[i], get(1)[i], hitTestResult, webViewController,
                        dialog
                    )
                )
                val paint = itemView.paint
                // The width is measured with the row's own paint, so the bold 14sp style set above
                // is counted. maxTextWidth keeps the widest label seen, across calls too, because
                // nothing here resets it.
                val textWidth = paint.measureText(resources.getString(get(1)[i])).toInt()
                if (maxTextWidth < textWidth) {
                    maxTextWidth = textWidth
                }
                if (i != get(0).size - 1) {
                    val divider = View(context)
                    val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, divHeight)
                    divider.setBackgroundColor(resources.getColor(R.color.settings_list_divider))
                }
            }
        }
    }

    /**
     * Returns false when no dialog exists.
     */
    fun isShowing() = dialog?.isShowing == true

    /**
     * Clears both references, so a later show inflates a new layout and creates a new Dialog.
     */
    fun dismiss() {
        contentView = null
        dialog?.dismiss()
        dialog = null
    }

    fun show(hitType: Int, x: Float, y: Float) {
        this.hitType = hitType
        loadMenuItems(hitType)
        // Any hit type that getMenuItems does not map ends here, and nothing is shown.
        if (menuItems == null) {
            return
        }
        // A dialog kept from an earlier show is reused. buildMenu then inflates a new view, which
        // replaces the dialog's old content.
        if (dialog == null) {
            dialog = Dialog(context, R.style.dialog)
        }
        buildMenu()
        dialog?.apply {
            // If no layout was inflated, show returns here and the dialog is not shown.
            contentView?.let {
                setContentView(it)
            } ?: return
        }
        dialog?.window?.let { window ->
            val attr = window.attributes
            // Top-left gravity makes attr.x and attr.y offsets from the top-left corner, so the
            // menu opens at the touch point.
            window.setGravity(Gravity.LEFT or Gravity.TOP)
            attr.x = x.toInt()
            attr.y = y.toInt()
            // The window width comes from a fixed dimension, not from the measured label widths.
            attr.width = context.resources.getDimensionPixelOffset(R.dimen.context_menu_dialog_maxwidth)
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The content height is read from the view before the window is shown, so the overflow
            // check below can use it.
            contentView?.let { contentHeight = ViewUtils.getHeightOfView(it) } ?: return
            val screenHeight: Int = ScreenUtils.getScreenHeight(context)
            val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(context)
            // Moves the menu up when it would run past the toolbar. Example: screen 1920px,
            // toolbar 150px, menu 400px, y = 1500. Then 1900 exceeds 1770, so attr.y becomes 1920
            // − 400 − 150 = 1370.
            if (y + contentHeight > screenHeight - resources.getDimension(R.dimen.toolbar_height)) {
                attr.y = (screenHeight - contentHeight - resources.getDimension(R.dimen.toolbar_height)).toInt()
            }
            // When the settings feature is on, the offset is also shifted up by the status bar
            // height.
            if (BrowserSettings.instance.isFeatureAvailable()) {
                attr.y -= statusBarHeight
            }
            // Keeps the menu's top out of the status bar: a result of 20 with a 60px status bar
            // becomes 60.
            attr.y = attr.y.coerceAtLeast(statusBarHeight)
            window.attributes = attr
            dialog?.show()
        }
    }

    /**
     * Menu tables, one per hit type. Each is a two-row array as described for menuItems, so the
     * ids and string ids in a table must stay in the same order and count.
     */
    private object ContextMenuItems {

        private val dialMenuIds = arrayOf(
            intArrayOf(
                R.id.dial_context_menu_id, R.id.add_contact_context_menu_id, R.id.copy_phone_context_menu_id
            ), intArrayOf(
                R.string.contextmenu_dial_dot,
                R.string.contextmenu_add_contact,
                R.string.contextmenu_copy
            )
        )

        private val emailMenuIds = arrayOf(
            intArrayOf(R.id.email_context_menu_id, R.id.copy_mail_context_menu_id),
            intArrayOf(R.string.contextmenu_send_mail, R.string.contextmenu_copy)
        )

        private val mapMenuIds = arrayOf(
            intArrayOf(R.id.map_context_menu_id, R.id.copy_geo_context_menu_id),
            intArrayOf(R.string.contextmenu_map, R.string.contextmenu_copy)
        )

        private val linkMenuIds = arrayOf(
            intArrayOf(
                R.id.open_newtab_context_menu_id,
                R.id.open_newtab_background_context_menu_id,
                R.id.save_link_context_menu_id,
                R.id.copy_link_context_menu_id
            ),
            intArrayOf(
                R.string.contextmenu_openlink_newwindow,
                R.string.contextmenu_openlink_newwindow_background,
                R.string.contextmenu_savelink,
                R.string.contextmenu_copylink
            )
        )
        private val imageMenuIds = arrayOf(
            intArrayOf(
                R.id.view_image_context_menu_id,
                R.id.download_context_menu_id,
                R.id.share_link_context_menu_id, R.id.image_ad_mark
            ),
            intArrayOf(
                R.string.contextmenu_view_image,
                R.string.contextmenu_download_image,
                R.string.contextmenu_sharelink,
                R.string.mark_image_ad
            )
        )

        private val selectTextMenuIds = arrayOf(
            intArrayOf(
                R.id.select_text_menu_id
            ), intArrayOf(
                R.string.select_dot
            )
        )

        private val imageAndLinkMenuIds = arrayOf(
            intArrayOf(
                R.id.view_image_context_menu_id,
                R.id.download_context_menu_id,
                R.id.open_newtab_context_menu_id,
                R.id.open_newtab_background_context_menu_id,
                R.id.save_link_context_menu_id,
                R.id.copy_link_context_menu_id,
                R.id.image_ad_mark
            ),
            intArrayOf(
                R.string.contextmenu_view_image,
                R.string.contextmenu_download_image,
                R.string.contextmenu_openlink_newwindow,
                R.string.contextmenu_openlink_newwindow_background,
                R.string.contextmenu_savelink,
                R.string.contextmenu_copylink,
                R.string.mark_image_ad
            )
        )

        fun getMenuItems(hitType: Int): Array<IntArray>? {
            return when (hitType) {
                HitTestResult.PHONE_TYPE -> dialMenuIds
                HitTestResult.GEO_TYPE -> mapMenuIds
                HitTestResult.EMAIL_TYPE -> emailMenuIds
                HitTestResult.IMAGE_TYPE -> imageMenuIds
                // An image that is also a link gets the combined image-and-link table from API 23
                // on, and the image-only table below that.
                HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> if (Build.VERSION.SDK_INT >= 23) imageAndLinkMenuIds else imageMenuIds
                HitTestResult.SRC_ANCHOR_TYPE -> linkMenuIds
                else -> null
            }
        }
    }

    /**
     * resources and items are assigned here, before any call to show can reach buildMenu, which
     * reads both.
     */
    init {
        items = ContextMenuItems
        resources = context.resources
    }
}
