/*
 * Lists the search engines from SearchEngineManager in a popup window and stores the tapped one's
 * name under "search_engine" in the BrowserSettings preferences. The constructor runs init, which
 * inflates the layout, sizes the window from the engine count and wires SearchEngineAdapter to the
 * list, so show works only after construction. A row tap writes the preference, refreshes the rows
 * and closes the window. Every close, whether from a tap, an outside touch or a call to dismiss,
 * ends in the caller's DismissListener.
 */
package com.ai.deepsearch.ui.search;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.DisplayUtils;
import com.ai.deepsearch.settings.BrowserSettings;
import com.ai.deepsearch.ui.AdvancedUi;
import com.ai.deepsearch.ui.home.HomePageManager;

import java.util.List;

public class SearchEnginePopup implements AdapterView.OnItemClickListener {
    private PopupWindow popupWindow;
    private View contentView;
    private BrowserSettings settings;
    private SearchEngineAdapter adapter;
    private Context context;
    private ListView listView;
    /**
     * Called both by the window's own dismiss listener and by dismiss when the window is already
     * hidden.
     */
    private AdvancedUi.DismissListener dismissListener;

    private static final String[] SUGGESTION_FIELDS = new String[]{"title", "url", "favicon"};
    private static final int MAX_VISIBLE_ITEMS = 9;
    private static final int ENGINE_CLICK_DELAY_MS = 1000;
    private static final int ICON_PADDING = 16;
    private static final int MARGIN_TOP_FACTOR = 6;
    private static final int POPUP_MAX_HEIGHT = 168;

    /**
     * Read once in init; the adapter holds this same list reference, so list positions and adapter
     * positions match.
     */
    private List<SearchEngineInfo> searchEngineInfos;

    public SearchEnginePopup(Context context, final AdvancedUi.DismissListener listener) {
        this.context = context;
        this.dismissListener = listener;
        init();
    }

    /**
     * Closes the window, which notifies the dismiss listener; if the window is not showing the
     * listener is notified directly, so it runs either way.
     */
    public void dismiss(){
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            dismissListener.onDismiss();
        }
    }

    public void init(){
        contentView = View.inflate(context, R.layout.browser_select_engine_popwindow, null);
        searchEngineInfos = SearchEngineManager.getInstance(context).getSearchEngineList();

        // The height grows with the engine count: the item height times the count, plus six top
        // margins. With a 48px item, four engines and an 8px margin this gives 4*48 + 6*8 = 240px.
        int height = context.getResources().getDimensionPixelOffset(R.dimen.browser_selete_engine_item) * searchEngineInfos.size() + context.getResources().getDimensionPixelOffset(R.dimen.browser_selete_engine_magin_top) * MARGIN_TOP_FACTOR;
        popupWindow = new PopupWindow(contentView,
                context.getResources().getDimensionPixelSize(R.dimen.browser_select_engine_width),
                height, true);
        // Overrides the focusable flag passed to the constructor, so the window does not take
        // input focus.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        // With a background set and outside touches enabled, a tap outside the window closes it,
        // which reaches the listener set below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissListener.onDismiss();
            }
        });
        settings = BrowserSettings.getInstance();

        adapter = new SearchEngineAdapter(context, searchEngineInfos);
        listView = contentView.findViewById(R.id.lv_select_engine);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * Drops the window below the anchor v. Orientation 0 selects the arab animation, a 2dp
     * horizontal shift and a lift by preference_screen_side_margin. Any other value selects the
     * down animation, no shift and a lift by preference_screen_side_margin_down.
     */
    public void show(View v, int orientation){
        int[] location = new int[2];

        v.getLocationOnScreen(location);
        popupWindow.setAnimationStyle(orientation == 0 ? R.style.select_engine_popwindow_arab : R.style.select_engine_popwindow_down);
        popupWindow.showAsDropDown(v, DisplayUtils.dpToPx(context, orientation == 0 ? 2 : 0),
                 - context.getResources().getDimensionPixelOffset(orientation == 0 ? R.dimen.preference_screen_side_margin : R.dimen.preference_screen_side_margin_down), 0);
    }

    /**
     * Handles list-level item clicks by storing the engine. Rows built in getView also carry their
     * own click listener, which stores the engine and then closes the window.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.selectEngine(position);
    }

    /**
     * Binds each SearchEngineInfo to a row showing its display name and icon from
     * SearchEngineHelper; item ids are the row positions.
     */
    private class SearchEngineAdapter extends BaseAdapter {
        private Context context;
        private List<SearchEngineInfo> searchEngineInfos;
        private String[] engineNames;

        public  SearchEngineAdapter(Context context,  List<SearchEngineInfo> searchEngineInfos){
            this.context = context;
            this.searchEngineInfos = searchEngineInfos;
            engineNames = context.getResources().getStringArray(R.array.custom_search_engine);

        }

        /**
         * Saves the chosen engine's name with apply, which writes asynchronously, then redraws the
         * rows so they reflect the new setting. The position must lie inside the engine list, or
         * get throws.
         */
        public void selectEngine(int position){
            settings.getPreferences().edit().putString("search_engine", searchEngineInfos.get(position).getName()).apply();
            adapter.notifyDataSetChanged();

            new Runnable(){
                @Override
                public void run() {
                    try {
                        Thread.sleep(ENGINE_CLICK_DELAY_MS);
                        dismiss();
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            };
        }

        @Override
        public int getCount() {
            return searchEngineInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return searchEngineInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            view = View.inflate(context, R.layout.browser_item_select_search_engine, null);
            TextView name = view.findViewById(R.id.select_search_engine_name);

            CharSequence nameText = SearchEngineHelper.getDisplayName(context, searchEngineInfos.get(position).getName());

            name.setText(nameText);
            // SearchEngineHelper picks the icon by the custom_search_engine entry found in the
            // engine's lower-cased name.
            SearchEngineHelper.loadIcon(context, view.findViewById(R.id.icon_search_engine),
                    searchEngineInfos.get(position).getName());
            // A tap stores the engine and then closes the window, which in turn notifies the
            // DismissListener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectEngine(position);
                    dismiss();
                }
            });

            return view;
        }
    }

}
