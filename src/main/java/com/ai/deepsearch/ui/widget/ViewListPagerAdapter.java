/*
 * Serves a fixed list of views to a ViewPager. Each view is its own page key: it is added to the
 * container when the pager instantiates it and removed when the pager destroys it. Optional titles
 * use the same index.
 */
package com.ai.deepsearch.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages that are ready-made views, one each.
 */
public class ViewListPagerAdapter extends PagerAdapter {
    private final List<? extends View> pages;
    private final List<String> titles;

    public ViewListPagerAdapter(List<? extends View> pages) {
        this(pages, null);
    }

    /**
     * titles names the pages in order, for a tab strip.
     */
    public ViewListPagerAdapter(List<? extends View> pages, List<String> titles) {
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles list, no page has a title. A titles list must be at least as long as the
        // pages list.
        return titles == null ? null : titles.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
