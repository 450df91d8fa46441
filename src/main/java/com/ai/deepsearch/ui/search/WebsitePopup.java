/*
 * Shows a popup grid of website shortcuts for the group named by a ToolItem's logo, and opens the
 * site the user taps. The constructor runs init, which inflates the layout and sets up a
 * five-column grid that does not scroll. It also creates a screen-wide window and loads the first
 * ToolSection that GroupSitesStore returns for that group. WebsiteAdapter binds each ToolItem to a
 * tile. A tap opens the tile's scheme through BrowserUtils, logs a "search_website" click and
 * dismisses the window, and show anchors the window below a view.
 */
package com.ai.deepsearch.ui.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.CollectionUtils;
import com.ai.deepsearch.commonlib.tools.BrowserUtils;
import com.ai.deepsearch.commonlib.tools.DisplayUtils;
import com.ai.deepsearch.commonlib.tools.ScreenUtils;
import com.ai.deepsearch.ui.AdvancedUi;
import com.ai.deepsearch.utils.BitmapUtils;
import com.ai.deepsearch.utils.GroupSitesStore;
import com.ai.deepsearch.view.RoundImageView;
import com.ai.deepsearch.analytics.AnalyticsManager;
import app.model.ToolItem;
import app.model.ToolSection;

import java.util.ArrayList;
import java.util.List;

public class WebsitePopup implements AdapterView.OnItemClickListener {
    private PopupWindow popupWindow;
    private View contentView;
    private Context context;
    private RecyclerView recyclerView;
    private WebsiteAdapter adapter;
    private AdvancedUi.WebsiteSelectListener listener;
    /**
     * Its logo selects the group of sites loaded in init.
     */
    private ToolItem item;
    public WebsitePopup(Context context, ToolItem item, AdvancedUi.WebsiteSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.item = item;
        init();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void init() {
        contentView = View.inflate(context, R.layout.browser_select_site_popwindow, null);
        recyclerView = contentView.findViewById(R.id.browser_select_websites_recyclerview);
        // The caller's listener may be null, so the adapter gets a wrapper that forwards only when
        // one was supplied.
        adapter = new WebsiteAdapter(recyclerView.getContext(), new AdvancedUi.WebsiteSelectListener() {
            @Override
            public void onWebsiteSelected(ToolItem item) {
                if (listener != null) {
                    listener.onWebsiteSelected(item);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // Five tiles per row. Vertical scrolling is turned off, so the grid never scrolls and the
        // window's wrap-content height decides how much of it is seen.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        popupWindow = new PopupWindow(contentView,
                ScreenUtils.getScreenWidth(recyclerView.getContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The window takes input focus, and outside-touch handling is left off.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Only the first section of the group is shown. With no data the adapter keeps its empty
        // list and the grid has no tiles. Small mode is set, so titles use size 12.
        ArrayList<ToolSection> data = GroupSitesStore.getSitesByGroup(contentView.getContext(), item.logo);
        if (!CollectionUtils.isEmpty(data)) {
            adapter.updateItems(data.get(0).tools, true, false);
        }
    }

    /**
     * Reports false instead of throwing when the window was never created.
     */
    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    public void show(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.setAnimationStyle(R.style.select_website_popwindow_down);
        // Drops the window below v, pulled up by 10dp so it overlaps the anchor's bottom edge,
        // with centre-horizontal gravity.
        popupWindow.showAsDropDown(v, 0, -DisplayUtils.dpToPx(contentView.getContext(), 10), Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public class WebsiteAdapter extends RecyclerView.Adapter<WebsiteAdapter.WebsiteViewHolder> {
        /**
         * When true, logo-less items show a placeholder icon and titles use size 12. When false,
         * those icons are hidden and titles use size 15.
         */
        private boolean smallMode = true;
        private List<ToolItem> items = new ArrayList<>();
        private Context context;
        private AdvancedUi.WebsiteSelectListener listener;

        public WebsiteAdapter(Context context, AdvancedUi.WebsiteSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public WebsiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.browser_tools_item, parent, false);
            return new WebsiteViewHolder(itemView);
        }

        @SuppressWarnings({"NewApi", "deprecation"})
        @Override
        public void onBindViewHolder(final WebsiteAdapter.WebsiteViewHolder holder, final int position) {
            final ToolItem toolItem = items.get(position);
            holder.title.setText(toolItem.title);
            try {
                // A non-empty logo is treated as the name of a drawable resource in the app's
                // package; getIdentifier returns 0 when no such drawable exists.
                if (!TextUtils.isEmpty(toolItem.logo)) {
                    int resId = holder.title.getContext().getResources().getIdentifier(toolItem.logo,
                            "drawable", holder.title.getContext().getPackageName());
                    Bitmap bitmap = BitmapUtils.readBitmap(holder.title.getContext(), resId);
                    holder.icon.setImageBitmap(bitmap);
                } else {
                    // Without a logo the icon is drawn from the title and is visible only in small
                    // mode.
                    holder.icon.setVisibility(smallMode ? View.VISIBLE : View.GONE);
                    holder.icon.setDefaultIconByTitle(toolItem.title);
                }
            } catch (Exception e) {

            }
            // Any failure while loading the icon is caught above, so the title size and the click
            // handler are still set.
            holder.title.setTextSize(smallMode ? 12 : 15);
            // A tap opens the item's scheme, records the click under "search_website" with the
            // scheme as the value, and closes the popup.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrowserUtils.openUrl(context, toolItem.scheme);
                    AnalyticsManager.trackElementClick("search_website", toolItem.scheme);
                    dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            // Null-safe: a null list passed through setItems or updateItems counts as zero tiles.
            return CollectionUtils.isEmpty(items) ? 0 : items.size();
        }


        /**
         * Replaces the list but keeps the current small mode unchanged.
         */
        public void setItems(List<ToolItem> items, boolean smallMode) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * Stores the given list reference and the mode, then redraws every tile.
         */
        public void updateItems(List<ToolItem> items, boolean smallMode, boolean isUpdate) {
            this.items = items;
            this.smallMode = smallMode;
            notifyDataSetChanged();

        }

        /**
         * Holds the tile's icon, title and add-button views, looked up once when each tile is
         * inflated.
         */
        public class WebsiteViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public RoundImageView icon;
            public TextView title;
            public ImageView addButton;

            WebsiteViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                icon = itemView.findViewById(R.id.sugar_page_icon);
                title = itemView.findViewById(R.id.sugar_page_title);
                addButton = itemView.findViewById(R.id.sugar_page_add);
            }
        }
    }
}
