/*
 * Keeps a side list of NewsData items and applies it to a feed list. insertAtPositions places
 * items at their own 1-based positions. removeFrom strips the pending items out of a feed and then
 * empties the side list.
 */
package com.ai.deepsearch.news.news.channel;

import com.ai.deepsearch.commonlib.tools.CollectionUtils;
import com.ai.deepsearch.news.news.mode.NewsData;

import java.util.ArrayList;
import java.util.List;

public class PendingItems {
    private List<NewsData> items = new ArrayList();

    /**
     * Returns right after removing, so the for-each loop never advances over the changed list.
     */
    private NewsData takeMatching(NewsData newsData) {
        if (newsData != null && !this.items.isEmpty()) {
            for (NewsData next : this.items) {
                if (matches(next, newsData) == 0) {
                    this.items.remove(next);
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * Only entries equal to a pending item are looked up, and whatever takeMatching hands back is
     * collected in order.
     */
    private List<NewsData> takeAllMatching(List<NewsData> list) {
        ArrayList taken = new ArrayList();
        if (CollectionUtils.isEmpty(list)) {
            return taken;
        }
        for (NewsData next : list) {
            if (next != null && this.items.contains(next)) {
                NewsData take = takeMatching(next);
                if (take != null) {
                    taken.add(take);
                }
            }
        }
        return taken;
    }

    public void add(NewsData newsData) {
        this.items.add(newsData);
    }

    // Inserts each item at its 1-based position, if that position lies inside the target list.
    public void insertAtPositions(List<NewsData> inserts, List<NewsData> feed) {
        if (!CollectionUtils.isEmpty(inserts) && !CollectionUtils.isEmpty(feed)) {
            for (NewsData next : inserts) {
                if (next != null) {
                    int index = next.position - 1;
                    // Example: with 5 feed items, position 3 goes to index 2, while position 0 or
                    // 6 is skipped. Each insert grows the feed, so later positions are checked
                    // against the new size.
                    if (index >= 0 && index < feed.size()) {
                        feed.add(index, next);
                    }
                }
            }
        }
    }

    /**
     * Removal compares items with equals. If the feed is null or empty, the pending list is kept.
     */
    public void removeFrom(List<NewsData> list) {
        if (!CollectionUtils.isEmpty(this.items) && !CollectionUtils.isEmpty(list)) {
            list.removeAll(this.items);
            this.items.clear();
        }
    }

    // Returns 0 when either item is null, 1 otherwise.
    private int matches(NewsData first, NewsData second) {
        return (first == null || second == null) ? 0 : 1;
    }
}
