package com.ai.deepsearch.manager;

import android.content.Context;

/**
 * Web storage (app cache and databases) of the web views, kept under the given folders.
 */
public class WebStorageSizeManager {

    private final Context context;
    private final CachePathProvider cachePathProvider;
    private final DatabasePathProvider databasePathProvider;

    /**
     * The two folders come wrapped in distinct provider types, so the cache folder and the
     * database folder cannot be swapped by position.
     */
    public WebStorageSizeManager(Context context, CachePathProvider cachePathProvider,
            DatabasePathProvider databasePathProvider) {
        this.context = context;
        this.cachePathProvider = cachePathProvider;
        this.databasePathProvider = databasePathProvider;
    }

    /**
     * The folder of the web views' app cache.
     */
    public static class CachePathProvider {
        private final String path;

        public CachePathProvider(String path) {
            this.path = path;
        }
    }

    /**
     * The folder of the web views' databases.
     */
    public static class DatabasePathProvider {
        private final String path;

        public DatabasePathProvider(String path) {
            this.path = path;
        }
    }
}
