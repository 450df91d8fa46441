package com.ai.deepsearch.database.provider;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/**
 * Client id lookup for the home page URL's {CID} placeholder.
 */
public final class BrowserProvider {

    private static final Uri PARTNER_SETTINGS_URI = Uri.parse("content://com.google.settings/partner");
    private static final String DEFAULT_CLIENT_ID = "android-google";

    private BrowserProvider() {
    }

    /**
     * The "client_id" value from the partner settings provider, or "android-google" when the
     * device has none.
     */
    public static String getClientId(ContentResolver resolver) {
        // A null cursor (no such provider on the device), no row, or a null or empty value all
        // fall through to the default.
        try (Cursor cursor = resolver.query(PARTNER_SETTINGS_URI, new String[]{"value"},
                "name = ?", new String[]{"client_id"}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String clientId = cursor.getString(0);
                if (clientId != null && !clientId.isEmpty()) {
                    return clientId;
                }
            }
        }
        return DEFAULT_CLIENT_ID;
    }
}
