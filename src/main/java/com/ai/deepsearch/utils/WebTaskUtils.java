package com.ai.deepsearch.utils;

import com.ai.deepsearch.data.WebTaskInfo;

/**
 * WebTask data hooks; add and delete do nothing, update only clones the info.
 */
public class WebTaskUtils {

    public static void delete(final int id) {

    }

    public static void add(final WebTaskInfo webTask) {

    }

    public static void update(final WebTaskInfo webTaskInfo) {
        // The clone result is discarded, so nothing is stored.
        webTaskInfo.clone();
    }
}
