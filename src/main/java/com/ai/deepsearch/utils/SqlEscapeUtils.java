package com.ai.deepsearch.utils;

/**
 * Escaping for keywords spliced into single-quoted SQL literals.
 */
public class SqlEscapeUtils {

    /**
     * Doubles single quotes so the keyword cannot end the literal. LIKE wildcards (% and _) are
     * left as they are, since the callers' patterns have no ESCAPE clause.
     */
    public static String encodeSql(String keyword) {
        // "it's" becomes "it''s", which SQL reads back as one quote.
        return keyword.replace("'", "''");
    }
}
