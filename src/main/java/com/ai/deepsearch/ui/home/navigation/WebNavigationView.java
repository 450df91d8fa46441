package com.ai.deepsearch.ui.home.navigation;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ai.deepsearch.ui.AdvancedUi;

import app.binding.BrowserNavigationPageBinding;

/**
 * The home page's navigation: the search bar and the site rows below the head.
 */
public class WebNavigationView extends FrameLayout {
    private final BrowserNavigationPageBinding binding;

    public WebNavigationView(FragmentActivity activity, AdvancedUi ui) {
        super(activity);
        binding = BrowserNavigationPageBinding.inflate(LayoutInflater.from(activity), this, true);
        binding.articleSearchBar.setOnClickListener(v -> ui.showSearch());
    }

    /**
     * The navigation takes no touches of its own; its views get them as usual.
     */
    public boolean handleTouch(MotionEvent event) {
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
        return binding.scrollView.getScrollY() > 0;
    }
}
