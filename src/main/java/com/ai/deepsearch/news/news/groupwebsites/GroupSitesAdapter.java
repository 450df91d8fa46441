/*
 * Shows a list of ToolSection groups. Each row holds a title and two five-column grids, one for
 * the group's tools and one for its labels. Each grid gets its own SiteAdapter on first bind and
 * keeps it when the holder is recycled, so later binds pass only new data and the current edit
 * flag. setGroups swaps the whole list and the edit flag and redraws every row.
 */
package com.ai.deepsearch.news.news.groupwebsites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.CollectionUtils;

import app.model.ToolSection;

import java.util.ArrayList;
import java.util.List;

public class GroupSitesAdapter extends RecyclerView.Adapter<GroupSitesAdapter.GroupViewHolder> {
    private ArrayList<ToolSection> groups = new ArrayList<>();
    private Context context;
    private boolean editMode;

    public GroupSitesAdapter(Context context) {
        this.context = context;
    }

    /**
     * An empty or null tool or label list hides that grid. A non-empty one makes it visible again,
     * since a recycled holder may have hidden it.
     */
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        ToolSection group = groups.get(position);
        holder.titleView.setText(group.title);
        if (!CollectionUtils.isEmpty(group.tools)) {
            holder.websitesRecycler.setVisibility(View.VISIBLE);
            SiteAdapter adapter = (SiteAdapter) holder.websitesRecycler.getAdapter();
            // A null adapter means a fresh holder; a recycled holder already has its adapter and
            // layout manager.
            if (adapter == null) {
                // No click listener is passed, so in edit mode a tap in these grids only flips the
                // item's selected flag.
                adapter = new SiteAdapter(context, null);
                holder.websitesRecycler.setAdapter(adapter);
                // Vertical scrolling is turned off so the grid does not scroll on its own inside
                // the outer list.
                holder.websitesRecycler.setLayoutManager(new GridLayoutManager(context, 5) {
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            }
            adapter.setSites(group.tools, editMode);
        } else {
            holder.websitesRecycler.setVisibility(View.GONE);
        }
        if (!CollectionUtils.isEmpty(group.labels)) {
            holder.labelsRecycler.setVisibility(View.VISIBLE);
            SiteAdapter labelsAdapter = (SiteAdapter) holder.labelsRecycler.getAdapter();
            if (labelsAdapter == null) {
                labelsAdapter = new SiteAdapter(context, null);
                holder.labelsRecycler.setAdapter(labelsAdapter);
                holder.labelsRecycler.setLayoutManager(new GridLayoutManager(context, 5) {
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            }
            labelsAdapter.setSites(group.labels, editMode);
        } else {
            holder.labelsRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @NonNull
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.browser_module_navigation_view, parent, false);
        return new GroupViewHolder(view);
    }

    public int getItemCount() {
        // A null list, which setGroups allows, counts as zero rows.
        return CollectionUtils.isEmpty(groups) ? 0 : groups.size();
    }

    public void setGroups(ArrayList<ToolSection> groups, boolean editMode) {
        // Keeps the caller's list object rather than a copy.
        this.groups = groups;
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RecyclerView websitesRecycler;
        public RecyclerView labelsRecycler;
        public TextView titleView;

        /**
         * Looks up the views in browser_module_navigation_view, the same layout that
         * GroupSitesView inflates.
         */
        GroupViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            websitesRecycler = rootView.findViewById(R.id.browser_websites_recyclerview);
            labelsRecycler = rootView.findViewById(R.id.browser_lable_recyclerview);
            titleView = rootView.findViewById(R.id.sugar_module_name);
        }
    }
}
