package com.ai.deepsearch.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ai.deepsearch.database.provider.BrowserProvider2;

/**
 * Records and clears browsing data through BrowserProvider2.
 */
public final class BrowserDataStore {

    private BrowserDataStore() {
    }

    /**
     * Counts a visit to url: its history row gets one more visit, the date and the title, or is
     * added with one visit.
     */
    public static void updateVisitedHistory(ContentResolver resolver, String url, String title) {
        ContentValues values = new ContentValues();
        values.put("date", System.currentTimeMillis());
        values.put("title", title);
        String[] args = {url};
        // The current visit count is read first so the update can store it plus one; values
        // already carries the new date and title for either branch.
        try (Cursor cursor = resolver.query(BrowserProvider2.HistoryContract.CONTENT_URI,
                new String[]{"visits"}, "url = ?", args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                values.put("visits", cursor.getInt(0) + 1);
                resolver.update(BrowserProvider2.HistoryContract.CONTENT_URI, values, "url = ?", args);
                return;
            }
        }
        // No matching row, or no cursor at all: the page is added with one visit. url is put only
        // here, since an update already matches on it.
        values.put("url", url);
        values.put("visits", 1);
        resolver.insert(BrowserProvider2.HistoryContract.CONTENT_URI, values);
    }

    /** Gives the history row of url the title that its page reported. */
    public static void updateHistoryTitle(ContentResolver resolver, String url, String title) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        resolver.update(BrowserProvider2.HistoryContract.CONTENT_URI, values, "url = ?", new String[]{url});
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
