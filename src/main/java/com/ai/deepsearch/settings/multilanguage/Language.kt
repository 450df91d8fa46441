/*
 * Turns a stored language code and optional country code into a normalized pair plus the string
 * resource that names it, so settings code can display and compare language choices. Construction
 * runs normalize immediately: de and el are matched directly, and every other code goes through
 * lookupNameResId, which may rewrite he to iw and id to in while picking the resource. Any code
 * that ends on the English resource, including unknown codes and zh outside CN and TW, is reset to
 * language en with an empty country. Matching ignores case, but the stored codes keep the caller's
 * case unless they are rewritten. getLanguageName only reads the resolved resource id.
 */
package com.ai.deepsearch.settings.multilanguage

import android.content.Context
import androidx.annotation.StringRes
import com.ai.deepsearch.R

/**
 * 语言数据对象
 *
 * 与项目保存的语言信息关联对应
 */
class Language(language: String, country: String? = null) {
    /**
     * Set only by the constructor and normalization; after init it holds the caller's code as
     * given, or iw, in or en when normalization rewrote it.
     */
    var language: String = language
        private set

    /**
     * A null country becomes the empty string, so the equals checks below never see null; it is
     * also cleared when the language falls back to English.
     */
    var country: String = country ?: ""
        private set

    /**
     * The English id is only a starting value, since normalize always overwrites it during init;
     * normalize's fallback test also compares against this same English id.
     */
    @StringRes
    var languageNameResId: Int = R.string.base_settings_language_en
        private set

    var selected = false

    /**
     * Runs after the property initializers above, so language and country already hold the
     * constructor values when normalize reads them.
     */
    init {
        normalize()
    }

    /**
     * 规范化语言对象
     *
     * 主要用来处理同一种语言多个代码的融合，无法识别的语言回落为英语
     * 例如：he 统一为 iw，id 统一为 in
     */
    private fun normalize() {
        // de and el are checked before the lookup table, so lookupNameResId is never called for
        // them and their country is kept unchanged.
        languageNameResId = when {
            language.equals(LANG_DE, ignoreCase = true) -> {
                R.string.base_settings_language_de
            }
            language.equals(LANG_EL, ignoreCase = true) -> {
                R.string.base_settings_language_el
            }
            else -> {
                lookupNameResId()
            }
        }

        // Equality with the English id is the only fallback signal, so an explicit en, any unknown
        // code and an unmatched zh region all collapse here; for example Language("xx", "FR") ends
        // as language en with an empty country.
        if (languageNameResId == R.string.base_settings_language_en) {
            language = LANG_EN
            country = ""
        }
    }

    /**
     * 查找实际代表语言的ID
     */
    @StringRes
    private fun lookupNameResId(): Int {
        // Only the first branch uses it, and the others read the property; this gives the same
        // result because the property is only reassigned inside a branch that has already matched,
        // and when stops at the first match.
        @StringRes val id: Int = language.let {
            when {
                it.equals(LANG_ES, ignoreCase = true) -> {
                    // The region is matched without case, so es with us, US or Us selects the US
                    // variant; any other region, including an empty one, selects the generic
                    // Spanish name and keeps that region.
                    when {
                        country.equals(COUNTRY_US, ignoreCase = true) ->
                            R.string.base_settings_language_es_us
                        country.equals(COUNTRY_MX, ignoreCase = true) ->
                            R.string.base_settings_language_es_la
                        country.equals(COUNTRY_ES, ignoreCase = true) ->
                            R.string.base_settings_language_es_es
                        else ->
                            R.string.base_settings_language_es
                    }
                }
                language.equals(LANG_FR, ignoreCase = true) ->
                    R.string.base_settings_language_fr
                // Both Hebrew codes map to one name and the stored code is rewritten to iw, so
                // Language("he") and Language("iw") end with identical language fields; the
                // country is left as given.
                language.equals(LANG_IW, ignoreCase = true) ||
                        language.equals(LANG_HE, ignoreCase = true) -> {
                    language = LANG_IW
                    R.string.base_settings_language_he
                }
                language.equals(LANG_HU, ignoreCase = true) ->
                    R.string.base_settings_language_hu
                // Indonesian is merged the same way: id is stored as in, so a later comparison
                // against LANG_IN matches either input.
                language.equals(LANG_IN, ignoreCase = true) ||
                        language.equals(LANG_ID, ignoreCase = true) -> {
                    language = LANG_IN
                    R.string.base_settings_language_id
                }
                language.equals(LANG_IT, ignoreCase = true) ->
                    R.string.base_settings_language_it
                language.equals(LANG_JA, ignoreCase = true) ->
                    R.string.base_settings_language_ja
                language.equals(LANG_KO, ignoreCase = true) ->
                    R.string.base_settings_language_ko
                language.equals(LANG_PT, ignoreCase = true) -> {
                    // Portuguese keeps a generic name for regions other than BR and PT, unlike
                    // Chinese below.
                    when {
                        country.equals(COUNTRY_BR, ignoreCase = true) ->
                            R.string.base_settings_language_pt_br
                        country.equals(COUNTRY_PT, ignoreCase = true) ->
                            R.string.base_settings_language_pt_pt
                        else ->
                            R.string.base_settings_language_pt
                    }
                }
                language.equals(LANG_RO, ignoreCase = true) ->
                    R.string.base_settings_language_ro
                language.equals(LANG_RU, ignoreCase = true) ->
                    R.string.base_settings_language_ru
                language.equals(LANG_SK, ignoreCase = true) ->
                    R.string.base_settings_language_sk
                language.equals(LANG_TH, ignoreCase = true) ->
                    R.string.base_settings_language_th
                language.equals(LANG_TR, ignoreCase = true) ->
                    R.string.base_settings_language_tr
                language.equals(LANG_UK, ignoreCase = true) ->
                    R.string.base_settings_language_uk
                language.equals(LANG_VI, ignoreCase = true) ->
                    R.string.base_settings_language_vi
                // Chinese has no generic entry: a region other than CN or TW, or no region, yields
                // the English id, which makes normalize replace both fields; for example
                // Language("zh", "HK") becomes en with an empty country.
                language.equals(LANG_ZH, ignoreCase = true) ->
                    when {
                        country.equals(COUNTRY_CN, ignoreCase = true) ->
                            R.string.base_settings_language_zh_cn
                        country.equals(COUNTRY_TW, ignoreCase = true) ->
                            R.string.base_settings_language_zh_tw
                        else ->
                            R.string.base_settings_language_en
                    }
                language.equals(LANG_AR, ignoreCase = true) ->
                    R.string.base_settings_language_ar
                language.equals(LANG_NL, ignoreCase = true) ->
                    R.string.base_settings_language_nl
                language.equals(LANG_NB, ignoreCase = true) ->
                    R.string.base_settings_language_nb
                language.equals(LANG_PL, ignoreCase = true) ->
                    R.string.base_settings_language_pl
                language.equals(LANG_HR, ignoreCase = true) ->
                    R.string.base_settings_language_hr
                language.equals(LANG_CS, ignoreCase = true) ->
                    R.string.base_settings_language_cs
                language.equals(LANG_MS, ignoreCase = true) ->
                    R.string.base_settings_language_ms
                language.equals(LANG_SR, ignoreCase = true) ->
                    R.string.base_settings_language_sr
                language.equals(LANG_BG, ignoreCase = true) ->
                    R.string.base_settings_language_bg
                language.equals(LANG_DA, ignoreCase = true) ->
                    R.string.base_settings_language_da
                language.equals(LANG_HI, ignoreCase = true) ->
                    R.string.base_settings_language_hi
                else ->
                    R.string.base_settings_language_en
            }
        }

        return id
    }

    /**
     * 获取语言名称（为当前语言的名称）
     *
     * @param context 上下文对象
     * @return 语言名称
     */
    fun getLanguageName(context: Context): String {
        // The text is resolved through the given context's resources, so its wording depends on
        // the configuration that context currently carries, not on this object's own codes.
        return context.getString(languageNameResId)
    }

    companion object {
        /**
         * 默认语言标识
         */
        @JvmField
        val DEFAULT_LANGUAGE_KEY = "language_default"

        /**
         * 阿拉伯语
         */
        @JvmField
        val LANG_AR = "ar"

        /**
         * 德语
         */
        @JvmField
        val LANG_DE = "de"

        /**
         * 英语-base
         */
        @JvmField
        val LANG_EN = "en"

        /**
         * 西班牙语
         */
        @JvmField
        val LANG_ES = "es"

        /**
         * 法语
         */
        @JvmField
        val LANG_FR = "fr"

        /**
         * 希伯来语
         */
        @JvmField
        val LANG_HE = "he"

        /**
         * 匈牙利语
         */
        @JvmField
        val LANG_HU = "hu"

        /**
         * 老版本印度尼西亚语
         */
        @JvmField
        val LANG_IN = "in"

        /**
         * 意大利语
         */
        @JvmField
        val LANG_IT = "it"

        /**
         * 日语
         */
        @JvmField
        val LANG_JA = "ja"

        /**
         * 韩语
         */
        @JvmField
        val LANG_KO = "ko"

        /**
         * 葡萄牙语
         */
        @JvmField
        val LANG_PT = "pt"

        /**
         * 罗马尼亚语
         */
        @JvmField
        val LANG_RO = "ro"

        /**
         * 俄语
         */
        @JvmField
        val LANG_RU = "ru"

        /**
         * 泰语
         */
        @JvmField
        val LANG_TH = "th"

        /**
         * 土耳其语
         */
        @JvmField
        val LANG_TR = "tr"

        /**
         * 乌克兰语
         */
        @JvmField
        val LANG_UK = "uk"

        /**
         * 越南语
         */
        @JvmField
        val LANG_VI = "vi"

        /**
         * 中文
         */
        @JvmField
        val LANG_ZH = "zh"

        /**
         * 希腊语
         */
        @JvmField
        val LANG_EL = "el"

        /**
         * 老版本希伯来语
         */
        @JvmField
        val LANG_IW = "iw"

        /**
         * 印度尼西亚语
         */
        @JvmField
        val LANG_ID = "id"

        /**
         * 斯洛伐克语
         */
        @JvmField
        val LANG_SK = "sk"

        /**
         * 荷兰语
         */
        @JvmField
        val LANG_NL = "nl"

        /**
         * 波兰语
         */
        @JvmField
        val LANG_PL = "pl"

        /**
         * 克罗地亚语
         */
        @JvmField
        val LANG_HR = "hr"

        /**
         * 捷克语
         */
        @JvmField
        val LANG_CS = "cs"

        /**
         * 挪威语
         */
        @JvmField
        val LANG_NB = "nb"

        /**
         * 印地语
         */
        @JvmField
        val LANG_HI = "hi"

        /**
         * 马来西亚语
         */
        @JvmField
        val LANG_MS = "ms"

        /**
         * 塞尔维亚语
         */
        @JvmField
        val LANG_SR = "sr"

        /**
         * 保加利亚语
         */
        @JvmField
        val LANG_BG = "bg"

        /**
         * 丹麦语
         */
        @JvmField
        val LANG_DA = "da"

        /**
         * 默认地区标识
         */
        @JvmField
        val DEFAULT_COUNTRY_KEY = "country_default"

        /**
         * 西班牙语 特有的
         */
        @JvmField
        val COUNTRY_US = "US"

        /**
         * MX selects the es_la name resource rather than a Mexico-specific one.
         */
        @JvmField
        val COUNTRY_MX = "MX"
        @JvmField
        val COUNTRY_ES = "ES"

        /**
         * 葡萄牙语 特有的
         */
        @JvmField
        val COUNTRY_BR = "BR"

        @JvmField
        val COUNTRY_PT = "PT"

        /**
         * 中文 特有的
         */
        @JvmField
        val COUNTRY_CN = "CN"

        /**
         * Together with CN, the only regions for which zh survives normalization.
         */
        @JvmField
        val COUNTRY_TW = "TW"
    }
}
