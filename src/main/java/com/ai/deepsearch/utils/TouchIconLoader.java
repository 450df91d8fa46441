/*
 * Looks up the stored touch icon for an exact URL in the provider's icon table and decodes it to a
 * Bitmap. It returns null when the cursor is null, no row matches, or the blob is null.
 */
package com.ai.deepsearch.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;

import com.ai.deepsearch.database.provider.BrowserProvider2;

/**
 * 網頁 icon 讀取, 從 BrowserProvider2.IconTable
 */
public class TouchIconLoader {

    public static Bitmap getTouchIcon(Context context, String url) {
        final ContentResolver contentResolver = context.getContentResolver();
        Bitmap bitmap = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(BrowserProvider2.IconTable.CONTENT_URI,
                    new String[]{"url_key", "touch_icon"},
                    "url_key=?", new String[]{url}, null);
            // Only the first matching row is used.
            if(cursor != null && cursor.moveToFirst()) {
                // Column 1 is touch_icon because of the projection order above.
                byte[] data = cursor.getBlob(1);
                if(data != null) {
                    bitmap = BitmapUtils.decodeBitmap(data, null);
                }
            }
        } finally {
            // The cursor is closed even if the decode throws.
            if(cursor != null) cursor.close();
        }
        return bitmap;
    }

}
