/*
 * Static flags kept only in memory, lost when the process ends, that let the two homepage badges
 * take turns through isNewsBadgeHidden.
 */
package com.ai.deepsearch.utils;

/**
 * In-memory state of the homepage "new" badges, so only one of them shows at a time.
 */
public class UsageStateUtils {

    /**
     * True while the news item shows its "new" badge.
     */
    public static boolean newsBadgeShown;

    /**
     * True while the add item shows its "new" badge.
     */
    public static boolean addBadgeShown;

    /**
     * True when no news badge is showing, so the add item may show its badge.
     */
    public static boolean isNewsBadgeHidden() {
        return !newsBadgeShown;
    }
}
