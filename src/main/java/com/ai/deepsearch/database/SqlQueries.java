/*
 * Holds the SQL of the browser database: a CREATE TABLE statement for each of the six tables named
 * in DatabaseTables, and one lookup of an input word's row. The entity tables key on "id", while
 * history, bookmarks, searches and icons key on "_id", the name that BrowserProvider2's contracts
 * and the bookmark screens query by. The CREATE strings are package-private, so only code in this
 * package can run them.
 */
package com.ai.deepsearch.database;

/**
 * SQL of the browser database. Column order matters: callers read some tables by index.
 */
public final class SqlQueries {

    // Entity tables: column names are the entity's field names, "id" is the row id.
    static final String CREATE_RECOMMEND_URL = "CREATE TABLE " + DatabaseTables.RECOMMEND_URL + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "url TEXT, "
            + "displayName TEXT, "
            + "imageUrl TEXT, "
            + "imageIcon BLOB, "
            + "weight INTEGER NOT NULL DEFAULT 0, "
            + "ord INTEGER NOT NULL DEFAULT 0)";

    // Read by index: 0 id, 1 url, 2 inputWord.
    static final String CREATE_INPUT_WORDS = "CREATE TABLE " + DatabaseTables.INPUT_WORDS + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "url TEXT, "
            + "inputWord TEXT, "
            + "title TEXT, "
            + "count INTEGER NOT NULL DEFAULT 0, "
            + "inputTime INTEGER NOT NULL DEFAULT 0, "
            + "modifiedTime INTEGER NOT NULL DEFAULT 0, "
            + "imageurl TEXT)";

    /**
     * url is NOT NULL, so inserting a history row without one fails, and BrowserProvider2.insert
     * then gets -1 and returns null.
     */
    static final String CREATE_HISTORY = "CREATE TABLE " + DatabaseTables.HISTORY_TABLE + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "title TEXT, "
            + "url TEXT NOT NULL, "
            + "date INTEGER NOT NULL DEFAULT 0, "
            + "visits INTEGER NOT NULL DEFAULT 0, "
            + "favicon BLOB)";

    /**
     * folder, type and created default to 0, so a row inserted without folder is a plain bookmark;
     * parent has no default and stays null unless given.
     */
    static final String CREATE_BOOKMARKS = "CREATE TABLE " + DatabaseTables.BOOKMARK_TABLE + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "title TEXT, "
            + "url TEXT, "
            + "displayname TEXT, "
            + "favicon BLOB, "
            + "touch_icon BLOB, "
            + "folder INTEGER NOT NULL DEFAULT 0, "
            + "parent INTEGER, "
            + "type INTEGER NOT NULL DEFAULT 0, "
            + "created INTEGER NOT NULL DEFAULT 0)";

    static final String CREATE_SEARCHES = "CREATE TABLE " + DatabaseTables.SEARCHES_TABLE + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "search TEXT, "
            + "date INTEGER NOT NULL DEFAULT 0)";

    /**
     * url_key is UNIQUE, so BrowserProvider2's CONFLICT_REPLACE insert of a second icon for the
     * same page deletes the old row and adds a new one with a new _id.
     */
    static final String CREATE_ICONS = "CREATE TABLE " + DatabaseTables.ICON_TABLE + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "url_key TEXT NOT NULL UNIQUE, "
            + "touch_icon BLOB)";

    /** Row for one input word: column 0 id, column 1 count; bind the input word. */
    public static final String INPUT_URL_CHECK = "SELECT id, count FROM " + DatabaseTables.INPUT_WORDS
            + " WHERE inputWord = ?";

    private SqlQueries() {
    }
}
