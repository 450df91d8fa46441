/*
 * Lists the video choices from a string-array resource as a single-choice list and returns the
 * chosen row index to the caller. onCreate sets the layout, action bar and title; initData then
 * loads the choices, takes the current index from BrowserSettings and connects the adapter and
 * click listener. selectedValue holds the chosen position as a string and the adapter checks it on
 * each redraw to decide which row shows the mark. A tap on a different row returns it with
 * RESULT_OK, while a tap on the current row only closes, both after a short delay.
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

class UserVideoSettingActivity : ActionBarActivity(), View.OnClickListener,
    AdapterView.OnItemClickListener {
    companion object {
        /**
         * Key for the String extra carrying the picked row position, for example "0".
         */
        const val EXTRA_USER_VIDEO_VALUE = "user_video_value"
    }

    private var listView: ListView? = null
    private var adapter: BaseAdapter? = null
    /**
     * Position of the checked row as a string, compared with each row's own position string in
     * getView.
     */
    private var selectedValue: String? = null
    /**
     * Becomes true on the first tap and stays true, blocking repeat taps until the screen is gone.
     */
    private var itemClicked = false
    private val settings = BrowserSettings
    private var choices: Array<String> = arrayOf()

    private fun initData() {
        choices = resources.getStringArray(R.array.pref_user_video_choices)
        // An index of 1 here means the second entry of choices starts checked.
        selectedValue = settings.userVideoIndex.toString()
        // An empty choices array closes the screen before the list is built.
        if (selectedValue.isNullOrEmpty() || choices.isNullOrEmpty()) {
            finish()
            return
        }

        listView = findViewById(R.id.list_search_engine_options)
        adapter = ChoiceAdapter(this, choices.toList())
        listView?.apply {
            // Qualified this, since a bare adapter inside apply refers to the ListView property.
            adapter = this@UserVideoSettingActivity.adapter
            onItemClickListener = this@UserVideoSettingActivity
        }
    }

    private fun returnResult() {
        val intent = Intent()
        intent.putExtra(EXTRA_USER_VIDEO_VALUE, selectedValue)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finish() {
        super.finish()
        // Applied on every close path, so returning a result also slides the screen out to the
        // right.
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
        setPageTitle(getString(R.string.browser_setting_video_title))
        initData()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (itemClicked) return
        itemClicked = true

        // Example: stored index 1; tapping row 3 gives "3", which differs, so "3" is returned with
        // RESULT_OK; tapping row 1 gives "1" and the screen only finishes, leaving no result set.
        val newValue = position.toString()
        if (newValue != selectedValue) {
            selectedValue = newValue
            // The list is refreshed to move the check just before returnResult closes the screen,
            // inside the same 200-delayed task.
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
        // Full screen depends on isFeatureAvailable(), re-evaluated on every resume.
        if (!BrowserSettings.isFeatureAvailable()) {
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun setCurrentLanguage() {
        super.setCurrentLanguage()
        // Title is reloaded from resources after the base class changes the language.
        setPageTitle(getString(R.string.browser_setting_video_title))
    }

    /**
     * Item ids equal positions, which is the same numbering stored in selectedValue.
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

            // A reused row already has its holder in the plain tag; only a newly inflated row
            // creates one.
            val viewHolder = view.tag as? ChoiceViewHolder ?: ChoiceViewHolder(view).also {
                view.tag = it
            }

            val item = getItem(position)
            val itemTag = position.toString()
            viewHolder.bind(item, itemTag, selectedValue)
            // Keeps the position string under the item_tag key, separate from the holder.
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
            // The check is shown only where the position string matches selectedValue; INVISIBLE
            // keeps its space on the other rows.
            check.visibility = if (itemTag == selectedValue) View.VISIBLE else View.INVISIBLE
        }
    }
}
