/*
 * Binds one DownloadInfo to a row of the download list. The adapter becomes the click and
 * long-click handler for the action button and the row container, and both views are tagged with
 * the item. The row shows a title, a size text and an edit icon that follows edit mode and
 * selection. A companion helper turns a count of seconds into clock text.
 */
package com.ai.deepsearch.downloads.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.download.Resource
import com.ai.deepsearch.commonlib.download.request.DownloadInfo
import com.ai.deepsearch.commonlib.download.request.SimpleURLResource
import com.ai.deepsearch.commonlib.download.util.Utils
import java.util.Locale

class DownloadItemViewHolder(context: Context, itemView: View) : DownloadAdapter.BaseViewHolder(itemView) {

    override fun bindAdapter(adapter: DownloadAdapter) {
        super.bindAdapter(adapter)
        setClickListener(R.id.item_action, adapter)
        setClickListener(R.id.item_container, adapter)
        setLongClickListener(R.id.item_container, adapter)
    }

    override fun bindData(data: DownloadInfo, isOnEditMode: Boolean) {
        setText(R.id.item_title, data.getTitle())
        // sizeText is cached on the item, so it is worked out only on the first bind where it is
        // empty and reused after that.
        if (TextUtils.isEmpty(data.sizeText)) {
            // A missing file shows the file-not-exist text instead of a size.
            if (data.getDownloadState() == DownloadInfo.STATE_FILE_MISSING) {
                data.sizeText = getContext().getResources().getString(R.string.file_not_exist)
            } else {
                data.sizeText = Utils.convertFileSize(data.getTotalSizeInBytes())
            }
        }

        setText(R.id.item_size, data.sizeText)
        setItemData(R.id.item_action, data)
        setItemData(R.id.item_container, data)

        val resource: Resource? = data.getResource()
        if (resource is SimpleURLResource) {
            // Both branches load the icon. Only an APK resource with a known icon also swaps the
            // title set above for the APK name.
            if ("application/vnd.android.package-archive".equals(resource.mimeType, ignoreCase = true) && data.getApkIcon() != null) {
                loadApkIcon(data)
                setText(R.id.item_title, data.getApkName())
            } else {
                loadApkIcon(data)
            }
        }
        // A layout without this view simply gets no edit icon.
        val editIcon: ImageView? = itemView.findViewById(R.id.download_item_edit_icon)
        if (editIcon != null) {
            // In edit mode the icon shows whether the item is selected; outside edit mode it is
            // the grey "more" icon.
            editIcon.setImageResource(
                    if (isOnEditMode) (if (data.isSelect) R.drawable.browser_item_selete else R.drawable.browser_item_unselete) else R.drawable.browser_home_other_more_gray
            )
        }
    }

    companion object {

        const val SECONDS_PER_HOUR = 60 * 60
        const val SECONDS_PER_MINUTE = 60

        @JvmStatic
        fun formatTimeInSecs(timeInSeconds: Int): String {
            // For example, 3725 gives 1 hour, 125 seconds left, then 2 minutes and 5 seconds, so
            // "01:02:05". 125 has no hours, so it gives "02:05".
            val hours: Int = timeInSeconds / SECONDS_PER_HOUR
            var secondsLeft = timeInSeconds - hours * SECONDS_PER_HOUR
            val minutes = secondsLeft / SECONDS_PER_MINUTE
            secondsLeft -= minutes * SECONDS_PER_MINUTE
            return if (hours > 0) {
                // Locale.US keeps the digits ASCII whatever the device locale.
                String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secondsLeft)
            } else {
                String.format(Locale.US, "%02d:%02d", minutes, secondsLeft)
            }
        }
    }
}
