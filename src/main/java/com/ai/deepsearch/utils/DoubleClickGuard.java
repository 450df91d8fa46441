package com.ai.deepsearch.utils;

/**
 * Guards against repeated clicks on the same id.
 */
public class DoubleClickGuard {

    private static long lastClickTime;
    private static final int CLICK_INTERVAL = 2000;
    private static int lastClickId;

    /**
     * 統一管理 id 防連點行為, 點過一次後, 2000 ms 內點同個則拒絕
     */
    public static boolean clickShort(int id) {
        long clickTime = System.currentTimeMillis();
        // State is static and shared by all callers; clicking a different id resets the timer.
        if (lastClickId == id) {
            // A repeat of the same id within 2000 ms returns true, meaning the click is rejected;
            // later ones pass and restart the window.
            if (clickTime - lastClickTime > CLICK_INTERVAL) {
                lastClickTime = clickTime;
                return false;
            } else {
                return true;
            }
        }
        lastClickId = id;
        lastClickTime = clickTime;
        return false;
    }
}
