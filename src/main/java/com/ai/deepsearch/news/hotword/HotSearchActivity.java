/*
 * Shows the hot-search rankings that HotwordRepository already holds, one RecyclerView page per
 * source in a view pager with a tab strip. It reads the repository once in onCreate and loads
 * nothing itself, so a source that has not loaded shows an empty page. Tapping a word opens its
 * search address and closes this screen.
 */
package com.ai.deepsearch.news.hotword;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.BrowserUtils;
import com.ai.deepsearch.news.news.cards.HotwordAdapter;
import com.ai.deepsearch.news.news.mode.HotwordItem;
import com.ai.deepsearch.news.news.mode.HotwordList;
import com.ai.deepsearch.ui.widget.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.binding.HotSearchPageBinding;

/**
 * The hot-search page: every source's whole ranking, one tab each. A word opens its search in the
 * browser.
 */
public class HotSearchActivity extends FragmentActivity {
    /** The address that opens this page, as the hot-word card's "more" asks for it. */
    public static final String URL = "fanqie://browser/hotsearch?";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HotSearchPageBinding binding = HotSearchPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.hotWordBack.setOnClickListener(v -> finish());
        // updateTime stays 0 until some ranking has loaded, so until then the time label is left
        // as the layout has it.
        if (HotwordRepository.getUpdateTime() > 0) {
            binding.hotWordUpdateTime.setText(DateFormat.getTimeFormat(this).format(new Date(HotwordRepository.getUpdateTime())));
        }
        List<View> pages = new ArrayList<>();
        // Types 0 to 2 are the repository's three sources; page order must match the titles in
        // hot_word_sources, which are paired by index.
        for (int type = 0; type < 3; type++) {
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            HotwordAdapter adapter = new HotwordAdapter(this);
            adapter.setOnItemClickListener(v -> {
                BrowserUtils.openUrl(this, HotwordRepository.searchUrl((HotwordItem) v.getTag()));
                finish();
            });
            HotwordList words = HotwordRepository.getData(type);
            if (words != null) {
                // A new list, so the adapter does not hold the repository's own items list.
                adapter.setItems(new ArrayList<>(words.items));
            }
            list.setAdapter(adapter);
            pages.add(list);
        }
        binding.viewPager.setAdapter(new ViewListPagerAdapter(pages, Arrays.asList(getResources().getStringArray(R.array.hot_word_sources))));
        binding.tabStrip.setViewPager(binding.viewPager);
    }
}
