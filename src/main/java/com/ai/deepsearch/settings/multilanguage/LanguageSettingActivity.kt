package com.ai.deepsearch.settings.multilanguage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageSettingBinding
import app.binding.LanguageSettingItemBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.ui.ActionBarActivity

/**
 * The languages the app speaks; a tap keeps the choice and the pages take its locale.
 */
class LanguageSettingActivity : ActionBarActivity() {
    companion object {
        /** language or language-country, one per row. */
        private val CODES = arrayOf("en", "ar", "bg", "cs", "da", "de", "el", "es-ES", "es-US", "fr",
            "iw", "hi", "hr", "hu", "in", "it", "ja", "ko", "ms", "nb", "nl", "pl", "pt-BR", "pt-PT",
            "ro", "ru", "sk", "sr", "th", "tr", "uk", "vi", "zh-CN", "zh-TW")

        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, LanguageSettingActivity::class.java))
            // Slides in from the right, the reverse of the base class's slide-out.
            activity.overridePendingTransition(R.anim.browser_slide_in_right, 0)
        }
    }

    private lateinit var binding: LanguageSettingBinding
    private val languages = CODES.map { code ->
        code.split("-").let { Language(it[0], it.getOrNull(1)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LanguageSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBrowserActionBar(this)
        setPageTitle(getString(R.string.browser_setting_multi_language))
        val current = SharedPreferencesUtils.getLanguageSelected(this)
        languages.forEach {
            it.selected = it.language == (current?.language ?: Language.LANG_EN) && it.country == (current?.country ?: "")
        }
        binding.optionsList.layoutManager = LinearLayoutManager(this)
        binding.optionsList.adapter = LanguageAdapter()
    }

    private fun select(language: Language) {
        SharedPreferencesUtils.put(Language.DEFAULT_LANGUAGE_KEY, language.language)
        SharedPreferencesUtils.put(Language.DEFAULT_COUNTRY_KEY, language.country)
        // Applies the new locale to this page and the application context before leaving.
        setCurrentLanguage()
        // The page below applies the choice in its onResume.
        finish()
    }

    override fun setCurrentLanguage() {
        super.setCurrentLanguage()
        setPageTitle(getString(R.string.browser_setting_multi_language))
    }


    private class Holder(val binding: LanguageSettingItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class LanguageAdapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LanguageSettingItemBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = languages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val language = languages[position]
            holder.binding.languageName.text = language.getLanguageName(this@LanguageSettingActivity)
            holder.binding.selectedIcon.visibility = if (language.selected) View.VISIBLE else View.INVISIBLE
            // No divider under the last row.
            holder.binding.divider.visibility = if (position == languages.size - 1) View.GONE else View.VISIBLE
            // Set on every bind, so the listener holds this row's language.
            holder.binding.root.setOnClickListener { select(language) }
        }
    }
}
