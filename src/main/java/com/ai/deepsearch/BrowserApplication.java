package com.ai.deepsearch;

import android.app.Application;

import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils;

public class BrowserApplication extends Application {
    private static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";
    /**
     * Set in onCreate, so getInstance returns null until the application object has been created.
     * Wink and the downloads database both depend on it.
     */
    private static BrowserApplication instance;

    public static BrowserApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Whether the user accepted the privacy policy, which lets feedback reach the server. This
     * build has no consent page, so it stands accepted until false is stored.
     */
    /**
     * Whether the home page leaves out its row of web labels; this build shows it.
     */
    public boolean isWebLabelsDisabled() {
        return false;
    }

    /**
     * Whether the app runs in its secondary mode, with its own label list; this build has one mode.
     */
    public boolean isSecondaryMode() {
        return false;
    }

    /**
     * Reads true when nothing is stored. If a value is stored under this key, it must be a Boolean
     * for the cast to succeed.
     */
    public boolean isPrivacyAccepted() {
        return (Boolean) SharedPreferencesUtils.get(KEY_PRIVACY_ACCEPTED, true);
    }
}
