package com.ai.deepsearch.database.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ai.deepsearch.R;
import com.ai.deepsearch.database.DatabaseHelper;
import com.ai.deepsearch.database.DatabaseTables;

/**
 * Serves history, bookmarks, searches and site icons from the DatabaseHelper database. Query
 * URIs take an optional "limit" query parameter capping the rows returned.
 */
public class BrowserProvider2 extends ContentProvider {

    public static final String AUTHORITY = "com.ai.deepsearch.browser";
    private static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    private static final String PARAM_LIMIT = "limit";

    /** Background colors (resource ids) for icons drawn from a site's name. */
    public static final int[] iconColors = {
            R.color.web_icon_background2,
            R.color.web_icon_background3,
            R.color.web_icon_background4,
            R.color.web_icon_background5,
            R.color.web_icon_background6,
            R.color.web_icon_background7,
            R.color.web_icon_background8,
    };

    /** Visited pages: _id, title, url, date, visits, favicon. */
    public static final class HistoryContract {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                DatabaseTables.HISTORY_TABLE);
    }

    /**
     * Bookmarks and their folders: _id, title, url, displayname, favicon, touch_icon, folder
     * (1 for a folder), parent (the folder's _id, 0 for the top level), type, created.
     */
    public static final class BookmarksContract {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                DatabaseTables.BOOKMARK_TABLE);
    }

    /** Touch icons by page URL: url_key, touch_icon. Inserting an existing url_key replaces it. */
    public static final class IconTable {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                DatabaseTables.ICON_TABLE);
    }

    /** Search terms: _id, search, date. */
    public static final class SearchesContract {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                DatabaseTables.SEARCHES_TABLE);
    }

    /**
     * Only these four tables are reachable through the provider; the entity tables are not. A
     * table's position is the match code tableOf reads back, so MATCHER and this array must come
     * from the same list.
     */
    private static final String[] TABLES = {
            DatabaseTables.HISTORY_TABLE,
            DatabaseTables.BOOKMARK_TABLE,
            DatabaseTables.SEARCHES_TABLE,
            DatabaseTables.ICON_TABLE,
    };

    // The match code of a table's URI is its index in TABLES.
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int i = 0; i < TABLES.length; i++) {
            MATCHER.addURI(AUTHORITY, TABLES[i], i);
        }
    }

    @Override
    public boolean onCreate() {
        // The database opens on first use: BrowserApplication is not set up yet at this point.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // The limit parameter goes to SQLite as LIMIT: a history URI with ?limit=10 returns at
        // most 10 rows; without it every row comes back.
        SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
        Cursor cursor = db.query(tableOf(uri), projection, selection, selectionArgs, null, null,
                sortOrder, uri.getQueryParameter(PARAM_LIMIT));
        // Ties the cursor to this URI, so the notifyChange after insert, update or delete tells
        // its observers to reload.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = tableOf(uri);
        SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
        // Icons replace the row on a url_key clash; other tables insert plainly. A -1 from either
        // yields null and no notification.
        long id = DatabaseTables.ICON_TABLE.equals(table)
                ? db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
                : db.insert(table, null, values);
        if (id == -1) {
            return null;
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int rows = DatabaseHelper.getInstance().getWritableDatabase().delete(tableOf(uri),
                selection, selectionArgs);
        // Observers are told only when a row actually changed.
        if (rows > 0) {
            notifyChange(uri);
        }
        return rows;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rows = DatabaseHelper.getInstance().getWritableDatabase().update(tableOf(uri),
                values, selection, selectionArgs);
        if (rows > 0) {
            notifyChange(uri);
        }
        return rows;
    }

    private static String tableOf(Uri uri) {
        int match = MATCHER.match(uri);
        // Only a bare table path matches; a URI with an id appended, such as the one insert
        // returns, is rejected here.
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return TABLES[match];
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }
}
