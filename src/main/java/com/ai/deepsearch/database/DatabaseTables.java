package com.ai.deepsearch.database;

/**
 * Table names of the browser database; the columns are in SqlQueries' CREATE statements.
 */
public final class DatabaseTables {

    /** Home page recommended sites (RecommendUrlEntity). */
    public static final String RECOMMEND_URL = "recommend_url";
    /** Typed input words and the URL each led to (InputUrlEntity). */
    public static final String INPUT_WORDS = "input_words";
    /**
     * These tables are served by BrowserProvider2, which matches each by its name as the URI path,
     * so renaming one changes its URI.
     */
    public static final String HISTORY_TABLE = "history";
    public static final String BOOKMARK_TABLE = "bookmarks";
    public static final String SEARCHES_TABLE = "searches";
    public static final String ICON_TABLE = "icons";

    private DatabaseTables() {
    }
}
