/*
 * Vertical list row that inflates a fixed item layout at the top and can have a card view appended
 * under it with setBaseCardView. When the row is GONE, onMeasure forces its height to exactly
 * zero.
 */
package com.ai.deepsearch.news.news.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ai.deepsearch.R;

public class NewsItemView extends LinearLayout implements View.OnClickListener{

    public View itemView;
    private BaseCardView cardView;

    public NewsItemView(Context context) {
        this(context, null);
    }

    public NewsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.browser_list_item_selector);

        // Inflated against this for layout parameters but not attached, as attachToRoot is false;
        // the addView call below adds it.
        itemView = LayoutInflater.from(getContext()).inflate(R.layout.browser_fresh_item, this, false);
        itemView.setOnClickListener(this);
        addView(itemView);
    }

    private void onCardAttached() {
    }

    public BaseCardView getBaseCardView() {
        return this.cardView;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hSpec = heightMeasureSpec;
        if (getVisibility() == View.GONE) {
            // An exact zero height keeps a hidden row from taking any space when a parent still
            // measures it.
            hSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, hSpec);
    }

    /**
     * 给当前的条目添加卡片视图
     * @param cardView
     */
    public void setBaseCardView(BaseCardView cardView) {
        // A null card is ignored and the current card stays.
        if (cardView == null) {
            return;
        }

        this.cardView = cardView;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Each call appends another child without removing the earlier card; getBaseCardView
        // returns only the latest one.
        addView(this.cardView, params);
        onCardAttached();
    }

}
