package com.ai.deepsearch.utils;

import android.content.Context;

import com.ai.deepsearch.settings.BrowserSettings;
import com.ai.deepsearch.ui.search.SearchEngine;
import com.ai.deepsearch.ui.search.SearchEngineInfo;
import com.ai.deepsearch.ui.search.SearchEngineManager;

public class SearchSuggestions {

    private SearchSuggestions() {}

    /**
     * Return the search address of the currently selected search engine for the query.
     * Returns null if no engine is selected or its info cannot be found.
     */
    public static String getSearchUrl(Context context, String query) {

        // Both null checks cover a missing engine selection and an unknown engine name.
        BrowserSettings browserSettings = BrowserSettings.getInstance();
        SearchEngine searchEngine = browserSettings.getSearchEngine();
        if (searchEngine == null) {
            return null;
        }
        SearchEngineManager searchEngineManager = SearchEngineManager.getInstance(context);
        SearchEngineInfo seInfo = searchEngineManager.getSearchEngineInfo(context, searchEngine.getName());
        if (seInfo == null) {
            return null;
        }
        return seInfo.getSearchUri(query);
    }
}
