/*
 * Shows image URLs, passed as a string array extra, as pages of a ViewPager, one PhotoItemView per
 * URL. The page counter follows page changes, and a tap on any photo toggles the action bar and
 * the bottom bar together. The share, download and wallpaper buttons each act on the URL of the
 * page shown.
 */
package com.ai.deepsearch.ui.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ai.deepsearch.componentlib.photoview.PhotoItemView;
import com.ai.deepsearch.downloads.DownloadHelper;
import com.ai.deepsearch.ui.widget.ViewListPagerAdapter;
import com.ai.deepsearch.webview.BrowserController;

import java.util.ArrayList;
import java.util.List;

import app.binding.PhotoViewPageBinding;

/**
 * The photo viewer: the images it is given, one page each, to share, save or set as wallpaper. A
 * tap on a photo shows or hides the bars.
 */
public class PhotoViewActivity extends FragmentActivity {
    private static final String EXTRA_URLS = "photo_urls";

    public static void start(Context context, String... urls) {
        Intent intent = new Intent(context, PhotoViewActivity.class).putExtra(EXTRA_URLS, urls);
        // Starting from a context that is not an Activity, such as an application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK, since there is no task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private PhotoViewPageBinding binding;
    private String[] urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoViewPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        urls = getIntent().getStringArrayExtra(EXTRA_URLS);
        // A missing extra becomes an empty array, so the loop and counts below work on zero
        // photos.
        if (urls == null) {
            urls = new String[0];
        }
        View.OnClickListener toggleBars = v -> {
            // The bottom bar takes whatever the action bar gets, so after a tap both share one
            // state.
            int visibility = binding.actionbarLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            binding.actionbarLayout.setVisibility(visibility);
            binding.bottomLayout.setVisibility(visibility);
        };
        List<PhotoItemView> pages = new ArrayList<>();
        for (String url : urls) {
            PhotoItemView page = new PhotoItemView(this);
            page.bindPhoto(new PhotoInfo(url), toggleBars);
            pages.add(page);
        }
        binding.viewPager.setAdapter(new ViewListPagerAdapter(pages));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // onPageSelected does not fire for the first page, so the counter is set here.
        showPosition(0);
        binding.actionbarLeftIcon.setOnClickListener(v -> finish());
        binding.shareLayout.setOnClickListener(v -> BrowserController.share(this, "", currentUrl(), null, null));
        binding.downLayout.setOnClickListener(v -> DownloadHelper.startDownload(this, currentUrl(), null, null, null, null));
        binding.wallLayout.setOnClickListener(v -> BrowserController.setWallpaper(this, currentUrl()));
    }

    private String currentUrl() {
        // The pager's current item indexes urls directly, since each page was made from urls in
        // order.
        return urls[binding.viewPager.getCurrentItem()];
    }

    private void showPosition(int position) {
        // Positions are 0-based, so page 0 of 3 reads 1/3; with no photos min(1, 0) shows 0/0
        // instead of 1/0.
        binding.photoPosition.setText(String.valueOf(Math.min(position + 1, urls.length)));
        binding.photoTotalCount.setText("/" + urls.length);
    }
}
