package com.ai.deepsearch.commonlib.download.util;

import android.os.Environment;

public class FileUtils {

    /**
     * The default download directory: the public Downloads directory.
     */
    public static String getLocalDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath();
    }
}
