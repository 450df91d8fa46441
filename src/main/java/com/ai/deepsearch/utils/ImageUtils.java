package com.ai.deepsearch.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image loading from content URIs.
 */
public class ImageUtils {

    /**
     * Decodes the image at uri; null if it cannot be opened or decoded.
     */
    public static Bitmap loadBitmap(Context context, Uri uri) {
        // The stream is closed on every path by try-with-resources.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A provider may return a null stream; decoding also returns null for data that is not
            // an image.
            return in != null ? BitmapFactory.decodeStream(in) : null;
        } catch (IOException e) {
            // A missing file is a FileNotFoundException, an IOException, so it lands here as null.
            return null;
        }
    }
}
