/*
 * Renders one ToolSection outside a list. It inflates the navigation module layout into itself and
 * builds a fixed five-column grid for tools and another for labels, with this view as the click
 * listener of both. bindGroup fills the title and grids and stores an outside listener, and
 * onSiteClick passes taps from either grid on to it. setLineHeight resizes the edit divider line,
 * given in dp.
 */
package com.ai.deepsearch.news.news.groupwebsites;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.CollectionUtils;
import com.ai.deepsearch.commonlib.tools.DisplayUtils;

import app.model.ToolItem;
import app.model.ToolSection;

public class GroupSitesView extends FrameLayout implements SiteAdapter.OnSiteClickListener {
    private SiteAdapter siteAdapter;
    private SiteAdapter labelAdapter;
    public RecyclerView websitesRecycler;
    public RecyclerView labelsRecycler;
    public TextView moduleName;
    private View editLine;
    private SiteAdapter.OnSiteClickListener listener;
    private Context context;

    public GroupSitesView(@NonNull Context context) {
        this(context, null);
    }

    public GroupSitesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupSitesView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    /**
     * Runs once from the three-argument constructor, which the other two constructors reach, so
     * the fields are set before any bind.
     */
    private void initViews(Context context) {
        inflate(context, R.layout.browser_module_navigation_view, this);
        this.websitesRecycler = findViewById(R.id.browser_websites_recyclerview);
        editLine = findViewById(R.id.navigation_edit_line);
        this.labelsRecycler = findViewById(R.id.browser_lable_recyclerview);
        this.moduleName = findViewById(R.id.sugar_module_name);
        this.siteAdapter = new SiteAdapter(context, this);
        this.websitesRecycler.setAdapter(this.siteAdapter);
        this.websitesRecycler.setLayoutManager(new GridLayoutManager(context, 5) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.labelAdapter = new SiteAdapter(context, this);
        this.labelsRecycler.setAdapter(this.labelAdapter);
        this.labelsRecycler.setLayoutManager(new GridLayoutManager(context, 5) {
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Taps that arrive before the first bindGroup, or while the listener is null, are dropped.
     */
    public void onSiteClick(ToolItem item) {
        if (listener != null) {
            listener.onSiteClick(item);
        }
    }

    public void bindGroup(ToolSection group, boolean isEditMode, SiteAdapter.OnSiteClickListener listener) {
        moduleName.setText(group.title);
        if (!CollectionUtils.isEmpty(group.tools)) {
            siteAdapter.setSites(group.tools, isEditMode);
            websitesRecycler.setVisibility(View.VISIBLE);
        } else {
            websitesRecycler.setVisibility(View.GONE);
        }
        // Labels are shown only outside edit mode and in the non-compact style, with larger text
        // and no icons; otherwise the label grid is hidden.
        if (!CollectionUtils.isEmpty(group.labels) && !isEditMode) {
            // setSitesCompact leaves this adapter's edit flag at false, so a label tap opens the
            // site instead of toggling its selection.
            labelAdapter.setSitesCompact(group.labels, false, isEditMode);
            labelsRecycler.setVisibility(View.VISIBLE);
        } else {
            labelsRecycler.setVisibility(View.GONE);
        }
        // Stored after the grids are filled; any tap that reaches onSiteClick reads the latest
        // listener.
        this.listener = listener;
    }

    public void setLineHeight(int height) {
        if (editLine != null) {
            // The height argument is in dp and is converted to pixels. requestLayout makes the
            // edited params take effect.
            editLine.getLayoutParams().height = DisplayUtils.dpToPx(getContext(), height);
            editLine.requestLayout();
        }
    }
}
