/*
 * LinearLayout that ignores the height limit from its parent and measures with an at-most spec of
 * nearly unlimited size, so its height becomes whatever its content asks for.
 */
package com.ai.deepsearch.news.news.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class AutoHeightLinearLayout extends LinearLayout {
    public AutoHeightLinearLayout(Context context) {
        super(context);
    }

    public AutoHeightLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHeightLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size must fit in the rest;
        // Integer.MAX_VALUE >> 2 is 536870911, small enough to encode as a size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }
}
