package com.ai.deepsearch.commonlib.download;

/**
 * The app's downloader, one per process.
 */
public class Wink {

    private static Wink instance;

    private final WinkSetting setting = new WinkSetting();

    private Wink() {
    }

    public static synchronized Wink get() {
        if (instance == null) {
            instance = new Wink();
        }
        return instance;
    }

    public WinkSetting getSetting() {
        return setting;
    }
}
