package com.ai.deepsearch.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Default browser lookup and the settings screens to change it.
 */
public class DefaultBrowserUtils {

    // Package of the system chooser, returned when no default browser is set.
    private static final String RESOLVER_PACKAGE = "android";

    /**
     * Label of the current default browser, or null when none is set.
     */
    public static String getDefaultBrowserName(Context context) {
        PackageManager pm = context.getPackageManager();
        ResolveInfo info = resolveDefaultBrowser(pm);
        // The chooser answering means several browsers and no default.
        if (info == null || RESOLVER_PACKAGE.equals(info.activityInfo.packageName)) {
            return null;
        }
        return info.loadLabel(pm).toString();
    }

    /**
     * Opens the system screen for choosing the default browser. Below Android N there is no such
     * screen: if another browser is the default, its app details page is opened so its defaults
     * can be cleared. Does nothing when this app is already the default.
     */
    public static void setDefaultBrowser(Activity activity) {
        ResolveInfo info = resolveDefaultBrowser(activity.getPackageManager());
        String packageName = info != null ? info.activityInfo.packageName : null;
        // Written this way round because packageName may be null.
        if (activity.getPackageName().equals(packageName)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and up the settings screen opens whatever the current default is.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
        } else if (packageName != null && !RESOLVER_PACKAGE.equals(packageName)) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", packageName, null)));
        }
    }

    private static ResolveInfo resolveDefaultBrowser(PackageManager pm) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        // Only activities with the default category count, as for an implicit link.
        return pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    }
}
