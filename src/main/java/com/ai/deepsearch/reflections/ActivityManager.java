package com.ai.deepsearch.reflections;

import android.content.Context;

import com.ai.deepsearch.BrowserApplication;

/**
 * Shares its simple name with the platform class, which is why that one is written out in full.
 */
public class ActivityManager {

    /**
     * The app's memory class: its approximate heap limit in MB.
     */
    public static int getMemoryClass() {
        // Goes through the application instance, so no activity is needed.
        android.app.ActivityManager am = (android.app.ActivityManager) BrowserApplication.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE);
        return am.getMemoryClass();
    }
}
