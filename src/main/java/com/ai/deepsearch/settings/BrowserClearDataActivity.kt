/*
 * Shows a list of browser data categories that can be cleared one at a time or all at once. The
 * list is built from three parallel string-array resources matched by index. onCreate calls
 * initViews, which builds ClearDataAdapter and wires up the list and the clear-all button; tapping
 * a row opens a confirmation dialog whose positive button runs clearData. Each clear calls
 * BrowserSettings, then marks rows in the adapter so getView redraws them as already cleared, and
 * updateClearAllButtonState asks the adapter whether to enable the clear-all button. Cleared state
 * lives only in the adapter, so each newly created activity starts with every row uncleared.
 */
package com.ai.deepsearch.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.ActionBarActivity
import com.ai.deepsearch.utils.ToastUtils

@Suppress("unused")
class BrowserClearDataActivity : ActionBarActivity(), View.OnClickListener, AdapterView.OnItemClickListener {
    private var listView: ListView? = null
    private var clearAllButton: TextView? = null
    private var adapter: ClearDataAdapter? = null
    private val settings = BrowserSettings

    /**
     * One list row; value is the key passed to BrowserSettings.clearOption, and isCleared decides
     * how getView draws the row.
     */
    private data class ClearDataItem(
        val name: String,
        val description: String,
        val value: String,
        var isCleared: Boolean = false
    )

    private inner class ClearDataAdapter(
        private val items: Array<String>,
        private val descriptions: Array<String>,
        private val values: Array<String>
    ) : BaseAdapter() {

        private val clearDataItems = mutableListOf<ClearDataItem>()

        init {
            // Rows pair the arrays by index and stop at the shortest one, so with 5 names, 5
            // descriptions and 4 values only 4 rows appear.
            val minLength = minOf(items.size, descriptions.size, values.size)
            for (i in 0 until minLength) {
                clearDataItems.add(ClearDataItem(
                    items.getOrElse(i) { "" },
                    descriptions.getOrElse(i) { "" },
                    values.getOrElse(i) { "" },
                    false
                ))
            }
        }

        fun isAllCleared(): Boolean {
            // all returns true on an empty list, so with no rows the clear-all button is disabled
            // from the start.
            return clearDataItems.all { it.isCleared }
        }

        fun markAllCleared() {
            for (i in clearDataItems.indices) {
                // Each row is replaced by a copy marked cleared, and a single notifyDataSetChanged
                // afterwards redraws the visible rows.
                clearDataItems[i] = clearDataItems[i].copy(isCleared = true)
            }
            notifyDataSetChanged()
        }

        fun markCleared(position: Int) {
            // Positions outside the list are ignored and cause no redraw.
            if (position in 0 until clearDataItems.size) {
                clearDataItems[position] = clearDataItems[position].copy(isCleared = true)
                notifyDataSetChanged()
            }
        }

        override fun getCount(): Int = clearDataItems.size

        override fun getItem(position: Int): ClearDataItem = clearDataItems[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val holder: ViewHolder

            // Rows are recycled: a freshly inflated view stores its ViewHolder in tag, and a
            // reused convertView gets its holder back from tag.
            if (convertView == null) {
                view = LayoutInflater.from(parent?.context)
                        .inflate(R.layout.browser_item_clear_data, parent, false)
                holder = ViewHolder(view)
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }

            val item = getItem(position)
            // Without a parent there is no context for strings or colours, so the view is returned
            // without being bound.
            val currentContext = parent?.context ?: return view

            holder.name.text = item.name
            holder.description.text = item.description

            // A cleared row shows the already-cleared label, disabled and in the tips colour; an
            // uncleared row shows the clear label, enabled and in the title blue.
            if (item.isCleared) {
                holder.clearText.text = currentContext.getString(R.string.already_cleared)
                holder.clearText.isEnabled = false
                holder.clearText.setTextColor(currentContext.resources.getColor(R.color.browser_tips_color))
            } else {
                holder.clearText.text = currentContext.getString(R.string.clear)
                holder.clearText.isEnabled = true
                holder.clearText.setTextColor(currentContext.resources.getColor(R.color.browser_title_blue))
            }

            // Hides the divider under the last row only: with 3 rows, position 2 gives 2 >= 2 and
            // gets GONE, while positions 0 and 1 stay VISIBLE.
            holder.divider.visibility = if (position >= clearDataItems.size - 1) View.GONE else View.VISIBLE

            return view
        }

        private inner class ViewHolder(view: View) {
            val name: TextView = view.findViewById(R.id.data_name)
            val description: TextView = view.findViewById(R.id.data_description)
            val clearText: TextView = view.findViewById(R.id.clear_text)
            val divider: View = view.findViewById(R.id.divider)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.browser_slide_out_right)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.group_actionbar_left -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser_clear_data)
        setBrowserActionBar(this)
        setPageTitle(getString(R.string.pref_privacy_clear_data))
        initViews()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Taps on rows already cleared do nothing; otherwise a dialog titled with the row's name
        // asks before clearData runs.
        val item = adapter?.getItem(position) ?: return

        if (item.isCleared) return

        AlertDialog.Builder(this)
            .setTitle(item.name)
            .setMessage(item.description)
            .setPositiveButton(R.string.clear) { _, _ -> clearData(item, position) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Fullscreen is dropped when BrowserSettings.isFeatureAvailable() returns true and set
        // otherwise, checked again on every resume.
        if (BrowserSettings.isFeatureAvailable()) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun setCurrentLanguage() {
        super.setCurrentLanguage()
        setPageTitle(getString(R.string.pref_privacy_clear_data))
    }

    private fun clearData(item: ClearDataItem, position: Int) {
        try {
            // If clearOption throws, the row stays uncleared and the button is not updated,
            // because the catch skips the remaining steps.
            settings.clearOption(item.value)
            adapter?.markCleared(position)
            updateClearAllButtonState()
            ToastUtils.show(this, R.string.clear_data_success)
        } catch (e: Exception) {
            ToastUtils.show(this, R.string.clear)
        }
    }

    private fun initViews() {
        listView = findViewById(R.id.list_clear_data)
        clearAllButton = findViewById(R.id.btn_clear_data_all)

        val items = resources.getStringArray(R.array.pref_clear_data_choices)
        val descriptions = resources.getStringArray(R.array.pref_clear_data_descriptions)
        val values = resources.getStringArray(R.array.pref_clear_data_values)

        adapter = ClearDataAdapter(items, descriptions, values)
        listView?.adapter = adapter
        listView?.onItemClickListener = this

        clearAllButton?.setOnClickListener{
            // After clearAllData every row is marked cleared at once, whatever its value.
            settings.clearAllData()
            adapter?.markAllCleared()
            updateClearAllButtonState()
            ToastUtils.show(this, R.string.clear_data_success)
        }

        // Runs once the adapter exists so the button matches the rows from the first frame.
        updateClearAllButtonState()
    }

    private fun updateClearAllButtonState() {
        // With no adapter this counts as not all cleared, which leaves the button enabled.
        val isAllCleared = adapter?.isAllCleared() ?: false
        clearAllButton?.apply {
            when {
                isAllCleared -> {
                    isEnabled = false
                    setTextColor(resources.getColor(R.color.browser_tips_color))
                }
                else -> {
                    text = getString(R.string.clear_all)
                    isEnabled = true
                    setTextColor(resources.getColor(R.color.browser_title_blue))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun startPreferencesForResult(callerActivity: Activity, requestCode: Int) {
            val intent = Intent(callerActivity, BrowserClearDataActivity::class.java)
            callerActivity.startActivityForResult(intent, requestCode)
            callerActivity.overridePendingTransition(R.anim.browser_slide_in_right, 0)
        }
    }
}
