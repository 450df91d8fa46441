package com.ai.deepsearch.commonlib.tools;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar background colour for one activity.
 */
public class StatusBarColorUtil {

    /**
     * Paints the activity's status bar with the given colour resource.
     */
    public static void setStatusBarColor(Activity activity, int colorResId) {
        Window window = activity.getWindow();
        // The bar colour only shows while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorResId is a colour resource id, not a colour value. It is resolved against the
        // activity.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }
}
