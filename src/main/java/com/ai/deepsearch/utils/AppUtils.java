package com.ai.deepsearch.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Information about this app and its store page.
 */
public class AppUtils {

    private static final String MARKET_DETAILS = "market://details?id=";
    private static final String PLAY_DETAILS = "https://play.google.com/store/apps/details?id=";

    /**
     * The app's display name (application label).
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The installed version code, or 0 if the package info cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is the int form; it is deprecated for the long version code.
        return info != null ? info.versionCode : 0;
    }

    /**
     * The installed version name, or "" if the package info cannot be read.
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A manifest may set no version name, so null is mapped to "".
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /**
     * The web address of the app's store page.
     */
    public static String getAppDownUrl(Context context) {
        return PLAY_DETAILS + context.getPackageName();
    }

    /**
     * Opens the app's store page for rating; falls back to the web page when no store app is
     * installed.
     */
    public static void openAppMark(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(MARKET_DETAILS + context.getPackageName()));
        // Needed so the call also works from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The same intent with the web address; if nothing handles that either, this call
            // throws.
            intent.setData(Uri.parse(getAppDownUrl(context)));
            context.startActivity(intent);
        }
    }

    /**
     * Null when the package manager does not know this package name.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
