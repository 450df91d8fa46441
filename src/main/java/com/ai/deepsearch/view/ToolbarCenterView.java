package com.ai.deepsearch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The toolbar's centre: the page title with its loading and incognito marks.
 */
public class ToolbarCenterView extends RelativeLayout {

    /**
     * With only the two-argument constructor, it can be created from layouts only.
     */
    public ToolbarCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
