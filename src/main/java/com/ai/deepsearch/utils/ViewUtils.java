package com.ai.deepsearch.utils;

import android.view.View;

/**
 * View measuring helpers.
 */
public class ViewUtils {

    /**
     * Measures the view with no size limits and returns its measured height, so it also works
     * before the view has been laid out.
     */
    public static int getHeightOfView(View view) {
        // UNSPECIFIED with size 0 lets the view take the full height its content asks for.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}
