package com.ai.deepsearch.news.news.header.website;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The home navigation's row of web sites.
 */
public class WebSitesView extends LinearLayout {

    public WebSitesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
