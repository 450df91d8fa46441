/*
 * TextView that hides itself whenever its text is null, empty or only whitespace, and shows itself
 * again once text with other characters arrives.
 */
package com.ai.deepsearch.news.news.cards;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 空格TextVIew
 */

public class NoNullSpaceTextView extends TextView {


    public NoNullSpaceTextView(Context context) {
        super(context);
    }

    public NoNullSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoNullSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * setText(CharSequence) also ends up in this overload, so plain text updates run the check;
     * for example "  " hides the view, while " a " shows it and keeps the spaces.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || TextUtils.isEmpty(text.toString().trim())) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
        super.setText(text, type);
    }
}
