/*
 * Card without a header, whose body layout carries both the title and the image, followed by the
 * base footer. bindViews points the base title and cardImage fields at those body views, so the
 * base bindData fills the text, image and footer; the card is built in its one constructor.
 */
package com.ai.deepsearch.news.news.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ai.deepsearch.R;
import com.ai.deepsearch.news.news.mode.NewsData;

public class TextImageCardView extends BaseCardView {
    public TextImageCardView(Context context) {
        super(context);
    }

    @Override
    protected void addBody(ViewGroup parent) {
        View bodyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_left_body, null);
        parent.addView(bodyView);
    }

    @Override
    protected void bindViews(ViewGroup rootView) {
        super.bindViews(rootView);
        // The title is taken from the body here, because addHeader adds nothing.
        title = rootView.findViewById(R.id.tv_card_left_body_title);
        cardImage = rootView.findViewById(R.id.iv_card_left_body_image);
    }

    @Override
    public void bindData(NewsData data) {
        super.bindData(data);
    }

    @Override
    protected void addHeader(ViewGroup parent) {

    }
}
