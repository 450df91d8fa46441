/*
 * Runs downloads for the whole process. wink(url, ...) saves a SimpleURLResource through the DAO
 * and puts a DownloadInfo in the in-memory map under the resource's key. It then calls
 * wink(Resource), which starts a new thread running run() on each call. run() streams the HTTP
 * body into "<title>.part" in the storage directory, resuming with a Range request when that file
 * already has bytes, and renames it to the title when done. Every state change goes through
 * setState, which posts a DownloadEvent on EventCenter; run() posts progress events itself. stop()
 * and delete() only raise stopRequested, which the download thread checks between reads.
 */
package com.ai.deepsearch.commonlib.download;

import com.ai.deepsearch.BrowserApplication;
import com.ai.deepsearch.commonlib.download.model.GenericModelFactory;
import com.ai.deepsearch.commonlib.download.model.ModelDao;
import com.ai.deepsearch.commonlib.download.request.DownloadInfo;
import com.ai.deepsearch.commonlib.download.request.SimpleURLModelDao;
import com.ai.deepsearch.commonlib.download.request.SimpleURLResource;
import com.ai.deepsearch.commonlib.download.util.Streams;
import com.ai.deepsearch.commonlib.notification.EventCenter;
import com.ai.deepsearch.downloads.support.DownloadEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's downloader, one per process. It fetches each resource over HTTP into the storage
 * directory (as "<title>.part" until it is whole), keeps its record through SimpleURLModelDao and
 * reports through EventCenter with DownloadEvent.
 */
public class Wink {
    /** wink(...) results: started, the file is there already, it is downloading, it can't start, no room. */
    public static final int RESULT_STARTED = 0;
    public static final int RESULT_EXISTS = 4096;
    public static final int RESULT_DOWNLOADING = 4097;
    public static final int RESULT_FAILED = 4098;
    public static final int RESULT_NO_SPACE = 4099;
    /**
     * Least gap between two progress events, and also the window over which speed is measured.
     */
    private static final long PROGRESS_INTERVAL_MS = 200;

    /**
     * Built lazily by get(). The constructor opens the database through
     * BrowserApplication.getInstance(), so the first get() has to come after
     * BrowserApplication.onCreate has set that instance.
     */
    private static Wink instance;

    /**
     * Its storage path is read from the browser settings when Wink is built, and pathOf reads it
     * on each call. Entries already made keep the path they were given.
     */
    private final WinkSetting setting = new WinkSetting();
    private final ModelDao<String, SimpleURLResource> dao;
    /**
     * Keyed by resource key. Insertion order gives getDownloadingResources its oldest-first order,
     * and putting a known key again keeps that key's place. The map is changed only in
     * synchronized methods.
     */
    private final Map<String, DownloadInfo> downloads = new LinkedHashMap<>();

    private Wink() {
        dao = GenericModelFactory.get(BrowserApplication.getInstance())
                .build(BrowserApplication.getInstance(), new SimpleURLModelDao.Factory());
        // Rebuilds the entries from the saved records and judges each one's state by what is on
        // disk: the whole file means finished, only a .part file means paused, and neither means
        // the file is gone.
        Collection<SimpleURLResource> stored = dao.all();
        if (stored != null) {
            for (SimpleURLResource resource : stored) {
                String path = pathOf(resource);
                int state = new File(path).exists() ? DownloadInfo.STATE_FINISHED
                        : new File(path + ".part").exists() ? DownloadInfo.STATE_PAUSED : DownloadInfo.STATE_FILE_MISSING;
                DownloadInfo info = new DownloadInfo(resource, path, state);
                // File.length() is 0 for a missing file, so paused and missing entries start with
                // a total of 0 and show 0 percent.
                info.setTotalSizeInBytes(new File(path).length());
                downloads.put(resource.getKey(), info);
            }
        }
    }

    /**
     * Synchronized so that two threads calling it for the first time share one instance.
     */
    public static synchronized Wink get() {
        if (instance == null) {
            instance = new Wink();
        }
        return instance;
    }

    public WinkSetting getSetting() {
        return setting;
    }

    private String pathOf(Resource resource) {
        return new File(setting.getSimpleResourceStoragePath(), resource.getTitle()).getPath();
    }

    /**
     * Downloads url into a file named filename; answers one of the RESULT_ codes.
     */
    public synchronized int wink(String url, String filename, String userAgent, String contentDisposition) {
        SimpleURLResource resource = new SimpleURLResource(url);
        resource.setTitle(filename);
        // The key comes from the URL alone, so a second request for the same URL finds the first
        // one's entry whatever filename it asks for.
        DownloadInfo known = downloads.get(resource.getKey());
        if (known != null && (known.getDownloadState() == DownloadInfo.STATE_WAITING
                || known.getDownloadState() == DownloadInfo.STATE_DOWNLOADING)) {
            return RESULT_DOWNLOADING;
        }
        // A finished entry whose file has since been removed falls through and downloads again.
        if (known != null && known.getDownloadState() == DownloadInfo.STATE_FINISHED
                && new File(known.getLocalFilePath()).exists()) {
            return RESULT_EXISTS;
        }
        File directory = new File(setting.getSimpleResourceStoragePath());
        // Creates the directory when it is missing; when it can't be made, the download fails
        // before anything is saved.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return RESULT_FAILED;
        }
        // Zero usable bytes in the directory is reported as no space.
        if (directory.getUsableSpace() == 0) {
            return RESULT_NO_SPACE;
        }
        // save() updates the stored row when the key exists, so a repeated URL keeps one record,
        // now with the new title.
        dao.save(resource);
        // A fresh entry replaces any failed, paused or missing one. A .part file left under the
        // same title is still resumed by run().
        DownloadInfo info = new DownloadInfo(resource, pathOf(resource), DownloadInfo.STATE_NEW);
        info.userAgent = userAgent;
        downloads.put(resource.getKey(), info);
        return wink(resource);
    }

    /**
     * Starts, or resumes from its partial file, the download of a known resource.
     */
    public synchronized int wink(Resource resource) {
        DownloadInfo info = downloads.get(resource.getKey());
        if (info == null) {
            return RESULT_FAILED;
        }
        // Cleared so that an entry paused earlier by stop() runs again.
        info.stopRequested = false;
        // WAITING is posted before the thread starts, so listeners see it before DOWNLOADING.
        setState(info, DownloadInfo.STATE_WAITING);
        new Thread(() -> run(info), "wink-" + resource.getKey()).start();
        return RESULT_STARTED;
    }

    /** Pauses the download; its partial file stays for a resume. */
    public void stop(String key) {
        DownloadInfo info = downloads.get(key);
        if (info != null) {
            info.stopRequested = true;
        }
    }

    /** Forgets the download, and removes its files when deleteFile is set. */
    public synchronized void delete(String key, boolean deleteFile) {
        // The entry is removed from the map first, so the stopping thread finds no entry and posts
        // no PAUSED. The FILE_MISSING event tells listeners the download is gone.
        DownloadInfo info = downloads.remove(key);
        if (info == null) {
            return;
        }
        info.stopRequested = true;
        dao.delete((SimpleURLResource) info.getResource());
        if (deleteFile) {
            new File(info.getLocalFilePath()).delete();
            new File(info.getLocalFilePath() + ".part").delete();
        }
        setState(info, DownloadInfo.STATE_FILE_MISSING);
    }

    /** The finished download's file now has this name: its record and entry follow it. */
    public synchronized void rename(String key, String title) {
        DownloadInfo old = downloads.get(key);
        if (old == null) {
            return;
        }
        SimpleURLResource resource = (SimpleURLResource) old.getResource();
        resource.setTitle(title);
        dao.save(resource);
        // DownloadInfo's path is final, so a new entry with the path for the new title replaces
        // the old one under the same key. The file on disk is not touched here.
        DownloadInfo info = new DownloadInfo(resource, pathOf(resource), old.getDownloadState());
        info.setTotalSizeInBytes(old.getTotalSizeInBytes());
        downloads.put(key, info);
        // Posts the unchanged state so that listeners pick up the new title and path.
        setState(info, info.getDownloadState());
    }

    /** Every download Wink knows of, oldest first. */
    public synchronized List<DownloadInfo> getDownloadingResources() {
        // A copy, so callers can iterate it while downloads change.
        return new ArrayList<>(downloads.values());
    }

    private void setState(DownloadInfo info, int state) {
        info.setDownloadState(state);
        // The event carries the state it was sent with, for a handler that runs after the download has moved on.
        EventCenter.getInstance().post(new DownloadEvent(DownloadEvent.TYPE_STATE,
                new DownloadInfo(info.getResource(), info.getLocalFilePath(), state)));
    }

    private void run(DownloadInfo info) {
        File part = new File(info.getLocalFilePath() + ".part");
        HttpURLConnection connection = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            if (info.userAgent != null) {
                connection.setRequestProperty("User-Agent", info.userAgent);
            }
            // Bytes already in the .part file. For example, 1000 sends "Range: bytes=1000-".
            long done = part.length();
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            // Error statuses end in FAILED through the catch, as does a bad URL, since
            // MalformedURLException is an IOException.
            if (code >= 400) {
                throw new IOException("HTTP " + code);
            }
            // Only 206 means the server honoured the range. Any other success, such as 200, sends
            // the whole body, so counting restarts at 0 and the file is opened without append,
            // which truncates it.
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                done = 0;
            }
            long length = connection.getContentLengthLong();
            // The content length is what remains: 1000 kept plus 4000 sent gives 5000. The total
            // is -1 when the server gives no length.
            info.setTotalSizeInBytes(length < 0 ? -1 : done + length);
            info.setDownloadedSizeInBytes(done);
            out = new FileOutputStream(part, done > 0);
            setState(info, DownloadInfo.STATE_DOWNLOADING);
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[16 * 1024];
                long reported = System.currentTimeMillis();
                long reportedBytes = done;
                // The stop flag is checked before each read, so a stop takes effect once the read
                // in progress returns.
                for (int n; !info.stopRequested && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    info.setDownloadedSizeInBytes(done);
                    long now = System.currentTimeMillis();
                    if (now - reported >= PROGRESS_INTERVAL_MS) {
                        // Bytes since the last report divided by the elapsed time: 65536 bytes in
                        // 250 ms gives 65536 * 1000 / 250 = 262144 bytes a second.
                        info.speed = (done - reportedBytes) * 1000 / (now - reported);
                        reported = now;
                        reportedBytes = done;
                        // Unlike state events, this event carries the live entry, so a handler
                        // sees the latest numbers.
                        EventCenter.getInstance().post(new DownloadEvent(DownloadEvent.TYPE_PROGRESS, info));
                    }
                }
            }
            out.close();
            if (info.stopRequested) {
                // Posts PAUSED only if this entry is still the one in the map. After delete() or a
                // replacement, the stop is silent.
                if (downloads.get(info.getKey()) == info) {
                    setState(info, DownloadInfo.STATE_PAUSED);
                }
                return;
            }
            File target = new File(info.getLocalFilePath());
            // Any earlier file under the title is removed so that the rename can succeed.
            target.delete();
            if (!part.renameTo(target)) {
                throw new IOException("Cannot keep " + target);
            }
            // The total becomes the bytes actually written, which replaces an unknown or different
            // content length.
            info.setTotalSizeInBytes(done);
            setState(info, DownloadInfo.STATE_FINISHED);
        } catch (IOException e) {
            // out may be null or already closed, and safeClose ignores both.
            Streams.safeClose(out);
            setState(info, DownloadInfo.STATE_FAILED);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
