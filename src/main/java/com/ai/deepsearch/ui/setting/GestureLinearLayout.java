package com.ai.deepsearch.ui.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of the bottom menu panel.
 */
public class GestureLinearLayout extends LinearLayout {

    /**
     * Only the XML constructor, so the view is inflated from layouts, not built in code.
     */
    public GestureLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
