/*
 * Shortens news timestamps by parsing with one SimpleDateFormat and printing with another, both in
 * Locale.US so the digits don't follow the device language.
 */
package com.ai.deepsearch.commonlib.download.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Text helpers.
 */
public class StringUtils {

    /**
     * A time as the news API gives it ("yyyy-MM-dd HH:mm", seconds optional) shortened to
     * "MM-dd HH:mm", or "" when it is empty or not such a time.
     */
    public static String shortenNewsTime(String time) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        try {
            // parse(String) reads only a matching prefix, so trailing seconds are ignored rather
            // than failing; new formatters are built per call because SimpleDateFormat is not
            // thread-safe.
            return new SimpleDateFormat("MM-dd HH:mm", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time));
        } catch (ParseException e) {
            return "";
        }
    }
}
