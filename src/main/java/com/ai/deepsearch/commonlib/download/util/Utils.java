package com.ai.deepsearch.commonlib.download.util;

import com.ai.deepsearch.commonlib.tools.CollectionUtils;

import java.util.List;
import java.util.Locale;

/**
 * Helpers of the download engine.
 */
public class Utils {

    public static boolean isEmpty(List<?> list) {
        return CollectionUtils.isEmpty(list);
    }

    /** A byte count as people read it, e.g. "512 B", "1.5 KB", "2.0 MB"; "" when unknown. */
    public static String convertFileSize(long size) {
        // Negative means unknown, as with DownloadInfo's total of -1.
        if (size < 0) {
            return "";
        }
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        // 1536 gives "1.5 KB" and 1048576 gives "1.0 MB". A value just under a unit boundary
        // rounds up in the text, so 1048575 shows "1024.0 KB". Past TB, the number keeps growing
        // in TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
