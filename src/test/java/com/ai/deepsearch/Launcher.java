/*
 * Runs under Robolectric as a single JUnit method, and acts as a start-up tool rather than a
 * check. It stores the API base preference, turns the package's launch intent into an activity
 * through its full start-up, draws the window into a PNG, and prints the view tree. The preference
 * is written before the activity is built, so its value is in place when the app starts. The
 * screen size comes from the class's qualifiers.
 */
package com.ai.deepsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): does the host's part of starting the app as Android's launcher would.
 * It launches the manifest's MAIN/LAUNCHER activity (with -Dstart.url as ACTION_VIEW data), writes
 * target/start.png and prints the view tree. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class Launcher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The news API is asked at -Dapi.base, by default the stand-in server's port here.
        SharedPreferencesUtils.put("api_base_url", System.getProperty("api.base", "http://127.0.0.1:8765/"));
        // Requires the manifest to declare a MAIN/LAUNCHER activity, because
        // getLaunchIntentForPackage returns null when there is none.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String url = System.getProperty("start.url", "");
        // Without start.url the plain launch intent is used; with it, the intent's action is
        // replaced by ACTION_VIEW carrying that URI.
        if (!url.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(url));
        }
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so the decor view has been measured and has a size before
        // it is drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes its size from the laid-out decor view, which follows the w360dp-h740dp
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // or the stream fails to open.
        File png = new File("target", "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print(root, "");
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Prints one line per view, depth first, indenting two spaces per level of nesting.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids that have no resource entry, such as ids generated at run time, throw here,
                // and the numeric id is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        // Text is printed only for TextViews whose text is not empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
