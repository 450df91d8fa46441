/*
 * Shows a full-screen popup grid of share targets. The grid lists installed apps that handle
 * plain-text SEND and whose package is in a configured list, followed by local entries with no
 * package. The list is built once and cached in shareApps. show stores the title, URL and image,
 * loads the list, inflates the layout and attaches a ShareAdapter. Tapping a cell either sends the
 * title and URL straight to that app's package, or, for a local entry, shares the app download
 * link or the page link through the system chooser.
 */
package com.ai.deepsearch.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.data.ShareAppInfoBean
import com.ai.deepsearch.utils.AppUtils

class ShareDialog(private val context: Context) {

    private var popupWindow: PopupWindow? = null
    private var contentView: View? = null
    /**
     * Cached across calls to show: once it holds any entry, loadShareApps returns without
     * rebuilding it.
     */
    private var shareApps: MutableList<ShareAppInfoBean>? = null
    private var gridView: GridView? = null
    private var adapter: ShareAdapter? = null
    private var shareTitle: String? = null
    private var shareUrl: String? = null
    private var shareDescription: String? = null
    private var shareImage: Bitmap? = null
    /**
     * defaultPackageNames[i] pairs with defaultAppNames[i], and localDefaultAppNames[i] pairs with
     * defaultIcons[i]. Because of this, addDefaultApps needs at least as many icons as local
     * names.
     */
    private val defaultPackageNames: Array<String>
    private val defaultAppNames: Array<String>
    private val localDefaultAppNames: Array<String>
    private val defaultIcons: IntArray

    /**
     * Appends the local entries without a package name. ShareItemClickListener relies on that
     * empty package to recognise them.
     */
    private fun addDefaultApps() {
        var index = 0
        for (appName in localDefaultAppNames) {
            ShareAppInfoBean().apply {
                mAppName = appName
                mAppIcon = context.resources.getDrawable(defaultIcons[index])
                shareApps?.add(this)
            }
            index++
        }
    }

    /**
     * Returns null when the list is already filled; loadShareApps treats null as no activities.
     */
    private fun queryShareActivities(): List<ResolveInfo>? {
        if (shareApps == null || shareApps!!.isEmpty()) {
            Intent("android.intent.action.SEND", null).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                type = "text/plain"
                return context.packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
            }

        } else {
            return null
        }
    }

    private fun loadShareApps() {

        if (shareApps != null && !shareApps!!.isEmpty()) {
            return
        }
        if (shareApps == null) {
            shareApps = ArrayList()
        }
        // With no app to share to, the list still gets the local entries.
        val shareActivities = queryShareActivities() ?: emptyList()
        var index: Int
        val added = ArrayList<String>()
        val pm = context.packageManager
        for (info in shareActivities) {
            ShareAppInfoBean().apply {
                mPkgName = info.activityInfo.packageName
                mAppName = info.loadLabel(pm).toString()
                mAppIcon = info.loadIcon(pm)
                // Entries without a label or an icon are left out.
                if (mAppName != null && mAppIcon != null) {
                    index = 0
                    // Keeps an app only if its package matches a configured one, ignoring case,
                    // and renames it to the configured display name. The added list drops repeats.
                    // For example, a package with two SEND activities appears once, because the
                    // second is skipped once its name is already present. The order follows the
                    // query result, not the configured list.
                    for (packageName in defaultPackageNames) {
                        if (packageName.equals(mPkgName, true)) {
                            if (!added.contains(defaultAppNames[index])) {
                                mAppName = defaultAppNames[index]
                                added.add(mAppName!!)
                                shareApps?.add(this)
                            }
                        }
                        index++
                    }
                }
            }

        }
        addDefaultApps()
    }

    /**
     * Uses the URL from AppUtils unless a non-empty download URL is stored in preferences, in
     * which case the stored one wins.
     */
    private fun shareAppDownloadLink(context: Context) {
        var url = AppUtils.getAppDownUrl(context)
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getAppDownloadUrl())) {
            url = SharedPreferencesUtils.getAppDownloadUrl()
        }
        val title = AppUtils.getAppName(context) + context.resources.getString(R.string.byfrost_new_slogan)
        sendText(title, url)
    }

    /**
     * With an empty title only the URL is sent. Otherwise the text is "title\nurl" and the title
     * also becomes the subject. If no activity can handle the intent, the call returns quietly.
     */
    private fun sendText(title: String, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        if (TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_TEXT, url)
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, "$title\n$url")
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
        }
        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.choosertitle_sharevia)
                )
            )
        } catch (ex: ActivityNotFoundException) {
        }
    }

    fun show(anchor: View, title: String, url: String, image: Bitmap?) {
        shareTitle = title
        shareUrl = url
        shareImage = image
        loadShareApps()
        // A new layout is inflated on each show; with a non-Activity context this is null.
        contentView = (context as? Activity)?.layoutInflater?.inflate(R.layout.browser_share_page_layout, null)

        if (popupWindow == null) {
            // The popup is focusable and fills the window.
            popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        }
        popupWindow?.apply {

            isOutsideTouchable = true
            setBackgroundDrawable(BitmapDrawable())
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            gridView = this@ShareDialog.contentView?.findViewById(R.id.share_app_grid)
            adapter = ShareAdapter()
            gridView?.adapter = adapter
            // Shown along the bottom of the anchor's window.
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
        }

        // Tapping the background area closes the popup.
        contentView?.findViewById<View>(R.id.popwindow_bg)?.apply {
            setOnClickListener {
                popupWindow?.dismiss()
            }
        }
    }

    /**
     * Holds the adapter position of its cell and reads the matching entry from shareApps when
     * tapped.
     */
    private inner class ShareItemClickListener(private val position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            var bean: ShareAppInfoBean? = null
            shareApps?.let { bean = it.getOrNull(position) }
            if (bean == null) {
                return
            }
            Intent(Intent.ACTION_SEND).apply {
                // The package, type and text are set only for installed apps; local entries leave
                // the intent unused.
                if (!TextUtils.isEmpty(bean?.mPkgName)) {
                    setPackage(bean?.mPkgName)
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareTitle + "\n" + shareUrl)
                }

                // Installed apps get the intent directly. Local entries are matched by name: the
                // first local name shares the app download link. The second shares the current
                // page, or the download link when the page is the native homepage.
                if (!TextUtils.isEmpty(bean?.mPkgName)) {
                    try {
                        context.startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                    }
                } else if (bean?.mAppName.equals(localDefaultAppNames[0], true)) {
                    shareAppDownloadLink(v!!.context)
                } else if (bean?.mAppName.equals(localDefaultAppNames[1], true)) {
                    if (!TextUtils.isEmpty(shareUrl) && shareUrl?.contains("x-native://homepage") == true) {
                        shareAppDownloadLink(v!!.context)
                    } else {
                        // The title has the form "<app name>-<share link label>:", and sendText
                        // puts the URL on the next line.
                        val title =
                            AppUtils.getAppName(context) + "-" + context.getResources().getString(R.string.contextmenu_sharelink) + ":"
                        sendText(title, shareUrl ?: "")
                    }
                }
                // Closes the popup after every tap that found an entry.
                popupWindow?.dismiss()
            }

        }
    }

    /**
     * Reads shareApps directly, so counts and cells follow the cached list; a null list gives zero
     * cells.
     */
    private inner class ShareAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return shareApps?.let { it.size } ?: 0
        }

        override fun getItem(position: Int): Any? {
            shareApps?.let { return it.getOrNull(position) }
            return null
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A new cell is inflated with a ShareViewHolder in its tag, and recycled cells reuse that
         * holder. The click listener is set again on every bind, because a recycled cell may now
         * show a different position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var parentView: View?
            if (convertView == null) {
                LayoutInflater.from(context).inflate(R.layout.browser_share_page_item, null).apply {
                    tag = ShareViewHolder().apply {
                        iconView = findViewById(R.id.share_app_icon_view)
                        titleView = findViewById(R.id.share_app_title_view)
                        itemParent = findViewById(R.id.share_item_parent)
                    }
                    parentView = this

                }
            } else {
                parentView = convertView
            }
            // Each cell shows its app and sends it the page when tapped.
            (parentView!!.tag as ShareViewHolder).apply {
                val bean = shareApps?.getOrNull(position)
                iconView?.setImageDrawable(bean?.mAppIcon)
                titleView?.text = bean?.mAppName
                itemParent?.setOnClickListener(ShareItemClickListener(position))
            }
            return parentView!!
        }

        private inner class ShareViewHolder {
            var iconView: ImageView? = null
            var titleView: TextView? = null
            var itemParent: RelativeLayout? = null
        }
    }

    /**
     * Reads the configured arrays once, when the dialog is constructed.
     */
    init {
        defaultPackageNames = context.resources.getStringArray(R.array.share_default_pkgname)
        defaultAppNames = context.resources.getStringArray(R.array.share_default_appname)
        localDefaultAppNames = context.resources.getStringArray(R.array.share_local_default_appname)
        defaultIcons = intArrayOf(R.drawable.browser_share, R.drawable.browser_share_website)
    }
}
