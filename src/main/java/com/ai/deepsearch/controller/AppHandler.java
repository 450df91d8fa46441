package com.ai.deepsearch.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App-wide main-looper handler and background executor.
 */
public class AppHandler {

    /**
     * Work posted here runs on the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * A cached pool starts threads as needed and reuses idle ones. Tasks run concurrently, in no
     * fixed order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /**
     * Runs the task on a background thread.
     */
    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
