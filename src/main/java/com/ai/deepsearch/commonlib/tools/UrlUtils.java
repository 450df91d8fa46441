package com.ai.deepsearch.commonlib.tools;

import android.net.Uri;
import android.util.Patterns;

public class UrlUtils {

    /**
     * True when the typed text is search words rather than an address: it contains whitespace,
     * or it has no scheme and does not look like a web address (e.g. "news today", "weather").
     */
    public static boolean isSearch(String text) {
        // text must not be null.
        String input = text.trim();
        // Any inner whitespace makes it a search, even with a dot, e.g. "a b.com".
        if (input.matches(".*\\s.*")) {
            return true;
        }
        if (input.contains("://")) {
            return false;
        }
        return !Patterns.WEB_URL.matcher(input).matches();
    }

    /**
     * Host of the URL, or null when it has none (e.g. no scheme).
     */
    public static String getHost(String url) {
        return Uri.parse(url).getHost();
    }
}
