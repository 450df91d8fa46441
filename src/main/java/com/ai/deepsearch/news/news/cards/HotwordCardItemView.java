/*
 * One page of the hot-search card: a vertical RecyclerView whose HotwordAdapter shows up to three
 * words. setType pulls the list of that type from HotwordRepository and passes on its first three
 * items. Tapping a word opens the URL HotwordRepository.searchUrl builds for it and reports the
 * word to AnalyticsManager under "news_hotword".
 */
package com.ai.deepsearch.news.news.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.BrowserUtils;
import com.ai.deepsearch.news.hotword.HotwordRepository;
import com.ai.deepsearch.news.news.mode.HotwordItem;
import com.ai.deepsearch.news.news.mode.HotwordList;

import com.ai.deepsearch.analytics.AnalyticsManager;

import java.util.ArrayList;

/**
 * 热搜的listview 及热搜的adapter
 */
public class HotwordCardItemView extends FrameLayout {
    private RecyclerView recyclerView;
    private HotwordAdapter adapter;

    public HotwordCardItemView(@NonNull Context context) {
        this(context, null);
    }

    public HotwordCardItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotwordCardItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root puts the layout's views directly inside this frame, so
        // setupViews can find the list by id.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_card_hotword_item, this);

        setupViews(rootView);
    }

    private void setupViews(View rootView) {
        recyclerView =  rootView.findViewById(R.id.list_card_hotword);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HotwordAdapter(getContext());
        adapter.setShowDivider(false);
        adapter.setOnItemClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items are routed by type (HotwordRepository.searchUrl): 2 and 0 become search
                // URLs built from the word, and any other type opens the word itself.
                if (v != null && v.getTag() instanceof HotwordItem) {
                    HotwordItem item = (HotwordItem) v.getTag();
                    BrowserUtils.openUrl(getContext(), HotwordRepository.searchUrl(item));
                    AnalyticsManager.trackElementClick("news_hotword", item.word);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setType(int type) {
        HotwordList result = HotwordRepository.getData(type);
        ArrayList<HotwordItem> items = new ArrayList<>();
        // Lists with fewer than three items are ignored and the adapter keeps its previous rows,
        // which on a fresh page means none; five items give rows for the first three, two items
        // leave the page empty.
        if (result != null && result.items.size() > 2) {
            items.add(result.items.get(0));
            items.add(result.items.get(1));
            items.add(result.items.get(2));

            adapter.setItems(items);
        }
    }
}
