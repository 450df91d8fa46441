package com.ai.deepsearch.analytics;

import android.util.Log;

/**
 * The app's event tracker. No analytics server is reached: each event is written to the log.
 */
public class AnalyticsManager {
    private static final String TAG = "Analytics";

    public static void trackElementClick(String element, String detail) {
        // A null detail logs the element alone, with no trailing space.
        Log.i(TAG, "click " + element + (detail == null ? "" : " " + detail));
    }
}
