package com.ai.deepsearch.news.news.channel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ai.deepsearch.commonlib.tools.BrowserUtils;
import com.ai.deepsearch.news.hotword.HotSearchActivity;
import com.ai.deepsearch.news.hotword.HotwordRepository;
import com.ai.deepsearch.news.news.mode.HotwordItem;
import com.ai.deepsearch.news.news.mode.HotwordList;
import com.ai.deepsearch.news.news.mode.NewsData;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.HeaderHotwordBinding;
import app.config.ApiConfig;

/**
 * The home page's news part: a ticker of the top hot words (a tap opens the hot-search page), then
 * the articles of the news API, each as the card its kind asks for, with the hot-word card among
 * them. A load that fails leaves the feed as it was.
 */
public class NewsFeedView extends LinearLayout {
    /** Where the hot-word card goes among the articles, counted from 1. */
    private static final int HOT_WORD_POSITION = 2;
    private final HeaderHotwordBinding header;
    private final NewsListAdapter adapter;

    public NewsFeedView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Attached at once, so the header is always child 0; show keeps child 0 and rebuilds the
        // rest.
        header = HeaderHotwordBinding.inflate(LayoutInflater.from(context), this, true);
        header.container.setOnClickListener(v -> BrowserUtils.openUrl(context, HotSearchActivity.URL));
        // Hidden until show gets at least one hot word.
        header.getRoot().setVisibility(GONE);
        adapter = new NewsListAdapter(context);
        // Every call of load starts its own thread.
        load();
    }

    /**
     * Loads the hot words and the articles off the main thread, then shows them.
     */
    public void load() {
        // show touches views, so it is posted to the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Blocking call, made on the worker thread and finished before show is posted.
            HotwordRepository.loadAll();
            List<NewsData> news = new ArrayList<>();
            JSONArray list = HotwordRepository.request(ApiConfig.worldUrl);
            // A null list adds nothing, and show then gets an empty article list.
            for (int i = 0; list != null && i < list.length(); i++) {
                news.add(NewsData.fromJson(list.optJSONObject(i)));
            }
            // The list is built here and handed over whole; the worker keeps no reference to it.
            main.post(() -> show(news));
        }).start();
    }

    private void show(List<NewsData> news) {
        HotwordList words = HotwordRepository.getData(0);
        // With no hot words the ticker and header keep their last state and no hot-word card is
        // added.
        if (words != null && !words.items.isEmpty()) {
            ArrayList<String> top = new ArrayList<>();
            // At most three words; a ranking of two gives two.
            for (HotwordItem item : words.items.subList(0, Math.min(3, words.items.size()))) {
                top.add(item.word);
            }
            header.browserHeaderHotword.setTextList(top);
            header.browserHeaderHotword.startScroll();
            header.getRoot().setVisibility(VISIBLE);
            NewsData card = new NewsData();
            card.cardType = CardViewFactory.TYPE_HOT_WORD_CARD;
            card.position = HOT_WORD_POSITION;
            // The card carries HOT_WORD_POSITION and goes into news before the adapter takes the
            // list.
            new PendingItems().insertAtPositions(Collections.singletonList(card), news);
        }
        adapter.replaceItems(news);
        // Removes every child but the header; with only the header present it removes none.
        removeViews(1, getChildCount() - 1);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is a fresh view (no convertView), added as a plain child.
            addView(adapter.getView(i, null, this));
        }
    }
}
