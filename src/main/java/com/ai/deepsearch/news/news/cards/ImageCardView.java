/*
 * Card with the standard header, a body holding one image, and the base footer. bindViews takes
 * the title from the header and the image from the body, so the base bindData fills both; the only
 * constructor is the code one, which builds the card at once.
 */
package com.ai.deepsearch.news.news.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ai.deepsearch.R;
import com.ai.deepsearch.news.news.mode.NewsData;

/**
 * 仅图片的BaseCardView 继承自 BaseCardView
 */

public class ImageCardView extends BaseCardView {
    public ImageCardView(Context context) {
        super(context);
    }

    @Override
    protected void addBody(ViewGroup parent) {
        View bodyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_body_image, null);
        parent.addView(bodyView);
    }

    @Override
    protected void bindViews(ViewGroup rootView) {
        super.bindViews(rootView);
        title = rootView.findViewById(R.id.tv_card_header_title);
        cardImage = rootView.findViewById(R.id.iv_card_body_image);
    }

    @Override
    public void bindData(NewsData data) {
        super.bindData(data);
    }

    @Override
    protected void addHeader(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_header, null);
        parent.addView(headerView);
    }
}
