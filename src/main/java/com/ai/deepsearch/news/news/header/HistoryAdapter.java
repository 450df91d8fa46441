/*
 * Adapts a list of ToolItems to history-site cells for a RecyclerView, each cell showing a title
 * and an icon named by the item's logo. setItems swaps in the list and forces a full rebind.
 * onCreateViewHolder inflates a cell and caches its subviews in the holder. onBindViewHolder fills
 * those subviews, applies padding that depends on the position, and attaches a click handler that
 * opens the item's scheme and logs the click.
 */
package com.ai.deepsearch.news.news.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.BrowserUtils;
import com.ai.deepsearch.commonlib.tools.DisplayUtils;
import com.ai.deepsearch.analytics.AnalyticsManager;

import app.model.ToolItem;

import java.util.List;
import java.util.Random;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private LayoutInflater inflater;

    private Context context;

    public HistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private Drawable randomIconDrawable(Context context) {

        int index = new Random().nextInt(4);
        switch (index) {
            case 1:
                return context.getResources().getDrawable(R.drawable.browser_lable_icon_orange);
            case 2:
                return context.getResources().getDrawable(R.drawable.browser_lable_icon_yellow);
            case 3:
                return context.getResources().getDrawable(R.drawable.browser_lable_icon_blue);
            case 4:
                return context.getResources().getDrawable(R.drawable.browser_lable_icon_green);
        }
        return context.getResources().getDrawable(R.drawable.browser_lable_icon_orange);
    }


    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        if (items == null) {
            return;
        }
        final ToolItem item = items.get(position);
        holder.nameView.setText(item.title);
        try {
            // A logo name with no matching drawable makes getIdentifier return 0, getDrawable then
            // throws, and the catch leaves the icon unchanged.
            int resourseId = holder.nameView.getContext().getResources().getIdentifier(item.logo, "drawable", holder.nameView.getContext().getPackageName());
             Drawable icon = holder.nameView.getContext().getResources().getDrawable(resourseId);
            holder.iconView.setImageDrawable(icon);
        } catch (Exception e) {

        }

        // The padding gives the strip 20dp at both outer ends and 8dp between cells. With three
        // items, position 0 gets left 20 and right 8, position 1 gets right 8, and position 2 gets
        // right 20. A single item takes the first branch, so its right padding is 8, not 20.
        if (position == 0) {
            //将参数先转换为dp，然后dp转换为px，这样做的目的就是：适配不同分辨率
            holder.itemLayout.setPadding(DisplayUtils.dpToPx(context, 20), 0,
                    DisplayUtils.dpToPx(context, 8), 0);
        } else if (position == items.size() - 1) {
            holder.itemLayout.setPadding(0, 0, DisplayUtils.dpToPx(context, 20), 0);
        } else {
            holder.itemLayout.setPadding(0, 0, DisplayUtils.dpToPx(context, 8), 0);
        }


        // The listener captures the item bound at this position, and a recycled holder gets a new
        // listener on its next bind, so clicks follow the current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    BrowserUtils.openUrl(context, item.scheme);
                    AnalyticsManager.trackElementClick("home_history_site", item.scheme);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself. The parent is still
        // passed so that the cell's layout params are resolved.
        View view = inflater.inflate(R.layout.item_car_history, parent, false);
        HistoryViewHolder holder = new HistoryViewHolder(view);
        holder.rootView = view;
        holder.nameView = view.findViewById(R.id.tv_car_history_name);
        holder.iconView = view.findViewById(R.id.iv_car_history_icon);
        holder.itemLayout = view.findViewById(R.id.group_car_history_item_root);

        return holder;
    }

    /**
     * The list is held by reference, not copied, so the caller's list is what gets shown.
     */
    private List<ToolItem> items;

    public void setItems(List<ToolItem> items) {
        this.items = items;
        // This rebinds every visible cell, so the padding for the first and last positions is
        // recomputed when the list size changes.
        notifyDataSetChanged();
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView nameView;
        ImageView iconView;
        ConstraintLayout itemLayout;

        public HistoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
