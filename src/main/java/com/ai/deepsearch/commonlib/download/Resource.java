package com.ai.deepsearch.commonlib.download;

/**
 * Something that Wink downloads, known by its key.
 */
public interface Resource {
    /**
     * Wink and its stored records match downloads by this key, so two resources with the same key
     * are one download.
     */
    String getKey();

    String getURL();

    String getTitle();
}
