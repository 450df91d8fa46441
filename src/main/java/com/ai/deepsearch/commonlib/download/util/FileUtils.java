package com.ai.deepsearch.commonlib.download.util;

import android.os.Environment;
import android.webkit.MimeTypeMap;

public class FileUtils {

    /**
     * The MIME type that the URL's file extension names, or "" when it names none.
     */
    public static String getUrlType(String url) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase());
        return type == null ? "" : type;
    }

    /**
     * The default download directory: the public Downloads directory.
     */
    public static String getLocalDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath();
    }
}
