/*
 * Shows rows from a history cursor as clickable items with a title, a shortened URL and a logo.
 * The cursor is set from outside and never closed here; item count and binding both read it
 * directly, so a null or closed cursor yields an empty list. Each holder resets its logo before
 * choosing stored favicon bytes, a URL-based default icon or a fixed icon. Clicks are forwarded
 * through one shared listener, which must be set before binding for taps to be reported.
 */
package com.ai.deepsearch.ui.home.mostvisited

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.BrowserUtils
import com.ai.deepsearch.utils.BitmapUtils
import com.ai.deepsearch.utils.ImageColorUtils
import com.ai.deepsearch.view.RoundImageView

class MostVisitedAdapter(private val context: Context) :
    RecyclerView.Adapter<MostVisitedAdapter.VisitedItemHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Owned by the caller; replacing it does not close the previous cursor.
     */
    private var cursor: Cursor? = null
    private var clickListener: UrlClickListener? = null

    fun setCursor(cursor: Cursor?) {
        // Skips the full refresh when the same cursor instance is handed in again.
        if (this.cursor == cursor) return
        this.cursor = cursor
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean {
        return cursor == null || cursor!!.isClosed || cursor!!.count == 0
    }

    /**
     * A cursor that cannot move to the position leaves the holder's previous content in place.
     */
    override fun onBindViewHolder(holder: VisitedItemHolder, position: Int) {
        if (cursor == null || !cursor!!.moveToPosition(position)) return
        // Columns 2, 3 and 4 of the projection hold title, url and favicon
        holder.bind(
            cursor!!.getString(2),
            cursor!!.getString(3),
            cursor!!.getBlob(4),
            position % 2 == 0,
            clickListener
        )
    }

    override fun getItemCount(): Int {
        // A closed cursor reports zero rows so the list does not query it.
        return if (cursor == null || cursor!!.isClosed) 0 else cursor!!.count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitedItemHolder {
        val view = inflater.inflate(R.layout.browser_item_most_visited, parent, false)
        return VisitedItemHolder(view)
    }

    fun setClickListener(clickListener: UrlClickListener) {
        this.clickListener = clickListener
    }

    fun interface UrlClickListener {
        fun onUrlSelected(url: String)
    }

    inner class VisitedItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rootLayout: View = itemView.findViewById(R.id.layout_history_item)
        private val logoView: RoundImageView = itemView.findViewById(R.id.logo_history_item)
        private val titleView: TextView = itemView.findViewById(R.id.title_history_item)
        private val urlView: TextView = itemView.findViewById(R.id.url_history_item)
        private val dividerView: View = itemView.findViewById(R.id.search_most_visited_divider)

        private fun setLogo(bitmap: Bitmap) {
            logoView.setRoundBg(ImageColorUtils.getBackgroundColor(bitmap))
            logoView.setImageBitmap(bitmap)
        }

        private fun setDefaultLogo(url: String) {
            logoView.setDefaultIconByUrl(url)
        }

        fun bind(title: String?, url: String?, logoBytes: ByteArray?, isEven: Boolean, listener: UrlClickListener?) {
                titleView.text = title ?: ""
                urlView.text = BrowserUtils.hideLocalUrl(url ?: "")

                // Reset first because holders are recycled and would otherwise keep the previous
                // row's logo.
                logoView.setBackgroundBg(Color.WHITE)
                logoView.setImageDrawable(null)

                // If the bytes fail to decode, the logo stays empty on the white background set
                // above.
                if (logoBytes != null) {
                    val bitmap = BitmapUtils.decodeBitmap(logoBytes, null)
                    if (bitmap != null) setLogo(bitmap)
                } else if (!url.isNullOrEmpty()) {
                    setDefaultLogo(url)
                } else {
                    logoView.setImageResource(R.drawable.browser_search_url_icon)
                }

            // The click handler reads the URL from the tag, so a null URL is reported as an empty
            // string.
            rootLayout.tag = url
            rootLayout.setOnClickListener {
                listener?.onUrlSelected(rootLayout.tag?.toString() ?: "")
            }

            // Divider appears only for even positions, so rows 0, 2 and 4 show it and 1, 3 and 5
            // do not.
            dividerView.visibility = if (isEven) View.VISIBLE else View.GONE
        }
    }
}
