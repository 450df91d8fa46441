package com.ai.deepsearch;

import android.app.Application;

public class BrowserApplication extends Application {
    private static BrowserApplication instance;

    public static BrowserApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
