/*
 * Title-only card: the standard header supplies the title, the body hook adds nothing, and the
 * base footer is kept. It is built in its one constructor and filled by the base bindData, which
 * sets only the title and footer because there is no image view.
 */
package com.ai.deepsearch.news.news.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ai.deepsearch.R;
import com.ai.deepsearch.news.news.mode.NewsData;

/**
 * 仅一个标体内容的divew  继承自BaseCardView
 */

public class TextCardView extends BaseCardView{
    public TextCardView(Context context) {
        super(context);
    }

    @Override
    protected void bindViews(ViewGroup rootView) {
        super.bindViews(rootView);
        // The title comes from the header layout, since the body is empty.
        title = rootView.findViewById(R.id.tv_card_header_title);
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

    @Override
    protected void addBody(ViewGroup parent) {
    }
}
