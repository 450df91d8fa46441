/*
 * Builds one GroupSitesView page per group in the site_groups array and puts the pages in a pager;
 * groups with no sections are skipped, and the view hides itself when no page is left. Each page
 * shows only its group's first section, and its title opens a WebsitePopup for the whole group.
 */
package com.ai.deepsearch.news.news.header.website;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;


import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.CollectionUtils;
import com.ai.deepsearch.news.news.groupwebsites.GroupSitesView;
import com.ai.deepsearch.ui.search.WebsitePopup;
import com.ai.deepsearch.ui.widget.ViewListPagerAdapter;
import com.ai.deepsearch.utils.GroupSitesStore;

import java.util.ArrayList;
import java.util.List;

import app.binding.LayoutWebsiteBinding;
import app.model.ToolItem;
import app.model.ToolSection;

/**
 * The home navigation's site groups (the site_groups list), a page each: its sites and labels,
 * and its title, which opens all of the group's sites in a WebsitePopup.
 */
public class WebSitesView extends LinearLayout {

    public WebSitesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutWebsiteBinding binding = LayoutWebsiteBinding.inflate(LayoutInflater.from(context), this, true);
        List<GroupSitesView> pages = new ArrayList<>();
        ArrayList<ToolItem> groups = GroupSitesStore.loadSites(context, R.array.site_groups);
        // A null group list leaves pages empty, so the view ends up hidden.
        if (groups != null) {
            for (ToolItem group : groups) {
                ArrayList<ToolSection> sections = GroupSitesStore.getSitesByGroup(context, group.logo);
                if (CollectionUtils.isEmpty(sections)) {
                    continue;
                }
                GroupSitesView page = new GroupSitesView(context);
                // Unlike the navigation editor, which passes true and a tap listener, this page
                // passes false and no listener.
                page.bindGroup(sections.get(0), false, null);
                page.moduleName.setOnClickListener(v -> new WebsitePopup(context, group, null).show(v));
                pages.add(page);
            }
        }
        binding.pager.setAdapter(new ViewListPagerAdapter(pages));
        setVisibility(pages.isEmpty() ? GONE : VISIBLE);
    }
}
