package com.ai.deepsearch.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.ai.deepsearch.BrowserApplication;

/**
 * Short toasts for text or string resources.
 */
public class ToastUtils {

    /**
     * Shows for the short duration; any context works, including an activity's.
     */
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the application context.
     */
    public static void show(String text) {
        // Uses the application's context, so it can be called where no activity is at hand.
        show(BrowserApplication.getInstance(), text);
    }

    /**
     * Shows the text centred on screen, using the application context.
     */
    public static void showCenterofScreen(String text) {
        Toast toast = Toast.makeText(BrowserApplication.getInstance(), text, Toast.LENGTH_SHORT);
        // Centred with no x or y offset, replacing the default position of the toast.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
