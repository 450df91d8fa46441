package com.ai.deepsearch.historybookmark;

import android.graphics.Bitmap;

/**
 * One bookmark or folder as the bookmark lists show it.
 */
public class BookmarkItem {
    public String id;
    public String url;
    public String title;
    /** The touch icon, when the bookmark has one. */
    public Bitmap icon;
    /**
     * Decoded from the favicon column. When it is null, the row shows the default icon for the
     * address.
     */
    public Bitmap favicon;
    public boolean hasIcon;
    public boolean isFolder;
    public long timestamp;
}
