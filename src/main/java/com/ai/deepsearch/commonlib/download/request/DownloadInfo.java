/*
 * Holds one download's live state. Wink's download thread writes its sizes, speed and state, and
 * the downloads page reads them and keeps its own selection, size text and app icon fields here.
 * The fields that thread writes are volatile, so the main thread sees fresh values without
 * locking. Resource and path are fixed, so a renamed download gets a new DownloadInfo.
 */
package com.ai.deepsearch.commonlib.download.request;

import android.graphics.drawable.Drawable;

import com.ai.deepsearch.commonlib.download.Resource;

/**
 * A download as Wink runs it and the downloads page shows it. States: 0 new, 1 waiting,
 * 2 downloading, 3 paused, 4 failed, 5 finished, -1 its file is gone.
 */
public class DownloadInfo {
    public static final int STATE_NEW = 0;
    public static final int STATE_WAITING = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_FINISHED = 5;
    public static final int STATE_FILE_MISSING = -1;

    private final Resource resource;
    private final String localFilePath;
    private volatile int downloadState;
    /**
     * -1 means the size is not known yet.
     */
    private volatile long totalSizeInBytes = -1;
    private volatile long downloadedSizeInBytes;
    /** Bytes a second, while downloading. */
    public volatile long speed;
    /**
     * Sent as the User-Agent header when it is not null.
     */
    public String userAgent;
    /** Set to end the running download. */
    public volatile boolean stopRequested;
    public String sizeText;
    public boolean isSelect;
    private Drawable apkIcon;
    private String apkName;

    public DownloadInfo(Resource resource, String localFilePath, int downloadState) {
        this.resource = resource;
        this.localFilePath = localFilePath;
        this.downloadState = downloadState;
    }

    public String getKey() {
        return resource.getKey();
    }

    public String getUrl() {
        return resource.getURL();
    }

    public String getTitle() {
        return resource.getTitle();
    }

    public Resource getResource() {
        return resource;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public long getTotalSizeInBytes() {
        return totalSizeInBytes;
    }

    public void setTotalSizeInBytes(long totalSizeInBytes) {
        this.totalSizeInBytes = totalSizeInBytes;
    }

    public long getDownloadedSizeInBytes() {
        return downloadedSizeInBytes;
    }

    public void setDownloadedSizeInBytes(long downloadedSizeInBytes) {
        this.downloadedSizeInBytes = downloadedSizeInBytes;
    }

    /** Percent done, or 0 while the size is unknown. */
    public int getProgress() {
        // For example, 2500 of 10000 bytes gives 25. The multiply comes before the divide, so
        // integer division keeps the percent.
        return totalSizeInBytes > 0 ? (int) (downloadedSizeInBytes * 100 / totalSizeInBytes) : 0;
    }

    public Drawable getApkIcon() {
        return apkIcon;
    }

    public void setApkIcon(Drawable apkIcon) {
        this.apkIcon = apkIcon;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }
}
