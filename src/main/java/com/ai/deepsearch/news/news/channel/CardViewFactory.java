/*
 * Picks the card view class for a news item from its numeric cardType code and creates a new card
 * on each call. NewsListAdapter uses the same codes to sort rows into view types.
 */
package com.ai.deepsearch.news.news.channel;

import android.content.Context;

import com.ai.deepsearch.news.news.cards.BaseCardView;
import com.ai.deepsearch.news.news.cards.HotWordCardView;
import com.ai.deepsearch.news.news.cards.ImageCardView;
import com.ai.deepsearch.news.news.cards.TextCardView;
import com.ai.deepsearch.news.news.cards.TextImageCardView;
import com.ai.deepsearch.news.news.mode.NewsData;

public final class CardViewFactory {
    public static final int TYPE_HOT_WORD_CARD = 1003;
    public static final int TYPE_IMAGE_CARD = 1004;
    public static final int TYPE_TEXT_CARD = 1001;
    public static final int TYPE_TEXT_CARD_ALT = 1005;
    public static final int TYPE_TEXT_IMAGE_CARD = 1002;

    /**
     * The factory holds no state; the constructor is package-private and the work is done by the
     * static method.
     */
    CardViewFactory() {
    }

    /**
     * Example: cardType 1002 gives a TextImageCardView and 1004 gives an ImageCardView. The
     * cardType field is read first, so a null newsData fails here.
     */
    public static BaseCardView createCardView(Context context, NewsData newsData) {
        int cardType = newsData.cardType;
        if (cardType == TYPE_TEXT_CARD) {
            return new TextCardView(context);
        }
        if (cardType == TYPE_TEXT_IMAGE_CARD) {
            return new TextImageCardView(context);
        }
        if (cardType == TYPE_HOT_WORD_CARD) {
            return new HotWordCardView(context);
        }
        if (cardType == TYPE_IMAGE_CARD) {
            return new ImageCardView(context);
        }
        // Both TYPE_TEXT_CARD_ALT and any unmatched code give a text card.
        if (cardType != TYPE_TEXT_CARD_ALT) {
            return new TextCardView(context);
        }
        return new TextCardView(context);
    }
}
