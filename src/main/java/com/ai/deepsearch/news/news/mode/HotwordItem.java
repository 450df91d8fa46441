package com.ai.deepsearch.news.news.mode;

/**
 * One word of a hot-search ranking.
 */
public class HotwordItem {
    /** 201 marks an ad row. */
    public int viewType;
    /**
     * The text NewsFeedView shows in the ticker, from the first three items.
     */
    public String word;
    /** How many searched it, as the source gives it. */
    public String count;
    public boolean up;
    /** 1 new, 3 hot, 5 recommended; anything else shows no label. */
    public int label;
    /** The source: 0 the web, 1 short videos, 2 Weibo. */
    public int type;
}
