package com.ai.deepsearch.ui.search;

import android.content.Context;
import android.text.TextUtils;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The search engines the app offers, read once from the search_engines resource
 * (items "name|label|search URL").
 */
public class SearchEngineManager {

    /**
     * String.split takes a regex, so the pipe must be escaped; a bare "|" would split between
     * every character.
     */
    private static final String FIELD_SEPARATOR = "\\|";
    private static final int FIELD_NAME = 0;
    private static final int FIELD_LABEL = 1;
    private static final int FIELD_SEARCH_URI = 2;

    private static volatile SearchEngineManager instance;

    private final List<SearchEngineInfo> engines;

    private SearchEngineManager(Context context) {
        List<SearchEngineInfo> list = new ArrayList<>();
        for (String item : context.getResources().getStringArray(R.array.search_engines)) {
            // Each item needs at least three fields or this index throws; fields past the third
            // are ignored.
            String[] fields = item.split(FIELD_SEPARATOR);
            list.add(new SearchEngineInfo(fields[FIELD_NAME], fields[FIELD_LABEL], fields[FIELD_SEARCH_URI]));
        }
        // Unmodifiable because the same list is handed to every caller of getSearchEngineList.
        engines = Collections.unmodifiableList(list);
    }

    public static SearchEngineManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SearchEngineManager.class) {
                if (instance == null) {
                    // The application context is kept so the singleton holds on to no activity;
                    // volatile plus the second check make one instance.
                    instance = new SearchEngineManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * All engines, in resource order.
     */
    public List<SearchEngineInfo> getSearchEngineList() {
        return engines;
    }

    /**
     * The engine with this name, or null if there is none.
     */
    public SearchEngineInfo getSearchEngineInfo(Context context, String name) {
        for (SearchEngineInfo info : engines) {
            if (TextUtils.equals(info.getName(), name)) {
                return info;
            }
        }
        return null;
    }

    /**
     * The engine with this name; a name no engine has (e.g. one stored by an older version)
     * falls back to the default engine.
     */
    public SearchEngine createEngine(Context context, String name) {
        SearchEngineInfo info = getSearchEngineInfo(context, name);
        if (info != null) {
            return info;
        }
        // Still null when the default name matches no engine either.
        return getSearchEngineInfo(context, SharedPreferencesUtils.getDefaultSearchEngine(context));
    }
}
