/*
 * Base for news cards laid out as a vertical stack of header, body and footer, each added by a
 * subclass hook, after which bindViews looks up the views those parts contain. initView builds
 * this once: from the one-argument constructor for cards made in code, or from onFinishInflate for
 * cards inflated from XML. bindData then fills the looked-up views from a NewsData item, and a
 * click on the card opens the URL stored in its tag.
 */
package com.ai.deepsearch.news.news.cards;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.baseUi.CircleImageView;
import com.ai.deepsearch.commonlib.download.util.StringUtils;
import com.ai.deepsearch.commonlib.tools.BrowserUtils;
import com.ai.deepsearch.news.news.mode.NewsData;

/**
 * Card样式基类的View
 *
 */

public abstract class BaseCardView extends LinearLayout implements View.OnClickListener {
    protected CircleImageView cardImage;
    protected TextView title;
    protected TextView footerDesc1;
    protected TextView footerDesc2;
    protected View footerLine1;
    protected View footerLine2;
    protected TextView footerTime;
    protected int style = 0;
    /**
     * Set only by the one-argument constructor, so it stays null on cards inflated from XML.
     */
    public Context context;

    public BaseCardView(Context context) {
        // The chained constructors do not build the card, so the layout is assembled here after
        // they return.
        this(context, null);
        this.context = context;
        initView();
    }

    public BaseCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BaseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        // The three parts must be added before bindViews, which finds its views by id among them;
        // a subclass that leaves a hook empty just gets null for the fields of that part.
        addHeader(this);
        addBody(this);
        addFooter(this);
        bindViews(this);

        this.setOnClickListener(this);
    }

    /**
     * 设置header,刷新item的主要标题，及更多按钮
     * @param cardView
     */
    protected abstract void addHeader(ViewGroup cardView);

    /**
     * 设置body
     * @param parent
     */
    protected abstract void addBody(ViewGroup parent);

    /**
     * 设置footer,设置刷新的更新时间及更多按钮
     * @param parent
     */
    protected void addFooter(ViewGroup parent) {
        // Inflating with a null root drops the layout parameters of the footer's root element, so
        // addView gives it the parent's default parameters instead.
        View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_footer, null);
        parent.addView(footerView);
    }

    /**
     *  初始化背景图片及标题
     * @param rootView
     */
    protected void bindViews(ViewGroup rootView) {
        footerDesc1 = rootView.findViewById(R.id.tv_card_footer_des1);
        footerDesc2 = rootView.findViewById(R.id.tv_card_footer_des2);
        footerLine1 = rootView.findViewById(R.id.tv_card_footer_line1);
        footerLine2 = rootView.findViewById(R.id.tv_card_footer_line2);
        footerTime = rootView.findViewById(R.id.tv_card_footer_time);
    }

    /**
     *  给选项中的数据赋值
     * @param data
     */
    public void bindData(NewsData data) {
        // Clearing the old bitmap first keeps a reused card from showing the previous item's image
        // while Glide loads the new one, or when the new item has no image URL.
        resetImage();

        // The tag holds the article's address, which onClick opens.
        setTag(data.url);

        // An empty title leaves whatever text the view already had.
        if (title != null && (!TextUtils.isEmpty(data.title))) {
            title.setText(data.title);
        }

        if (footerTime != null) {
            // When the shortened time is empty, the footer shows 更多 ("more") in its place.
            String time = StringUtils.shortenNewsTime(data.time);
            if (!TextUtils.isEmpty(time)) {
                footerTime.setText(time);
            } else {
                footerTime.setText("更多");
            }
            footerTime.setVisibility(View.VISIBLE);
        }
        if (footerDesc1 != null) {
            footerDesc1.setText(data.desc1);
            footerDesc1.setVisibility(View.VISIBLE);
        }

        if (cardImage != null && (!TextUtils.isEmpty(data.imageUrl))) {
            Glide.with(cardImage).load(data.imageUrl).into(cardImage);
        }
    }

    public int getStyle() {
        return this.style;
    }

    /**
     * 对单个条目点击监听
     * @param view
     */
    @Override
    public void onClick(View view) {
        // The tag set in bindData is concatenated into a String before being passed to
        // BrowserUtils.openUrl.
        BrowserUtils.openUrl(getContext(), "" + getTag());
    }

    private void resetImage() {
        if (cardImage != null) {
            cardImage.setCornerRadius(8);
            cardImage.setImageBitmap(null);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Cards inflated from XML get their header, body and footer built here, after their XML
        // children are in place.
        initView();
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
