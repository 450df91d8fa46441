/*
 * Search bar view that inflates its layout into itself and attaches a click listener to the camera
 * button in that layout. Every constructor funnels into the three-argument one, so a bar built in
 * code and one inflated from XML are set up the same way.
 */
package com.ai.deepsearch.news.news;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.deepsearch.R;

/**
 * 搜索栏控件
 */

public class SearchBar extends FrameLayout {

    public SearchBar(@NonNull Context context) {
        this(context, null);
    }

    public SearchBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBar(@NonNull Context context,
                     @Nullable AttributeSet attrs,
                     @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated views directly under this FrameLayout,
        // which is why setupCameraButton can find the button by id right afterwards.
        View.inflate(getContext(), R.layout.browser_search_bar, this);
        setupCameraButton();
    }

    private void setupCameraButton() {
        findViewById(R.id.search_bar_camera).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isActivity = getContext() instanceof Activity;
            }
        });
    }

}
