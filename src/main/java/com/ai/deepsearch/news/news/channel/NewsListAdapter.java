package com.ai.deepsearch.news.news.channel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ai.deepsearch.news.news.cards.BaseCardView;
import com.ai.deepsearch.news.news.cards.NewsItemView;
import com.ai.deepsearch.news.news.mode.NewsData;

/**
 * ListView adapter that wraps each news card in a NewsItemView and picks the card by type.
 */
public class NewsListAdapter extends BaseListAdapter<NewsData> {
    public NewsListAdapter(Context context) {
        super(context);
    }

    public int getItemViewType(int i) {
        int i2 = ((NewsData) this.items.get(i)).cardType;
        if (i2 == 1002) {
            return 1;
        }
        // Codes 1002, 1004, 1003 and 1005 map to types 1, 2, 3 and 4; every other code, like
        // 1001, gets a text card from CardViewFactory and so type 0.
        return i2 == 1004 ? 2 : i2 == 1003 ? 3 : i2 == 1005 ? 4 : 0;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        BaseCardView baseCardView;
        NewsData newsData = (NewsData) this.items.get(i);
        getItemViewType(i);
        NewsItemView newsItemView = (NewsItemView) view;
        // A recycled view keeps its card, which is rebound to the new data; the matching view type
        // keeps card classes aligned.
        if (view != null) {
            BaseCardView baseCardView2 = newsItemView.getBaseCardView();
            // 0 is View.VISIBLE, undoing any earlier hiding of a recycled row.
            view.setVisibility(0);
            baseCardView = baseCardView2;
        } else {
            newsItemView = new NewsItemView(this.context);
            BaseCardView createCardView = CardViewFactory.createCardView(this.context, newsData);
            if (createCardView != null) {
                newsItemView.setBaseCardView(createCardView);
            }
            baseCardView = createCardView;
        }
        baseCardView.bindData(newsData);
        return newsItemView;
    }

    public int getViewTypeCount() {
        return 5;
    }
}
