package com.ai.deepsearch.data;

/**
 * One row of the URL search list: the typed keyword header, or a history/bookmark match.
 */
public class UrlInfo {

    public String url;
    public String displayname;
    /** Source of the row: 2 for history, 1 for bookmarks. */
    public int datatype;
    /** True for the keyword row shown first; its url holds the keyword. */
    public boolean isHeader;

    public UrlInfo() {
    }

    /**
     * A header row leaves datatype at 0, which is neither history nor bookmarks.
     */
    public UrlInfo(String url, boolean isHeader) {
        this.url = url;
        this.isHeader = isHeader;
    }
}
