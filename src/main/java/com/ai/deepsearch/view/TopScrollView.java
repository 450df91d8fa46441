/*
 * A ScrollView with just the two-argument constructor, which is the one layout inflation uses.
 */
package com.ai.deepsearch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The home navigation's scrolling container.
 */
public class TopScrollView extends ScrollView {

    public TopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
