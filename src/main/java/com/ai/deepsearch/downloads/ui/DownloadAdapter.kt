/*
 * Lists DownloadInfo rows in one of two layouts, fixed when the adapter is built: running
 * downloads, or finished ones through DownloadItemViewHolder. Each holder registers the adapter as
 * the click listener of its controls in bindAdapter, and stores the row's DownloadInfo in those
 * controls' tags each time it binds. onClick and onLongClick read that tag back and hand it to the
 * listener, so a view without a DownloadInfo tag is ignored.
 */
package com.ai.deepsearch.downloads.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DownloadedItemBinding
import app.binding.DownloadingItemBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.download.request.DownloadInfo
import com.ai.deepsearch.commonlib.download.util.Utils

/**
 * The rows of the downloads page: running downloads (progress, speed, pause or resume, delete) or,
 * with finished set, finished ones (DownloadItemViewHolder). Taps go to the listener with the
 * row's DownloadInfo.
 */
class DownloadAdapter(private val context: Context, private val finished: Boolean, private val listener: Listener) :
    RecyclerView.Adapter<DownloadAdapter.BaseViewHolder>(), View.OnClickListener, View.OnLongClickListener {

    interface Listener {
        /** A tap on a row (open) or on one of its controls, told by view.id. */
        fun onDownloadClick(view: View, info: DownloadInfo)

        /** A long press on a finished row. */
        fun onDownloadLongClick(view: View, info: DownloadInfo)
    }

    /**
     * Only assigning a new list redraws the rows, all of them at once through
     * notifyDataSetChanged; changing the current list in place redraws nothing.
     */
    var items: List<DownloadInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * bindAdapter runs once per holder, when it is created; bindData runs on every bind. Each
     * helper looks its view up by id within the row on every call.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bindAdapter(adapter: DownloadAdapter) {}

        abstract fun bindData(data: DownloadInfo, isOnEditMode: Boolean)

        fun getContext(): Context = itemView.context

        fun setText(id: Int, text: CharSequence?) {
            itemView.findViewById<TextView>(id).text = text
        }

        fun setItemData(id: Int, data: DownloadInfo) {
            itemView.findViewById<View>(id).tag = data
        }

        fun setClickListener(id: Int, listener: View.OnClickListener) {
            itemView.findViewById<View>(id).setOnClickListener(listener)
        }

        fun setLongClickListener(id: Int, listener: View.OnLongClickListener) {
            itemView.findViewById<View>(id).setOnLongClickListener(listener)
        }

        /** The APK's own icon, or the file placeholder. */
        fun loadApkIcon(data: DownloadInfo) {
            val icon = itemView.findViewById<ImageView>(R.id.item_icon)
            data.apkIcon?.let { icon.setImageDrawable(it) } ?: icon.setImageResource(R.drawable.browser_download_file_icon)
        }
    }

    private class DownloadingViewHolder(private val binding: DownloadingItemBinding) : BaseViewHolder(binding.root) {
        override fun bindAdapter(adapter: DownloadAdapter) {
            setClickListener(R.id.item_action, adapter)
            setClickListener(R.id.downloading_item_delete, adapter)
        }

        override fun bindData(data: DownloadInfo, isOnEditMode: Boolean) {
            binding.itemTitle.text = data.title
            binding.progress.progress = data.progress
            binding.itemPercent.text = "${data.progress}%"
            // Only a running download shows a rate, e.g. "1.2 MB/s"; failed and paused show their
            // text, and any other state shows the pending text.
            binding.itemSpeed.text = when (data.downloadState) {
                DownloadInfo.STATE_DOWNLOADING -> Utils.convertFileSize(data.speed) + "/s"
                DownloadInfo.STATE_FAILED -> getContext().getString(R.string.download_failed)
                DownloadInfo.STATE_PAUSED -> getContext().getString(R.string.download_pause)
                else -> getContext().getString(R.string.download_pending)
            }
            // The action shows pause while downloading or waiting and resume otherwise, e.g. for a
            // failed download.
            binding.itemAction.setImageResource(if (data.downloadState == DownloadInfo.STATE_DOWNLOADING
                || data.downloadState == DownloadInfo.STATE_WAITING) R.drawable.browser_download_pause else R.drawable.browser_download_resume)
            loadApkIcon(data)
            // The tags are reset on every bind because holders are recycled; without this, a
            // control would report the row it showed before.
            setItemData(R.id.item_action, data)
            setItemData(R.id.downloading_item_delete, data)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = if (finished) {
            DownloadItemViewHolder(context, DownloadedItemBinding.inflate(inflater, parent, false).root)
        } else {
            DownloadingViewHolder(DownloadingItemBinding.inflate(inflater, parent, false))
        }
        // bindAdapter runs for both layouts; the base version does nothing.
        holder.bindAdapter(this)
        return holder
    }

    /**
     * Edit mode is never switched on here: every bind passes false.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bindData(items[position], false)

    override fun onClick(view: View) {
        (view.tag as? DownloadInfo)?.let { listener.onDownloadClick(view, it) }
    }

    /**
     * Returns false when the view has no DownloadInfo tag, leaving the long press unhandled;
     * otherwise it consumes the press.
     */
    override fun onLongClick(view: View): Boolean {
        val info = view.tag as? DownloadInfo ?: return false
        listener.onDownloadLongClick(view, info)
        return true
    }
}
