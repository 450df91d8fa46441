/*
 * Wraps ad content in a frame that inflates its own layout with two close controls and an inner
 * content container. Views added through the one-argument addView go into that container, and
 * removeAllViews clears only the container, so the close controls stay in place. Tapping either
 * close control sets the whole frame to GONE, so it stops taking layout space.
 */
package com.ai.deepsearch.commonlib.baseUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.ai.deepsearch.R;

public class AdvertiseFrameLayout extends FrameLayout {

    private View bottomCloseButton;
    private View topCloseButton;
    private FrameLayout contentContainer;
    private int closePosition = -1;
    private boolean visible;

    public AdvertiseFrameLayout(Context context) {
        this(context, null);
    }

    public AdvertiseFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertiseFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this frame as root attaches the layout directly, so v is this frame and
        // the lookups below search the inflated children.
        View v = View.inflate(getContext(), R.layout.browser_ad_layout, this);
        bindViews(v);
    }

    private void bindViews(View v) {
        bottomCloseButton = v.findViewById(R.id.group_ad_bottom_close);
        topCloseButton = v.findViewById(R.id.group_ad_top_close);
        contentContainer = v.findViewById(R.id.group_ad_content);
        bottomCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibleHint(false);
            }
        });
        topCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibleHint(false);
            }
        });
    }

    private void setVisibleHint(boolean visibleHint) {
        int visibility = visibleHint ? View.VISIBLE : View.GONE;
        setVisibility(visibility);
    }

    /**
     * Only this one-argument overload is sent to contentContainer; other addView overloads still
     * add children beside the ad layout.
     */
    @Override
    public void addView(View child) {
        contentContainer.addView(child);
    }

    @Override
    public void removeAllViews() {
        contentContainer.removeAllViews();
    }

    /**
     * 设置关闭按钮的位置
     * */
    public void setClosePosition(int position){
        this.closePosition = position;
    }
}
