/*
 * Feeds NewsData items to a ListView and wraps each card view in a NewsItemView row.
 * getItemViewType and getViewTypeCount let the ListView hand back a recycled row only of the same
 * view type. getView can therefore keep the card view built for that row and just rebind the data.
 */
package com.ai.deepsearch.news.news.channel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ai.deepsearch.news.news.cards.BaseCardView;
import com.ai.deepsearch.news.news.cards.NewsItemView;
import com.ai.deepsearch.news.news.mode.NewsData;

public class NewsListAdapter extends BaseListAdapter<NewsData> {
    public NewsListAdapter(Context context) {
        super(context);
    }

    /**
     * Example: cardType 1004 gives type 2, and 1001 gives type 0.
     */
    public int getItemViewType(int position) {
        int cardType = this.items.get(position).cardType;
        if (cardType == CardViewFactory.TYPE_TEXT_IMAGE_CARD) {
            return 1;
        }
        // Text-image, image, hot-word and alternate text cards map to types 1, 2, 3 and 4; every
        // other code, like TYPE_TEXT_CARD, gets a text card from CardViewFactory and so type 0.
        return cardType == CardViewFactory.TYPE_IMAGE_CARD ? 2 : cardType == CardViewFactory.TYPE_HOT_WORD_CARD ? 3 : cardType == CardViewFactory.TYPE_TEXT_CARD_ALT ? 4 : 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        BaseCardView baseCardView;
        NewsData newsData = this.items.get(position);
        getItemViewType(position);
        // The cast assumes every recycled view came from this adapter.
        NewsItemView newsItemView = (NewsItemView) convertView;
        if (convertView != null) {
            baseCardView = newsItemView.getBaseCardView();
            // Undoes any earlier hiding of a recycled row.
            convertView.setVisibility(View.VISIBLE);
        } else {
            newsItemView = new NewsItemView(this.context);
            BaseCardView cardView = CardViewFactory.createCardView(this.context, newsData);
            if (cardView != null) {
                newsItemView.setBaseCardView(cardView);
            }
            baseCardView = cardView;
        }
        // Runs for fresh and recycled rows alike, so bindData must set all per-item content.
        baseCardView.bindData(newsData);
        return newsItemView;
    }

    /**
     * Must stay above the largest value getItemViewType returns, which is 4.
     */
    public int getViewTypeCount() {
        return 5;
    }
}
