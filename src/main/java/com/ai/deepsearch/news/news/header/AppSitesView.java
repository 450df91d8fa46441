/*
 * Shows a single row of five app-site tiles, sized from the screen width. The constructor inflates
 * the layout, finds the row container and adds the five AppSitesItemView tiles once. Later setData
 * calls only rebind these tiles and never add or remove any. setData hides the row for empty input
 * and otherwise fills the tiles in order from the list.
 */
package com.ai.deepsearch.news.news.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.CollectionUtils;
import com.ai.deepsearch.commonlib.tools.DisplayUtils;
import com.ai.deepsearch.commonlib.tools.ScreenUtils;

import java.util.ArrayList;

import app.model.ToolItem;

public class AppSitesView extends FrameLayout {

    private static final int MAX_VISIBLE_ITEMS = 8;
    /**
     * Number of tiles created, and the most entries setData will show.
     */
    private static final int ITEM_COUNT = 5;
    private LinearLayout container;
    private int itemWidth;
    private int contentWidth;


    private void bindViews(View rootView) {
        container = rootView.findViewById(R.id.function_layout_root);
        createItems();
    }

    private void createItems() {
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int width = screenWidth - DisplayUtils.dpToPx(getContext(), 12) * 2;
        contentWidth = width;
        // The width left after a 12dp margin on each side is split evenly. For example, with a
        // 1080px screen and dpToPx(12) returning 36, width is 1008 and each tile gets 1008 / 5 =
        // 201px, because integer division drops the remaining 3px.
        itemWidth = width / ITEM_COUNT;
        for (int i = 0; i < ITEM_COUNT; i++) {
            AppSitesItemView itemView = new AppSitesItemView(getContext());
            // setItemWidth also installs the tile's click listener, so a tile responds to clicks
            // only after this call.
            itemView.setItemWidth(itemWidth, itemWidth);
            itemView.setVisibility(VISIBLE);
            container.addView(itemView);
        }

    }

    private void verifyItems() {
        if (container != null && container.getChildCount() > 1) {
            for (int i = 0; i < container.getChildCount(); i++) {
                if (!(container.getChildAt(i) instanceof AppSitesItemView)) {
                    return;
                }
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public AppSitesView(@NonNull Context context) {
        this(context, null);
    }

    public AppSitesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppSitesView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(getContext(), R.layout.browser_function_entry_new_view, this);
        // createItems adds tiles to the container, so the layout must be inflated before bindViews
        // runs.
        bindViews(rootView);
    }

    /**
     * Empty or null data hides the whole row, and non-empty data makes it visible again. Entries
     * beyond the fifth are ignored. With fewer than five, the unmatched tiles keep whatever they
     * showed before.
     */
    public void setData(ArrayList<ToolItem> data) {
        if (CollectionUtils.isEmpty(data)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        verifyItems();

        for (int i = 0; i < ITEM_COUNT; i++) {
            // An index is bound only if both a data entry and a tile child exist there, so a short
            // list or a child of another type just skips that index.
            if (data.size() > i && container.getChildCount() > i && container.getChildAt(i) instanceof AppSitesItemView) {
                AppSitesItemView itemView = (AppSitesItemView) container.getChildAt(i);
                itemView.bindData(data.get(i), i);
            }
        }
    }
}
