/*
 * Coordinates the browser between its tabs and its phone UI. TabControl owns the tabs and the
 * current one; each action here changes a tab through TabControl or Tab and then calls
 * onPageNotify so the UI refreshes. Tabs call back into the package-private methods for progress,
 * console messages and full-screen video. setUi must run before the methods that use ui without a
 * null check. The long-press menu acts on the extra of the current web view's hit test, and static
 * helpers set wallpaper and share a page.
 */
package com.ai.deepsearch.webview;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;

import com.ai.deepsearch.R;
import com.ai.deepsearch.base.BrowserCallback;
import com.ai.deepsearch.base.UI;
import com.ai.deepsearch.commonlib.tools.UrlUtils;
import com.ai.deepsearch.downloads.DownloadHelper;
import com.ai.deepsearch.settings.BrowserSettings;
import com.ai.deepsearch.ui.AdvancedUi;
import com.ai.deepsearch.ui.BrowserPhoneUi;
import com.ai.deepsearch.ui.widget.BrowserDialog;
import com.ai.deepsearch.ui.widget.PreBrowserWebView;
import com.ai.deepsearch.utils.SearchSuggestions;
import com.ai.deepsearch.utils.ToastUtils;
import com.ai.deepsearch.view.DestroyAnim;
import com.ai.deepsearch.view.ShareDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;
import java.util.List;

/**
 * The browser's controller: opens addresses and searches in the current tab, moves back and
 * forward, and opens, switches and closes tabs; the UI shows what it does.
 */
public class BrowserController implements BrowserCallback {
    private final Activity activity;
    private final TabControl tabControl;
    /**
     * Null until setUi; onPageNotify, setJavascriptConsole and onConsoleMessage tolerate that, the
     * other ui calls do not.
     */
    private BrowserPhoneUi ui;

    public BrowserController(Activity activity) {
        this.activity = activity;
        // TabControl receives this controller so the tabs it creates can call back into it.
        tabControl = new TabControl(activity, this);
    }

    public void setUi(BrowserPhoneUi ui) {
        this.ui = ui;
    }

    public List<Tab> getTabs() {
        return tabControl.getTabs();
    }

    public void setJavascriptConsole(boolean show) {
        if (ui != null) {
            ui.showErrorConsole(show);
        }
    }

    /** A console message of a tab's page; the console shows those of the current tab. */
    void onConsoleMessage(Tab tab, ConsoleMessage message) {
        // Compared by reference: messages from background tabs are dropped, not kept for later.
        if (tab == getCurrentTab() && ui != null) {
            ui.addConsoleMessage(message);
        }
    }

    public PreBrowserWebView getCurrentWebView() {
        Tab tab = getCurrentTab();
        // Also null for a tab that has not loaded a page yet, since Tab builds its web view only
        // in its first loadUrl.
        return tab == null ? null : tab.getWebView();
    }

    public void setFullscreen(boolean fullscreen) {
        ui.setFullscreen(fullscreen);
    }

    /**
     * Opens typed text in the current tab: an address as it is (http:// when it has no scheme),
     * words as a search with the chosen engine.
     */
    public void loadUrl(String text) {
        String input = text.trim();
        if (input.isEmpty()) {
            return;
        }
        String url;
        if (UrlUtils.isSearch(input)) {
            url = SearchSuggestions.getSearchUrl(activity, input);
        } else {
            url = input.contains("://") ? input : "http://" + input;
        }
        // Only the search branch can give null; the address branch always produces a string.
        if (url != null) {
            // Needs a current tab; Tab.loadUrl builds the web view on first use and leaves the
            // home page.
            getCurrentTab().loadUrl(url);
            onPageNotify();
        }
    }

    public boolean canCreateNewTab() {
        // With a maximum of 8, a new tab is allowed while 0 to 7 are open and refused at 8.
        return tabControl.getTabCount() < BrowserSettings.getInstance().getMaxTabs();
    }

    public Tab openNewTab() {
        return openNewTab(false);
    }

    /**
     * Opens a new tab, incognito or not, on the home page and makes it current; null when no more
     * tabs may open.
     */
    public Tab openNewTab(boolean incognito) {
        // The count check lets the very first tab open whatever the configured maximum, so the
        // browser always gets at least one tab.
        if (tabControl.getTabCount() > 0 && !canCreateNewTab()) {
            return null;
        }
        Tab tab = tabControl.createNewTab(incognito);
        switchToTab(tab);
        return tab;
    }

    public void switchToTab(Tab tab) {
        tabControl.setCurrentTab(tab);
        onPageNotify();
    }

    public void closeTab(Tab tab) {
        // When the last tab closes, a fresh one replaces it so the browser is never left without a
        // tab; openNewTab already refreshes the UI through switchToTab.
        tabControl.closeTab(tab);
        if (tabControl.getTabCount() == 0) {
            openNewTab();
        } else {
            onPageNotify();
        }
    }

    public void goHome(Tab tab) {
        // Only flips the tab to home; its web view and history stay, which lets goForward return
        // to the page.
        tab.goHome();
        onPageNotify();
    }

    void onProgressChanged(int progress) {
        ui.setPageProgress(progress);
    }

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        ui.getFullscreenVideoHost().show(view, getCurrentTab().getTitle(), callback);
    }

    void hideCustomView() {
        ui.getFullscreenVideoHost().hide();
    }

    @Override
    public boolean hasOpenTabs() {
        return tabControl.hasOpenTabs();
    }

    @Override
    public TabControl getTabControl() {
        return tabControl;
    }

    @Override
    public AdvancedUi getActiveUi() {
        return ui;
    }

    @Override
    public UI getUi() {
        return ui;
    }

    @Override
    public Tab getCurrentTab() {
        return tabControl.getCurrentTab();
    }

    @Override
    public boolean canGoBack() {
        // Tab.canGoBack is true on every page except home, because going back from a tab's first
        // page leads home.
        return getCurrentTab().canGoBack();
    }

    @Override
    public boolean canGoForward() {
        return getCurrentTab().canGoForward();
    }

    @Override
    public void goBack() {
        getCurrentTab().goBack();
        onPageNotify();
    }

    @Override
    public void goForward() {
        getCurrentTab().goForward();
        onPageNotify();
    }

    /**
     * The back key: back in the tab, from its first page to home; from home it leaves.
     */
    @Override
    public void onBackPressed() {
        // As canGoBack is false only on the home page, the back key exits only from home; from a
        // tab's first page it returns home first.
        if (canGoBack()) {
            goBack();
        } else {
            exit();
        }
    }

    /**
     * Leaves the browser with its closing animation, after asking when the confirm-on-exit setting
     * is on.
     */
    public void exit() {
        // The animation plays first and finishes the activity when it ends; the same runnable
        // serves both the direct and the confirmed path.
        Runnable close = () -> new DestroyAnim(activity, Color.WHITE).start(activity::finish);
        // With confirm off the browser closes at once; otherwise only the dialog's positive button
        // closes it, and cancel leaves it open.
        if (!BrowserSettings.getInstance().isConfirmOnExit()) {
            close.run();
            return;
        }
        new BrowserDialog(activity)
                .setTitleRes(R.string.exit_dialog_title)
                .setNegativeTextRes(R.string.cancel)
                .setPositiveTextRes(R.string.exit)
                .setPositiveListener((dialog, which) -> close.run())
                .show();
    }

    @Override
    public void onPageNotify() {
        if (ui != null) {
            ui.refresh();
        }
    }

    /** The address that the current page's long press is on: its link, image or text. */
    private String hitExtra() {
        PreBrowserWebView webView = getCurrentWebView();
        // Null when there is no web view yet; the extra can also be null when the press was on
        // nothing the hit test recognises.
        return webView == null ? null : webView.getBaseWebView().getHitTestResult().getExtra();
    }

    /**
     * Acts on a long-press menu entry about a link: open it here or in a new tab (in front, or
     * behind the current one), copy it, or download it.
     */
    public void handleContextMenuItem(int id) {
        // Read when the entry is chosen, so it reflects the last long press on the current page.
        String url = hitExtra();
        if (url == null) {
            return;
        }
        if (id == R.id.open_context_menu_id) {
            loadUrl(url);
        } else if (id == R.id.open_newtab_context_menu_id) {
            // The current tab is the opener, so a link in an incognito page opens in an incognito
            // tab.
            openUrlInTab(url, getCurrentTab(), true, true);
        } else if (id == R.id.open_newtab_background_context_menu_id) {
            openUrlInTab(url, getCurrentTab(), false, true);
        } else if (id == R.id.copy_link_context_menu_id) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText(url, url));
        } else if (id == R.id.save_link_context_menu_id) {
            DownloadHelper.startDownload(activity, url, null, null, null, getCurrentTab().getUrl());
        }
    }

    /**
     * Opens url in a new tab that remembers opener, and is incognito when the opener is; the new
     * tab comes to the front when inFront is set, else the current one stays. Nothing opens past
     * the tab limit. The long-press menu sets fromMenu; a new tab opens the same either way.
     */
    public Tab openUrlInTab(String url, Tab opener, boolean inFront, boolean fromMenu) {
        // Unlike openNewTab, there is no first-tab exception, so at the limit nothing opens and
        // null is returned.
        if (!canCreateNewTab()) {
            return null;
        }
        Tab current = getCurrentTab();
        // A null opener gives a normal tab.
        Tab tab = tabControl.createNewTab(opener != null && opener.isIncognito());
        tab.setOpener(opener);
        // The new tab must be current before loadUrl, because loadUrl always loads into the
        // current tab.
        tabControl.setCurrentTab(tab);
        loadUrl(url);
        // Switching back after loading gives a background tab that has already started its page;
        // with no previous tab the new one stays in front.
        if (!inFront && current != null) {
            tabControl.setCurrentTab(current);
        }
        // loadUrl already refreshed once with the new tab current; this refresh shows whichever
        // tab is current in the end.
        onPageNotify();
        return tab;
    }

    /** The tab that opened the current one, if it was opened from a page. */
    public Tab getOpenerTab() {
        Tab tab = getCurrentTab();
        return tab == null ? null : tab.getOpener();
    }

    /**
     * Marks the image at url as an ad: ad blocking hides that address from now on. id is the menu
     * entry that asked.
     */
    public void markAd(String url, int id) {
        // The list is what Tab's shouldInterceptRequest compares each request address against.
        BrowserSettings.getInstance().addAdBlockUrl(url);
        ToastUtils.show(activity, R.string.mark_image_ad);
    }

    /** Makes the image at url the wallpaper, once it has loaded. */
    public static void setWallpaper(Context context, String url) {
        // Loading through the application context ties the request to the application's lifetime
        // rather than to one activity.
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                try {
                    // Runs on the main thread once Glide has the image; setBitmap's IOException
                    // becomes a toast.
                    WallpaperManager.getInstance(context).setBitmap(bitmap);
                } catch (IOException e) {
                    ToastUtils.show(context, R.string.download_failed);
                }
            }

            // The bitmap is not kept after use, so there is nothing to release when the target is
            // cleared.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * Shares title and url through the share pop-up over the activity's window.
     */
    public static void share(Context context, String title, String url, Bitmap favicon, Bitmap screenshot) {
        // context must be an Activity or the cast fails; its decor view anchors the pop-up.
        new ShareDialog(context).show(((Activity) context).getWindow().getDecorView(), title, url, screenshot);
    }
}
