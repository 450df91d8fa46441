package com.ai.deepsearch.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.binding.ActivitySettingsSearchEngineBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.ActionBarActivity
import com.ai.deepsearch.ui.search.SearchEngineHelper
import com.ai.deepsearch.ui.search.SearchEngineManager

/**
 * Single-choice list for the setting named by EXTRA_KEY: the search engine (its name goes back)
 * or the ad-block time limit (its position goes back as a decimal string), in EXTRA_VALUE.
 */
class SearchEngineSettingActivity : ActionBarActivity(), AdapterView.OnItemClickListener {
    companion object {
        const val EXTRA_KEY = "search_engine_key"
        const val EXTRA_VALUE = "search_engine_value"
        const val KEY_SEARCH_ENGINE = "search_engine"
        const val KEY_DEFAULT_AD_TIME = "default_ad_time"
    }

    private lateinit var binding: ActivitySettingsSearchEngineBinding
    private val settings = BrowserSettings
    private var isEngineList = true
    /** Row labels and, for each row, the value that goes back. */
    private var labels: List<String> = emptyList()
    private var values: List<String> = emptyList()
    private var selectedValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsSearchEngineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBrowserActionBar(this)
        // Any other key, or no key at all, gives the engine list.
        isEngineList = intent.getStringExtra(EXTRA_KEY) != KEY_DEFAULT_AD_TIME
        if (isEngineList) {
            val engines = SearchEngineManager.getInstance(this).searchEngineList
            // values and labels share order and length; a row's position indexes both.
            values = engines.map { it.name }
            labels = engines.map { it.label }
            selectedValue = settings.searchEngineName
        } else {
            labels = resources.getStringArray(R.array.pref_default_ad_time_limite).toList()
            // Row indices as strings: three labels give "0", "1", "2".
            values = labels.indices.map { it.toString() }
            // Compared as a string with the row values, so it must hold such an index.
            selectedValue = settings.defaultAdTime
        }
        // Called once isEngineList is known, since the title depends on it.
        setCurrentLanguage()
        binding.searchEngineOptions.adapter = ChoiceAdapter()
        binding.searchEngineOptions.onItemClickListener = this
    }

    override fun setCurrentLanguage() {
        super.setCurrentLanguage()
        setPageTitle(getString(if (isEngineList) R.string.pref_content_search_engine else R.string.pref_default_ad_time))
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Picking the current choice sets no result, so the caller gets RESULT_CANCELED; both
        // cases close the page.
        if (values[position] != selectedValue) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_VALUE, values[position]))
        }
        finish()
    }


    private inner class ChoiceAdapter : BaseAdapter() {
        override fun getCount(): Int = labels.size
        override fun getItem(position: Int): String = labels[position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Views are reused, so every row sets icon, text and mark again.
            val view = convertView ?: LayoutInflater.from(parent?.context)
                .inflate(R.layout.browser_radio_fragment_item, parent, false)
            val icon = view.findViewById<ImageView>(R.id.icon)
            if (isEngineList) {
                // The icon is looked up by engine name.
                SearchEngineHelper.loadIcon(view.context, icon, values[position])
            }
            icon.visibility = if (isEngineList) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.content_item).text = labels[position]
            view.findViewById<View>(R.id.select).visibility =
                if (values[position] == selectedValue) View.VISIBLE else View.INVISIBLE
            return view
        }
    }
}
