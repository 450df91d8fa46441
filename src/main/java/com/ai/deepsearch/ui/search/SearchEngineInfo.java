package com.ai.deepsearch.ui.search;

import android.net.Uri;

/**
 * One engine from the search_engines resource: its name, label and search URL template.
 * The no-arg form has no name and serves as an empty cell in engine grids.
 */
public class SearchEngineInfo implements SearchEngine {

    static final String QUERY_PLACEHOLDER = "{searchTerms}";

    private final String name;
    private final String label;
    private final String searchUriTemplate;

    public SearchEngineInfo() {
        this(null, null, null);
    }

    SearchEngineInfo(String name, String label, String searchUriTemplate) {
        this.name = name;
        this.label = label;
        this.searchUriTemplate = searchUriTemplate;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The search URL for the query, with the query URL-encoded in place of the placeholder.
     */
    public String getSearchUri(String query) {
        // Every occurrence is replaced. Uri.encode turns a space into %20, e.g. "a b" becomes
        // "a%20b".
        return searchUriTemplate.replace(QUERY_PLACEHOLDER, Uri.encode(query));
    }
}
