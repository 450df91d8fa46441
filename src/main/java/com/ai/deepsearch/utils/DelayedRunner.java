package com.ai.deepsearch.utils;

import android.os.Handler;

/**
 * Lazily created singleton that posts runnables with a delay on a lazily created Handler.
 */
public class DelayedRunner {

    /**
     * Public and unsynchronized; concurrent first calls to getInstance may create two instances.
     */
    public static DelayedRunner instance;

    private Handler handler;

    public DelayedRunner() {
    }

    public static DelayedRunner getInstance() {
        if (instance == null) {
            instance = new DelayedRunner();
        }
        return instance;
    }

    public void postDelayed(final Runnable runnable, long delay) {
        if (handler == null) {
            // Handler() binds to the looper of the thread that makes the first call, so later
            // runnables run there; the first call must come from a thread with a looper.
            handler = new Handler();
        }
        handler.postDelayed(runnable, delay);
    }
}
