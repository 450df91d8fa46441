package com.ai.deepsearch.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;

import com.ai.deepsearch.BrowserApplication;
import com.ai.deepsearch.ui.MainActivity;

import java.io.FileInputStream;

public class ShortcutHelper {

    private static Intent createShortcutIntent(final String title,
                                               final String uri) {
        // Legacy launcher broadcast; launchers that ignore it add nothing, and no result is
        // reported back.
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // Don't allow duplicates.
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        // The "duplicate" extra set to false asks the launcher not to add a second shortcut with
        // the same name.
        shortcutIntent.putExtra("duplicate", false);

        Intent mainIntent = new Intent();
        mainIntent.setAction(Intent.ACTION_VIEW);
        mainIntent.setData(Uri.parse(uri));
        // Explicit class name makes the shortcut open MainActivity even when other apps handle
        // VIEW of this URI.
        mainIntent.setClassName(BrowserApplication.getInstance().getPackageName(),
                MainActivity.class.getName());
        // CLEAR_TOP finishes activities above an existing MainActivity so the shortcut lands on
        // it.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, mainIntent);
        return shortcutIntent;
    }

    /**
     * Add a shortcut of a website by resource id.
     */
    public static void addShortcutWithResource(final Context context,
                                               final String title,
                                               final String uri,
                                               final int resid) {
        Intent shortcutIntent = createShortcutIntent(title, uri);
        // Set the resource
        Parcelable iconResource = Intent.ShortcutIconResource.fromContext(context, resid);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
        // Send the broadcast to add the shortcut.
        context.sendBroadcast(shortcutIntent);
    }

    /**
     * Add a shortcut of a website by bitmap.
     */
    public static void addShortcutWithBitmap(final Context context,
                                             final String title,
                                             final String uri,
                                             final Bitmap icon) {
        Intent shortcutIntent = createShortcutIntent(title, uri);
        // Set the bitmap
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
        // Send the broadcast to add the shortcut.
        context.sendBroadcast(shortcutIntent);
    }

    /**
     * Add a shortcut of a website by bitmap file path.
     */
    public static void addShortcutWithFile(final Context context,
                                           final String title,
                                           final String uri,
                                           final String file) {
        Intent shortcutIntent = createShortcutIntent(title, uri);
        // If the file is missing or cannot be read, the exception is logged and the broadcast
        // still goes out without an icon; a null decode result is sent as the icon.
        Bitmap icon = null;
        try (FileInputStream input = new FileInputStream(file)) {
            // Set the bitmap.
            icon = BitmapFactory.decodeStream(input);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Send the broadcast to add the shortcut.
        context.sendBroadcast(shortcutIntent);
    }
}
