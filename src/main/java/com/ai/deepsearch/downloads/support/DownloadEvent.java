package com.ai.deepsearch.downloads.support;

import com.ai.deepsearch.commonlib.download.request.DownloadInfo;

/**
 * What Wink reports about a download: TYPE_PROGRESS while bytes come, TYPE_STATE when its state
 * changes.
 */
public class DownloadEvent {
    public static final int TYPE_PROGRESS = 0;
    public static final int TYPE_STATE = 1;

    public final int type;
    public final DownloadInfo entity;

    /**
     * type is TYPE_PROGRESS or TYPE_STATE; entity is the download the event is about.
     */
    public DownloadEvent(int type, DownloadInfo entity) {
        this.type = type;
        this.entity = entity;
    }
}
