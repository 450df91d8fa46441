/*
 * Renders one app-site tile: an icon and a title inside a clickable card, inflated into this frame
 * when the view is constructed. bindData fills the tile and stores its ToolItem as the card's tag.
 * The click listener installed by setItemWidth reads that tag back, opens the item's scheme and
 * logs the click. A tile therefore needs setItemWidth before clicks do anything, and bindData
 * before a click has an item to open.
 */
package com.ai.deepsearch.news.news.header;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.BrowserUtils;
import com.ai.deepsearch.analytics.AnalyticsManager;

import app.model.ToolItem;

public class AppSitesItemView extends FrameLayout {
    private View card;
    private ImageView icon;
    private TextView title;
    private int itemWidth;

    public AppSitesItemView(@NonNull Context context) {
        this(context, null);
    }

    public AppSitesItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppSitesItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout here, so the ids looked up in
        // bindViews are found inside this view.
        View rootView = View.inflate(getContext(), R.layout.browser_function_entry_item_new_view, this);
        bindViews(rootView);
    }

    private void bindViews(View rootView) {
        card = rootView.findViewById(R.id.function_layout_first_card);
        icon = rootView.findViewById(R.id.function_layout_first_img);
        title = rootView.findViewById(R.id.function_layout_secound_title);
    }

    public void bindData(ToolItem data, int position) {
        if (data == null) {
            return;
        }
        // The icon is looked up by its drawable resource name
        int resId = icon.getContext().getResources().getIdentifier(data.logo,"drawable",icon.getContext().getPackageName());
        // getIdentifier returns 0 when no drawable has the given name.
        icon.setImageResource(resId);
        title.setText(data.title);
        setVisibility(VISIBLE);
        // The tag is what the click listener opens, so rebinding a tile changes the target of its
        // later clicks.
        card.setTag(data);
    }

    public void setItemWidth(int width, int height) {
        itemWidth = width;
        // This writes into the card's layout params, which it got when the layout was inflated, so
        // the card must already have them.
        card.getLayoutParams().width = width;
        card.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click does nothing unless the context is an Activity. A tile clicked before
                // bindData set a tag does nothing either.
                if (getContext() instanceof Activity) {
                    ToolItem item = (ToolItem) view.getTag();
                    if (item == null) {
                        return;
                    }
                    BrowserUtils.openUrl(getContext(), item.scheme);
                    AnalyticsManager.trackElementClick("home_app_site", item.scheme);
                }
            }
        });
    }
}
