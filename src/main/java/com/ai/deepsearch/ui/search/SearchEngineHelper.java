package com.ai.deepsearch.ui.search;

import android.content.Context;
import android.widget.ImageView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.settings.BrowserSettings;
import com.ai.deepsearch.ui.home.HomePageManager;

/**
 * A search engine's icon and label. The icon is the one of HomePageManager.getEngineIconIds()
 * whose custom_search_engine entry the engine's name contains.
 */
public class SearchEngineHelper {

    /**
     * Shows the icon of the engine with this name; if several entries match, the last one wins,
     * and an engine without an icon leaves the view empty.
     */
    public static void loadIcon(Context context, ImageView view, String name) {
        String[] engineNames = context.getResources().getStringArray(R.array.custom_search_engine);
        // 0 is no resource: setImageResource(0) clears the view.
        int icon = 0;
        for (int i = 0; i < engineNames.length; i++) {
            // Only name is lower-cased, so entries match when written in lower case; a null name
            // matches none.
            if (name != null && name.toLowerCase().contains(engineNames[i])) {
                // Index i pairs the two arrays, so they must keep the same order and icons at
                // least as many entries.
                icon = HomePageManager.getEngineIconIds()[i];
            }
        }
        view.setImageResource(icon);
    }

    /**
     * Shows the icon of the chosen engine.
     */
    public static void showIcon(Context context, ImageView view) {
        loadIcon(context, view, BrowserSettings.getInstance().getSearchEngineName());
    }

    /**
     * The engine's label, or its name when no engine has that name.
     */
    public static String getDisplayName(Context context, String name) {
        SearchEngineInfo info = SearchEngineManager.getInstance(context).getSearchEngineInfo(context, name);
        return info == null ? name : info.getLabel();
    }
}
