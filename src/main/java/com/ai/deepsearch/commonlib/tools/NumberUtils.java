/*
 * Text helpers: parsing integers with a fallback, and colouring keyword matches with the app's
 * main blue.
 */
package com.ai.deepsearch.commonlib.tools;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.ai.deepsearch.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {

    /**
     * Returns defaultValue when the text is null or not an integer.
     */
    public static int parseInt(String text, int defaultValue) {
        try {
            // Integer.parseInt throws NumberFormatException for null too, so null also gives the
            // default.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Colours every occurrence of keyword in text, ignoring case. Null text gives null.
     */
    public static CharSequence highlightKeyword(Context context, String keyword, String text) {
        if (text == null) {
            return null;
        }
        SpannableString spannable = new SpannableString(text);
        int color = ContextCompat.getColor(context, R.color.browser_main_blue);
        // quote() makes the keyword match literally, so characters such as '.' or '+' are not read
        // as pattern syntax. UNICODE_CASE extends case folding beyond ASCII.
        Matcher matcher = Pattern.compile(Pattern.quote(keyword),
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(text);
        while (matcher.find()) {
            // Each match gets its own span. find() resumes after the previous match, so "aa" in
            // "aaaa" colours two matches.
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
