/*
 * Shows a horizontal scrolling strip of history sites backed by a HistoryAdapter. The constructor
 * inflates the layout and wires the RecyclerView to a horizontal LinearLayoutManager and to the
 * adapter. setData then hands the list to the adapter and keeps it for getCarHistoryData.
 */
package com.ai.deepsearch.news.news.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.CollectionUtils;

import java.util.ArrayList;

import app.model.ToolItem;

/**
 * 历史记录
 *
 */
public class BrowserHisotryView extends FrameLayout {
    private RecyclerView recyclerView;
    private HistoryAdapter adapter;


    public BrowserHisotryView(@NonNull Context context) {
        this(context, null);
    }

    public BrowserHisotryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowserHisotryView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(getContext(), R.layout.view_car_browser, this);
        initViews(rootView);
    }

    private void initViews(View rootView) {
        // The lookup runs on this view rather than on rootView, which works because the layout was
        // inflated into this view.
        this.recyclerView = findViewById(R.id.list_car_browser_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        this.adapter = new HistoryAdapter(getContext());
        recyclerView.setAdapter(adapter);

    }
    /**
     * Holds the last non-empty list passed to setData, and is null until the first such call.
     */
    private ArrayList<ToolItem> historyData;

    public ArrayList<ToolItem> getCarHistoryData() {
        return historyData;
    }


    /**
     * Empty or null data hides the view and leaves the earlier historyData and adapter items as
     * they were. Non-empty data shows the view again.
     */
    public void setData(ArrayList<ToolItem> data) {
        if (CollectionUtils.isEmpty(data)) {
            setVisibility(GONE);
            return;
        }
        // The adapter receives the same list reference that is stored here.
        this.historyData = data;
        adapter.setItems(data);
        setVisibility(VISIBLE);
    }

    public void onDimensionsChanged(int width, int height) {
    }

}
