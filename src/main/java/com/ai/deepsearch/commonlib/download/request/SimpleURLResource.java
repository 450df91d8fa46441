package com.ai.deepsearch.commonlib.download.request;

import android.webkit.MimeTypeMap;

import com.ai.deepsearch.commonlib.download.Resource;

/**
 * A file at a URL; its key is made from the URL, so one URL is one download.
 */
public class SimpleURLResource implements Resource {
    String mKey;
    String mTitle;
    String mURL;
    String mMimeType;
    String mExt;
    private int id;

    /**
     * Leaves key, URL and title null. The package-visible fields let code in this package fill
     * them.
     */
    public SimpleURLResource() {
    }

    public SimpleURLResource(String url) {
        mURL = url;
        // The key is the URL's hash in hex, then its length: a 20-character URL whose hashCode is
        // 255 gets "ff_20". Two URLs share a key only if both parts match.
        mKey = Integer.toHexString(url.hashCode()) + "_" + url.length();
    }

    /**
     * Names the file; its extension gives the MIME type.
     */
    public void setTitle(String title) {
        mTitle = title;
        // The last dot wins, so "a.tar.GZ" gives "gz" and a title without a dot gives "". A null
        // title throws.
        int dot = title.lastIndexOf('.');
        mExt = dot < 0 ? "" : title.substring(dot + 1).toLowerCase();
        // Null when the extension names no known type.
        mMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mExt);
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public String getURL() {
        return mURL;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
