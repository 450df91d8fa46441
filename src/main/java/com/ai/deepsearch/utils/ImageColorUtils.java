package com.ai.deepsearch.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Picks a background colour that matches an icon.
 */
public class ImageColorUtils {

    /**
     * The icon's top-left pixel as an opaque colour, or white when that pixel is mostly
     * transparent.
     */
    public static int getBackgroundColor(Bitmap bitmap) {
        // The bitmap must be at least 1×1.
        int pixel = bitmap.getPixel(0, 0);
        // Alpha below 128 of 255 counts as mostly transparent.
        if (Color.alpha(pixel) < 128) {
            return Color.WHITE;
        }
        // Forces full alpha: 0x80336699 becomes 0xFF336699.
        return pixel | 0xFF000000;
    }
}
