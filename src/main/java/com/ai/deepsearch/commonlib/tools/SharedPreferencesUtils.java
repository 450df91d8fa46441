package com.ai.deepsearch.commonlib.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ai.deepsearch.BrowserApplication;
import com.ai.deepsearch.R;
import com.ai.deepsearch.settings.multilanguage.Language;

/**
 * The app's own key-value store, one preferences file. It is kept apart from the settings
 * preferences, so resetting the settings does not clear these values.
 */
public class SharedPreferencesUtils {

    private static final String PREFS_NAME = "deepsearch_prefs";

    private static final String KEY_LATEST_VERSION_CODE = "latest_version_code";
    private static final String KEY_APP_DOWNLOAD_URL = "app_download_url";
    private static final String KEY_SHOW_RECOMMEND_WEBSITES = "show_recommend_websites";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Uses the application instance, so callers without a Context read the same file as
     * getPrefs(context).
     */
    private static SharedPreferences getPrefs() {
        return getPrefs(BrowserApplication.getInstance());
    }

    /**
     * Stores a Boolean, Integer, Long or String under key.
     */
    public static void put(String key, Object value) {
        // apply() writes to disk in the background, but the new value can be read back at once.
        SharedPreferences.Editor editor = getPrefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Only String or null is accepted here. A null value removes the key, because
            // putString with null deletes it.
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    /**
     * Returns the stored value as it was stored, whatever its type, or defaultValue when the key
     * is absent. Callers cast the result and treat a value of another type as missing.
     */
    public static Object get(String key, Object defaultValue) {
        // The raw value keeps the type it was stored with, so a value stored as Integer never
        // comes back as a Long.
        Object value = getPrefs().getAll().get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * The language the user picked, or null when none was saved.
     */
    public static Language getLanguageSelected(Context context) {
        SharedPreferences prefs = getPrefs(context);
        String language = prefs.getString(Language.DEFAULT_LANGUAGE_KEY, null);
        // An empty saved language counts as no choice, the same as an absent one.
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        // The country is null when only a language was saved.
        return new Language(language, prefs.getString(Language.DEFAULT_COUNTRY_KEY, null));
    }

    /**
     * Name of the search engine used until the user picks one.
     */
    public static String getDefaultSearchEngine(Context context) {
        // Read from the resources, so the value can differ with the device's locale.
        return context.getString(R.string.default_search_engine_value);
    }

    /**
     * Latest published version code; 0 until one is known.
     */
    public static int getLatestVersionCode() {
        return getPrefs().getInt(KEY_LATEST_VERSION_CODE, 0);
    }

    /**
     * Download link to share for the app; "" when none is stored.
     */
    public static String getAppDownloadUrl() {
        return getPrefs().getString(KEY_APP_DOWNLOAD_URL, "");
    }

    /**
     * Whether the search page shows recommended websites; shown by default.
     */
    public static boolean isShowRecommendWebsites() {
        return getPrefs().getBoolean(KEY_SHOW_RECOMMEND_WEBSITES, true);
    }
}
