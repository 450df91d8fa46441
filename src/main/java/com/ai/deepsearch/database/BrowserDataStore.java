package com.ai.deepsearch.database;

import android.content.ContentResolver;

import com.ai.deepsearch.database.provider.BrowserProvider2;

/**
 * Clears browsing data through BrowserProvider2.
 */
public final class BrowserDataStore {

    private BrowserDataStore() {
    }

    /** Deletes every visited page. */
    public static void clearHistory(ContentResolver resolver) {
        resolver.delete(BrowserProvider2.HistoryContract.CONTENT_URI, null, null);
    }

    /** Deletes every stored search term. */
    public static void clearSearches(ContentResolver resolver) {
        resolver.delete(BrowserProvider2.SearchesContract.CONTENT_URI, null, null);
    }
}
