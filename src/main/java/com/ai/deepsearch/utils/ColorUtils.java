package com.ai.deepsearch.utils;

import androidx.core.content.ContextCompat;

import com.ai.deepsearch.BrowserApplication;

/**
 * Colour resource lookup through the application context.
 */
public class ColorUtils {

    public static int getColor(int colorRes) {
        // Resolved with the application's theme, not an activity's.
        return ContextCompat.getColor(BrowserApplication.getInstance(), colorRes);
    }
}
