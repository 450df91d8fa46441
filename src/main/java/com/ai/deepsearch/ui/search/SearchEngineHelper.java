package com.ai.deepsearch.ui.search;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows a search engine's icon, the drawable browser_engine_&lt;name&gt;.
 */
public class SearchEngineHelper {

    private static final String ICON_PREFIX = "browser_engine_";

    /**
     * Shows the icon of the engine with this name; an engine without an icon leaves the view empty.
     */
    public static void loadIcon(Context context, ImageView view, String name) {
        view.setImageResource(context.getResources()
                .getIdentifier(ICON_PREFIX + name, "drawable", context.getPackageName()));
    }
}
