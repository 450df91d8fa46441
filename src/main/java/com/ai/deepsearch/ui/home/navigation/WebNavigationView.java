/*
 * Assembles the home page's scrolling navigation column in code: after the search bar it inserts
 * the recommended-site grid, then a host for the MostVisitedView fragment, then a WebLableView
 * after the app sites, and appends a news feed at the end. The grid's tiles come from the database
 * in ord DESC order and can be reordered by drag, with the order saved once a drag ends. Taps on
 * tiles, most-visited entries and labels open their URL through BrowserUtils, and the add tile
 * opens the navigation editor.
 */
package com.ai.deepsearch.ui.home.navigation;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.BrowserUtils;
import com.ai.deepsearch.data.RecommendUrlEntity;
import com.ai.deepsearch.database.DatabaseHelper;
import com.ai.deepsearch.news.news.channel.NewsFeedView;
import com.ai.deepsearch.news.news.header.WebLableView;
import com.ai.deepsearch.ui.AdvancedUi;
import com.ai.deepsearch.ui.adapter.RecommendAdapter;
import com.ai.deepsearch.ui.home.mostvisited.MostVisitedView;
import com.ai.deepsearch.ui.widget.ViewListPagerAdapter;
import com.ai.deepsearch.utils.ActivityNavigator;
import com.ai.deepsearch.utils.GroupSitesStore;

import java.util.Collections;

import app.binding.BrowserMainNavigationPortraitBinding;
import app.binding.BrowserNavigationPageBinding;

/**
 * The home page's navigation: the search bar, the recommended sites and the site rows below the
 * head.
 */
public class WebNavigationView extends FrameLayout implements RecommendAdapter.Listener {
    private static final int RECOMMEND_COLUMNS = 5;
    private final BrowserNavigationPageBinding binding;
    private final RecommendAdapter recommendAdapter;

    public WebNavigationView(FragmentActivity activity, AdvancedUi ui) {
        super(activity);
        binding = BrowserNavigationPageBinding.inflate(LayoutInflater.from(activity), this, true);
        binding.articleSearchBar.setOnClickListener(v -> ui.showSearch());

        BrowserMainNavigationPortraitBinding recommend = BrowserMainNavigationPortraitBinding.inflate(
                LayoutInflater.from(activity), binding.navigationContainer, false);
        // Inserting at the search bar's index + 1 places the grid right below it; a search bar at
        // child 0 puts the grid at 1 and moves later rows down.
        binding.navigationContainer.addView(recommend.getRoot(),
                binding.navigationContainer.indexOfChild(binding.articleSearchBar) + 1);
        RecyclerView grid = new RecyclerView(activity);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder from,
                    @NonNull RecyclerView.ViewHolder to) {
                // Each step of a drag asks the adapter to move the item; its return value tells
                // the helper whether the move happened.
                return recommendAdapter.moveItem(from.getAdapterPosition(), to.getAdapterPosition());
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // With long press off, a drag starts only when startDrag is called on this helper,
                // which the adapter is given.
                return false;
            }

            @Override
            public void clearView(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder holder) {
                super.clearView(view, holder);
                // clearView runs when a drag and its settle end, so the order is saved once per
                // drag rather than on each onMove step.
                recommendAdapter.saveOrderDeferred();
            }
        });
        // The field is assigned before the helper is attached to the grid, so the callbacks above
        // find it set once a drag can begin.
        recommendAdapter = new RecommendAdapter(activity, touchHelper, false);
        recommendAdapter.setListener(this);
        grid.setLayoutManager(new GridLayoutManager(activity, RECOMMEND_COLUMNS));
        grid.setAdapter(recommendAdapter);
        touchHelper.attachToRecyclerView(grid);
        recommend.recommendViewpager.setAdapter(new ViewListPagerAdapter(Collections.singletonList(grid)));
        recommendAdapter.setItems(DatabaseHelper.getInstance().queryAll(RecommendUrlEntity.class, "ord DESC"));

        FrameLayout mostVisitedHost = new FrameLayout(activity);
        mostVisitedHost.setId(View.generateViewId());
        // The host gets a generated id, which the transaction below uses to place the fragment.
        binding.navigationContainer.addView(mostVisitedHost,
                binding.navigationContainer.indexOfChild(recommend.getRoot()) + 1);
        MostVisitedView mostVisited = new MostVisitedView();
        mostVisited.setOnClickListener(url -> BrowserUtils.openUrl(getContext(), url));
        activity.getSupportFragmentManager().beginTransaction().add(mostVisitedHost.getId(), mostVisited).commit();

        binding.browserAppSites.setData(GroupSitesStore.loadSites(activity, R.array.app_sites));
        binding.browserHistoryView.setData(GroupSitesStore.loadSites(activity, R.array.search_lables));
        binding.navigationContainer.addView(new WebLableView(activity,
                        (view, item) -> BrowserUtils.openUrl(getContext(), item.scheme)),
                binding.navigationContainer.indexOfChild(binding.browserAppSites) + 1);
        binding.navigationContainer.addView(new NewsFeedView(activity));
    }

    /**
     * A tap on a recommended site opens it in the current tab.
     */
    @Override
    public void onItemClicked(@NonNull RecommendAdapter.ViewHolder holder) {
        BrowserUtils.openUrl(getContext(), holder.getEntity().url);
    }

    @Override
    public void onEditStarted() {
    }

    @Override
    public void onEditEnded() {
    }

    /**
     * The add tile asks for this: it opens the navigation editor.
     */
    @Override
    public void onAddRequested(@NonNull RecommendAdapter.ViewHolder holder) {
        ActivityNavigator.startActivity(getContext(), EditNavigationActivity.class);
    }

    @Override
    public void onItemSelected(@NonNull RecommendAdapter.ViewHolder holder) {
    }

    /**
     * A site was added or removed: every slot is bound again, so the add tile follows the sites.
     */
    @Override
    public void onItemsChanged() {
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * The navigation takes no touches of its own; its views get them as usual.
     */
    public boolean handleTouch(MotionEvent event) {
        // Returning false lets the caller treat the touch as not handled here.
        return false;
    }

    public void onResume() {
        // The rows keep what they were given; nothing here reloads them.
    }

    public boolean isShowing() {
        return isShown();
    }

    public void reset() {
        binding.scrollView.scrollTo(0, 0);
    }

    /**
     * True while the page is scrolled down from its top.
     */
    public boolean isExpanded() {
        // Any scroll offset above 0 counts, so even 1 px down reports expanded; reset scrolls back
        // to the top and makes this false.
        return binding.scrollView.getScrollY() > 0;
    }
}
