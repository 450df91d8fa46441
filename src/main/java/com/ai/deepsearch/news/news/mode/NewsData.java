/*
 * Holds one news feed entry in public fields. fromJson fills them from an article object and picks
 * the card type. equals and hashCode use only cardType and id, so collections match entries by
 * those two alone.
 */
package com.ai.deepsearch.news.news.mode;

import com.ai.deepsearch.news.news.channel.CardViewFactory;

import org.json.JSONObject;

import java.util.Objects;

/**
 * One entry of the news feed; cardType picks its card (CardViewFactory's TYPE_ codes).
 */
public class NewsData {
    public int cardType;
    public String id;
    public String title;
    public String time;
    public String desc1;
    public String imageUrl;
    /** The article's address, which a tap on the card opens. */
    public String url;
    /** Where a pending entry goes in the feed, counted from 1. */
    public int position;

    /**
     * An article of the news API's list: {"id", "ctime", "title", "description", "source",
     * "picUrl", "url"}. Without a picture it is a text card; a picture with a description makes a
     * text-image card, a picture alone an image card.
     */
    public static NewsData fromJson(JSONObject json) {
        NewsData data = new NewsData();
        data.id = json.optString("id");
        data.time = json.optString("ctime");
        data.title = json.optString("title");
        // desc1 takes the source name; the description is read only to choose the card type.
        data.desc1 = json.optString("source");
        data.imageUrl = json.optString("picUrl");
        data.url = json.optString("url");
        // optString gives "" for a missing key, so an article with no picUrl key counts as having
        // no picture.
        if (data.imageUrl.isEmpty()) {
            data.cardType = CardViewFactory.TYPE_TEXT_CARD;
        } else {
            data.cardType = json.optString("description").isEmpty() ? CardViewFactory.TYPE_IMAGE_CARD : CardViewFactory.TYPE_TEXT_IMAGE_CARD;
        }
        return data;
    }

    @Override
    public boolean equals(Object o) {
        // Title, time and url are ignored: the same id with a changed title still matches, while
        // the same id as a different card type does not.
        return o instanceof NewsData && cardType == ((NewsData) o).cardType
                && Objects.equals(id, ((NewsData) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardType, id);
    }
}
