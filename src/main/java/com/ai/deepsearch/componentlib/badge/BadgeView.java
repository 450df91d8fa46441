package com.ai.deepsearch.componentlib.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small badge shown over an icon.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
