package com.ai.deepsearch.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TabCaptureViewBinding
import com.ai.deepsearch.webview.Tab
import com.ai.deepsearch.webview.TabContent

/**
 * The tab switcher's cards: each tab's title, favicon and capture. A tap on a card picks its tab,
 * its close mark closes it.
 */
class TabNavAdapter(
    private val items: List<TabContent>,
    private val onPick: (Tab) -> Unit,
    private val onClose: (Tab) -> Unit
) : RecyclerView.Adapter<TabNavAdapter.Holder>() {

    class Holder(val binding: TabCaptureViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TabCaptureViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = (items[position] as? TabContent.TabContentData)?.data ?: return
        val tab = data.tab ?: return
        holder.binding.titleText.text = data.title
        holder.binding.tabIcon.setImageBitmap(data.favicon)
        holder.binding.tabView.setImageBitmap(data.screenshot)
        holder.binding.root.setOnClickListener { onPick(tab) }
        holder.binding.closeButton.setOnClickListener { onClose(tab) }
    }
}
