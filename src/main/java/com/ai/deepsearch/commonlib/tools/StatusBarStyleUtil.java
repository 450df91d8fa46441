package com.ai.deepsearch.commonlib.tools;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar icon style: light mode gives dark icons for a light bar, dark mode light icons for a
 * dark bar. Dark icons need API 23; below that the icons stay light.
 */
public class StatusBarStyleUtil {

    public static void setStatusBarLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    public static void setStatusBarDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        // The light-status-bar flag needs API 23. Returning here leaves the icons light.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Only the light-status-bar bit is changed, so any other system UI flags already set stay
        // as they are.
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
