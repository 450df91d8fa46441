package com.ai.deepsearch.commonlib.download;

import com.ai.deepsearch.settings.BrowserSettings;

/**
 * Download settings of {@link Wink}: where downloaded files are stored.
 */
public class WinkSetting {

    private String simpleResourceStoragePath;

    /**
     * Reads the path once at construction, and Wink builds its setting once per process.
     */
    WinkSetting() {
        setSimpleResourceStoragePath();
    }

    /**
     * Re-reads the storage directory from the custom download path in the browser settings.
     */
    public String getSimpleResourceStoragePath() {
        // Returns the path as last read, either at construction or by
        // setSimpleResourceStoragePath. A change in the settings shows up only after that call.
        return simpleResourceStoragePath;
    }

    /**
     * Entries made earlier keep their old path. Entries made later, renamed ones included, use the
     * new directory.
     */
    public void setSimpleResourceStoragePath() {
        simpleResourceStoragePath = BrowserSettings.getInstance().getCustomDownloadPath();
    }
}
