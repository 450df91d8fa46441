/*
 * Shows the user-agent choices from a string-array resource as a single-choice list and hands the
 * picked row index back to the calling screen. onCreate sets the layout, action bar and title,
 * then initData loads the choices, reads the current index from BrowserSettings and attaches the
 * adapter and click listener. The selection lives in selectedValue as the row position in string
 * form, and the adapter reads it on every redraw to place the check mark. A tap either returns a
 * new index with RESULT_OK or simply closes, after a short delay.
 */
package com.ai.deepsearch.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.ActionBarActivity
import com.ai.deepsearch.utils.DelayedRunner

class UserAgentSettingActivity : ActionBarActivity(), View.OnClickListener,
    AdapterView.OnItemClickListener {
    companion object {
        /**
         * Extra key under which returnResult stores the chosen row index as a String, for example
         * "1", not the displayed label.
         */
        const val EXTRA_USER_AGENT_VALUE = "user_agent_value"
    }

    private var listView: ListView? = null
    private var adapter: BaseAdapter? = null
    private val settings = BrowserSettings
    /**
     * Decimal string of a row position; each row compares its own position string against it.
     */
    private var selectedValue: String? = null
    private var choices: Array<String> = arrayOf()
    /**
     * Set by the first row tap and never cleared, so further taps are ignored while the delayed
     * close is pending.
     */
    private var itemClicked = false

    private fun initData() {
        choices = resources.getStringArray(R.array.pref_user_agent_choices)
        // The stored index becomes the checked row, so an index of 2 checks the third entry of
        // choices.
        selectedValue = settings.userAgentIndex.toString()
        // With no choices there is nothing to pick, so the screen closes before any list is set
        // up.
        if (selectedValue.isNullOrEmpty() || choices.isNullOrEmpty()) {
            finish()
            return
        }

        listView = findViewById(R.id.list_search_engine_options)
        adapter = ChoiceAdapter(this, choices.toList())
        listView?.apply {
            // The qualified this is needed because inside apply a bare adapter would mean the
            // ListView's own property.
            adapter = this@UserAgentSettingActivity.adapter
            onItemClickListener = this@UserAgentSettingActivity
        }
    }

    private fun returnResult() {
        val intent = Intent()
        intent.putExtra(EXTRA_USER_AGENT_VALUE, selectedValue)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finish() {
        super.finish()
        // Runs on every close, including returnResult and the back path, with no enter animation
        // and a slide-out to the right.
        overridePendingTransition(0, R.anim.browser_slide_out_right)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.group_actionbar_left -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_search_engine)
        setBrowserActionBar(this)
        setPageTitle(getString(R.string.accessibility_button_uaswitch))
        initData()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (itemClicked) return
        itemClicked = true

        // Example: stored index 2; tapping row 0 gives "0", which differs, so the list redraws and
        // "0" is returned; tapping row 2 gives "2" and the screen closes with no result set.
        val newValue = position.toString()
        if (newValue != selectedValue) {
            selectedValue = newValue
            // Both branches wait 200 before acting; itemClicked keeps a second tap from queuing
            // another close during that wait.
            DelayedRunner.getInstance().postDelayed({
                adapter?.notifyDataSetChanged()
                returnResult()
            }, 200)
        } else {
            DelayedRunner.getInstance().postDelayed({
                finish()
            }, 200)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on each resume: full screen is set when isFeatureAvailable() returns false
        // and cleared when it returns true.
        if (!BrowserSettings.isFeatureAvailable()) {
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun setCurrentLanguage() {
        super.setCurrentLanguage()
        // Reads the title from resources again after the base class has applied the language
        // change.
        setPageTitle(getString(R.string.accessibility_button_uaswitch))
    }

    /**
     * Inner so getView can read the activity's selectedValue; item ids are the positions
     * themselves.
     */
    private inner class ChoiceAdapter(
        context: Context,
        private val items: List<String>
    ) : BaseAdapter() {

        override fun getCount(): Int = items.size
        override fun getItem(position: Int): String = items[position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = convertView ?: LayoutInflater.from(parent?.context)
                .inflate(R.layout.browser_radio_fragment_item, parent, false)

            // Recycled rows keep their holder in the plain tag, so the child view lookups run only
            // when a row is first inflated.
            val viewHolder = view.tag as? ChoiceViewHolder ?: ChoiceViewHolder(view).also {
                view.tag = it
            }

            val item = getItem(position)
            val itemTag = position.toString()
            viewHolder.bind(item, itemTag, selectedValue)
            // The position string is stored under the item_tag key, apart from the holder kept in
            // the plain tag.
            view.setTag(R.id.item_tag, itemTag)
            return view
        }
    }

    private class ChoiceViewHolder(itemView: View) {
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val label: TextView = itemView.findViewById(R.id.content_item)
        private val check: ImageView = itemView.findViewById(R.id.select)

        fun bind(item: String, itemTag: String, selectedValue: String?) {
            icon.visibility = View.GONE
            label.text = item
            // INVISIBLE rather than GONE keeps the check's space on unselected rows so the layout
            // does not shift.
            check.visibility = if (itemTag == selectedValue) View.VISIBLE else View.INVISIBLE
        }
    }
}
