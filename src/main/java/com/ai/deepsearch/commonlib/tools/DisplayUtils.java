package com.ai.deepsearch.commonlib.tools;

import android.content.Context;

/**
 * dp to pixel conversion using the context's display density.
 */
public class DisplayUtils {

    /**
     * Rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        // At density 2.75, 10 dp is 27.5 px, which rounds up to 28.
        return Math.round(dpToPxF(context, dp));
    }

    /**
     * Lets int arguments be passed without a cast, giving the same result as the float version.
     */
    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    /**
     * Unrounded, for sizes below one pixel such as stroke widths and corner radii.
     */
    public static float dpToPxF(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
