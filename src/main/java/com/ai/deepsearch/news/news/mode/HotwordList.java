package com.ai.deepsearch.news.news.mode;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking of one hot-search source, first place first.
 */
public class HotwordList {
    /**
     * Starts empty, never null, so callers can test isEmpty directly.
     */
    public List<HotwordItem> items = new ArrayList<>();
}
