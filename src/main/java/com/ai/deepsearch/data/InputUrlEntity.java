package com.ai.deepsearch.data;

/**
 * A word typed into the search box and the page it led to; stored in the
 * DatabaseTables.INPUT_WORDS table, one column per field.
 */
public class InputUrlEntity {

    public long id;
    public String url;
    public String inputWord;
    public String title;
    /** Repeats after the first input; a new row starts at 0. */
    public int count;
    public long inputTime;
    public long modifiedTime;
    public String imageurl;
}
