package com.ai.deepsearch.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The page's load progress: a thin horizontal bar.
 */
public class PageProgressView extends ProgressBar {

    public PageProgressView(Context context, AttributeSet attrs) {
        // The horizontal style is the default style, so layouts need no style attribute to get a
        // bar.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
