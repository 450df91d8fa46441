/*
 * Shows ToolItem entries as a grid of tiles, each with a title, an optional logo and an edit
 * badge. In the compact style, which is the default, a tile shows its icon and a 12sp title;
 * otherwise it shows a 15sp title and no icon. Outside edit mode a tap opens the item's scheme
 * through BrowserUtils and logs an analytics click. In edit mode a tap reports the item to the
 * listener, flips its selected flag and redraws all tiles so the badge changes.
 */
package com.ai.deepsearch.news.news.groupwebsites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.BrowserUtils;
import com.ai.deepsearch.commonlib.tools.CollectionUtils;

import app.model.ToolItem;
import com.ai.deepsearch.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

public class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.SiteViewHolder> {
    /**
     * Starts in the compact style; only setSitesCompact changes it.
     */
    private boolean compact = true;
    private List<ToolItem> sites = new ArrayList<ToolItem>();
    private OnSiteClickListener listener;
    private Context context;
    private boolean editMode;

    public SiteAdapter(Context context, OnSiteClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getItemCount() {
        return CollectionUtils.isEmpty(sites) ? 0 : sites.size();
    }

    @Override
    public void onBindViewHolder(SiteViewHolder holder, int position) {
        ToolItem site = sites.get(position);
        holder.titleView.setText(site.title);
        if (!TextUtils.isEmpty(site.logo)) {
            // Resolves the logo string as a drawable resource name in this app's package at
            // runtime.
            int id = holder.titleView.getContext().getResources().getIdentifier(site.logo, "drawable", holder.titleView.getContext().getPackageName());
            holder.iconView.setImageResource(id);
            // The background is cleared when a logo is set; otherwise the layout's icon background
            // is restored.
            holder.iconView.setBackground(null);
        } else {
            holder.iconView.setImageDrawable(null);
            holder.iconView.setBackground(holder.defaultIconBackground);
        }
        // The badge shows only in edit mode. Selected items get the success icon, and the others
        // get the plain edit icon.
        holder.actionIcon.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (site.selected) {
            holder.actionIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.browser_navigation_edit_icon_succuss));
        } else {
            holder.actionIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.browser_navigation_edit_icon));
        }
        // A bare number here is taken as sp.
        holder.titleView.setTextSize(compact ? 12 : 15);
        holder.iconView.setVisibility(compact ? View.VISIBLE : View.GONE);
        // Set on every bind so the captured site is the one now at this position.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (editMode) {
                    if (listener != null) {
                        listener.onSiteClick(site);
                    }
                    site.selected = site.selected ? false : true;
                    // All rows are redrawn, not just this one, so the badge icon picks up the new
                    // flag.
                    notifyDataSetChanged();
                } else {
                    BrowserUtils.openUrl(context, site.scheme);
                    AnalyticsManager.trackElementClick("group_site", site.scheme);
                }
            }
        });
    }

    @NonNull
    public SiteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.browser_sugar_item, parent, false);
        return new SiteViewHolder(view);
    }

    public void setSites(List<ToolItem> sites, boolean editMode) {
        // Keeps the caller's list, and the compact flag set earlier stays as it was.
        this.sites = sites;
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setSitesCompact(List<ToolItem> sites, boolean compact, boolean editMode) {
        // Unlike setSites, this leaves the edit flag untouched.
        this.sites = sites;
        this.compact = compact;
        notifyDataSetChanged();
    }

    public interface OnSiteClickListener {
        void onSiteClick(ToolItem site);
    }

    public class SiteViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView titleView;
        public ImageView actionIcon;
        private Drawable defaultIconBackground;

        SiteViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            iconView = rootView.findViewById(R.id.sugar_page_icon);
            // Taken before any bind so that a recycled tile can restore the layout's own icon
            // background after a logo cleared it.
            defaultIconBackground = iconView.getBackground();
            titleView = rootView.findViewById(R.id.sugar_page_title);
            actionIcon = rootView.findViewById(R.id.sugar_page_add);
        }
    }
}
