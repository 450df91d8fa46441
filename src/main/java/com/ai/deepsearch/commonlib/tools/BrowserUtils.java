package com.ai.deepsearch.commonlib.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ai.deepsearch.ui.MainActivity;
import com.ai.deepsearch.utils.ActivityNavigator;

public class BrowserUtils {

    /**
     * The app's own pages, e.g. "x-native://homepage" or "fanqie://browser/news?goods=1".
     */
    private static final String[] LOCAL_SCHEMES = {"x-native://", "fanqie://"};

    /**
     * Opens the address in the browser: MainActivity gets it as ACTION_VIEW data.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        // Uri.parse does not validate the address.
        intent.setData(Uri.parse(url));
        // Starting from a context that is not an activity needs a task to start in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns "" for the app's own pages, which have no address worth showing; any other URL is
     * returned as it is.
     */
    public static String hideLocalUrl(String url) {
        // Null and "" are returned unchanged, so null stays null.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        for (String scheme : LOCAL_SCHEMES) {
            if (url.startsWith(scheme)) {
                return "";
            }
        }
        return url;
    }

    /**
     * Opens the combo screen on the given page; the value goes out as both its menu position and
     * its page index.
     */
    public static void launchPage(Activity activity, int page) {
        ActivityNavigator.openBrowserCombo(activity, ActivityNavigator.REQUEST_CODE, page, page);
    }
}
