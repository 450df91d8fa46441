/*
 * Builds explicit Intents and starts screens from an Activity or Context: MainActivity with a URI,
 * any activity class, the browser combo and download screens with extras and a zoom transition, an
 * image chooser and a QR scanner. The ForResult variants deliver their results to the calling
 * activity's onActivityResult under the request code used. No mutable state is shared between the
 * methods.
 */
package com.ai.deepsearch.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ai.deepsearch.R;
import com.ai.deepsearch.qr.QrCodeScanner;
import com.ai.deepsearch.ui.MainActivity;
import com.ai.deepsearch.ui.activity.BrowserComboActivity;
import com.ai.deepsearch.ui.activity.BrowserDownloadActivity;

public class ActivityNavigator {
    public static final int REQUEST_CODE = 1212;

    /**
     * Reuses the package's launch intent, redirected to MainActivity as a VIEW of the given URI.
     */
    public static void launchMainWithUri(Activity activity, String uri) {
        PackageManager packageManager = activity.getPackageManager();
        // Starting from the launch intent keeps the flags it carries; setClass then retargets it
        // to MainActivity, and setAction replaces its MAIN action with VIEW.
        Intent intent = packageManager.getLaunchIntentForPackage(activity.getPackageName());
        intent.setClass(activity, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Uri.parse does not validate, so the string is delivered as given.
        intent.setData(Uri.parse(uri));
        activity.startActivity(intent);
    }

    public static void startActivity(Context context,
                                     Class<? extends Activity> activityClazz) {
        Intent intent = new Intent(context, activityClazz);
        context.startActivity(intent);
    }

    public static void openBrowserCombo(final Activity activity,
                                        int requestCode,
                                        int position, int pageType) {
        Intent intent = new Intent(activity, BrowserComboActivity.class);
        intent.putExtra("menu_id", position);
        // The page type is sent as a String, for example 2 becomes "2", so the receiver must read
        // it with getStringExtra, while menu_id stays an int.
        intent.putExtra("page_index", "" + pageType);
        activity.startActivityForResult(intent, requestCode);
        // The transition must be set right after the start call to apply to this launch.
        activity.overridePendingTransition(R.anim.browser_zoom_in, R.anim.browser_zoom_out);
    }

    public static void openDownloadActivity(final Activity activity,
                                        int state) {
        Intent intent = new Intent(activity, BrowserDownloadActivity.class);
        // The state goes as a String, like page_index above.
        intent.putExtra("download_state", "" + state);
        // The request code is fixed at 1, not REQUEST_CODE, so the caller must match results on 1.
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.browser_zoom_in, R.anim.browser_zoom_out);
    }

    public static void startActivityForResultOf(Activity activity,
                                                Class<? extends Activity> activityClazz,
                                                int requestCode) {
        Intent intent = new Intent(activity, activityClazz);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void chooseImage(Activity activity, int requestCode) {
        Intent intent = new Intent();
        // GET_CONTENT with an image type lets any picker app return the chosen image's Uri in the
        // result data; the chooser shows the string resource as its title.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(
                Intent.createChooser(intent, activity.getString(R.string.select_qr_code)),
                requestCode
        );
    }

    public static void startQRCodeScanner(Activity activity) {
        QrCodeScanner scanner = new QrCodeScanner(activity);
        scanner.setPrompt("QrCode");
        scanner.setCameraId(0);
        scanner.setBeepEnabled(false);
        scanner.setBarcodeImageEnabled(false);
        // Every setting above is made before the scan is started.
        scanner.initiateScan();
    }
}
