/*
 * Reads the language choice saved through SharedPreferencesUtils and turns it into the forms
 * callers need: raw codes, a display name or a resource-style tag. setLocale applies a language
 * and country to a context's resources. Every reader returns an empty string when nothing is
 * saved, except getMIGLanguageMark, which returns en.
 */
package com.ai.deepsearch.settings.multilanguage

import android.content.Context
import com.ai.deepsearch.BrowserApplication
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import java.util.Locale

/**
 * 语言工具类
 */
object LocaleUtils {
    /**
     * 获取当前语言
     */
    @JvmStatic
    fun getCurrentLanguage(): String {
        // Unlike the other readers, this one takes no context and reads through the
        // BrowserApplication instance.
        return SharedPreferencesUtils.getLanguageSelected(BrowserApplication.getInstance())?.language ?: ""
    }

    /**
     * 通过本地语言修改语言
     */
    @JvmStatic
    fun setLocale(language: String, country: String, context: Context) {
        // The pair is used exactly as passed in; this method does not route it through Language
        // normalization.
        val locale = Locale(language, country)

        val resources = context.resources ?: return
        val configuration = resources.configuration ?: return
        val displayMetrics = resources.displayMetrics

        // Setting the layout direction from the same locale mirrors the layout for right-to-left
        // languages such as ar, and updateConfiguration then applies both changes to this
        // Resources object.
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * 获取地区
     */
    @JvmStatic
    fun getCountry(context: Context): String {
        return SharedPreferencesUtils.getLanguageSelected(context)?.country ?: ""
    }

    /**
     * 获取语言
     */
    @JvmStatic
    fun getLanguage(context: Context): String {
        return SharedPreferencesUtils.getLanguageSelected(context)?.language ?: ""
    }

    /**
     *  获取语言名称
     */
    @JvmStatic
    fun getLanguageName(context: Context): String {
        return SharedPreferencesUtils.getLanguageSelected(context)?.getLanguageName(context) ?: ""
    }

    /**
     * 获取Locale语言标记
     */
    @JvmStatic
    fun getMIGLanguageMark(context: Context): String {
        val language = SharedPreferencesUtils.getLanguageSelected(context)
            ?: return "en"

        var localeName = language.language.lowercase(Locale.ENGLISH)
        val country = language.country
        // Builds an Android resource-qualifier style tag: Language("pt", "br") gives pt-rBR, a
        // language with no country gives just the language, and an empty language drops the -r
        // separator so only the country remains.
        if (country.isNotEmpty()) {
            val localePrefix = when {
                localeName.isEmpty() -> ""
                else -> "-r"
            }
            localeName = "$localeName$localePrefix${country.uppercase(Locale.ENGLISH)}"
        }

        // When both parts are empty the result is the en default, the same as when no language is
        // saved.
        return localeName.ifEmpty { "en" }
    }
}
