package com.ai.deepsearch.componentlib.badge;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small badge shown over an icon.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text on the badge, in bold type when bold is set.
     */
    public void setBadgeText(String text, boolean bold) {
        setText(text);
        // A null typeface means the default family in the given style, so any font set earlier is
        // replaced.
        setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
