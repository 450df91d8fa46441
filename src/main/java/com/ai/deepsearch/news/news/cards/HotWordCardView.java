/*
 * Hot-search card made of a header, a ViewPager body with three pages and no footer. bindViews
 * creates one HotwordCardItemView per list type 0, 1 and 2, each filling itself from
 * HotwordRepository when its type is set, and hands them to a pager adapter that adds and removes
 * those same views as pages. bindData is ignored, so the card shows what the repository held when
 * it was built; the "more" button opens the hot-search page.
 */
package com.ai.deepsearch.news.news.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.BrowserUtils;
import com.ai.deepsearch.news.news.mode.NewsData;

import java.util.ArrayList;

/**
 * 热搜cardViews 继承BaseCardView
 */
public class HotWordCardView extends BaseCardView {
    private ViewPager pager;
    private View moreButton;
    /**
     * Always three pages, created in bindViews for types 0, 1 and 2. bindViews runs from the super
     * constructor, before field initialisers would, so the list is made there.
     */
    private ArrayList<HotwordCardItemView> items;
    public HotWordCardView(Context context) {
        super(context);
    }

    public HotWordCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotWordCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addBody(ViewGroup parent) {
        View bodyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_hotword_body, null);
        parent.addView(bodyView);
    }

    /**
     * Left empty so the card has no footer, which leaves the footer fields set by super.bindViews
     * null.
     */
    @Override
    protected void addFooter(ViewGroup cardView) {
    }

    @Override
    protected void bindViews(ViewGroup rootView) {
        super.bindViews(rootView);

        // The pager and the more button are found among the header and body layouts that initView
        // added just before.
        pager = rootView.findViewById(R.id.list_card_hotword_pager);

        moreButton = rootView.findViewById(R.id.tv_card_hotword_more);
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                // 跳转到热搜页
                BrowserUtils.openUrl(context, "fanqie://browser/hotsearch?");
            }
        });
        items = new ArrayList<>();
        // Pages are filled from HotwordRepository here, once, when the card is built; nothing in
        // this class refreshes them later.
        HotwordCardItemView item = new HotwordCardItemView(getContext());
        item.setType(0);
        items.add(item);

        item = new HotwordCardItemView(getContext());
        item.setType(1);
        items.add(item);

        item = new HotwordCardItemView(getContext());
        item.setType(2);
        items.add(item);

        HotwordPagerAdapter adapter = new HotwordPagerAdapter();
        adapter.setItems(items);
        pager.setAdapter(adapter);
    }

    /**
     * The card itself opens nothing; its words and its "more" button do.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void bindData(NewsData data) {
    }

    @Override
    protected void addHeader(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_hotword_header, null);
        parent.addView(headerView);
    }

    /**
     * Pager adapter whose pages are the prebuilt views themselves: instantiateItem adds the view
     * at a position to the container and returns that view as the key, destroyItem removes it, and
     * isViewFromObject matches by identity. Views stay in the list, so a page the pager drops is
     * re-added later as the same instance.
     */
    class HotwordPagerAdapter extends PagerAdapter {
        private ArrayList<HotwordCardItemView> items ;

        public void setItems(ArrayList<HotwordCardItemView> items) {
            this.items = items;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(items.get(position));
        }

        @Override
        public int getCount() {
            // setItems must be called before the pager asks for the count.
            return items.isEmpty() ? 0 : items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(items.get(position));
            return items.get(position);
        }

        @Override
        public boolean isViewFromObject( @NonNull View view,  @NonNull Object object) {
            return view == object;
        }
    }
}
