/*
 * Holds one tab's state: a web view built lazily on the first loadUrl, a homePage flag laid over
 * the web view's own history, the opener, favicon and switcher capture. Back and forward consult
 * homePage first: back from the first page sets it, and forward from home clears it while the web
 * view still holds its page. The web view's clients report page start, finish and progress to the
 * BrowserController, blank out ad addresses, record history outside incognito, and show
 * geolocation prompts and long-press menus. destroy detaches and releases the web view.
 */
package com.ai.deepsearch.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.ai.deepsearch.database.BrowserDataStore;
import com.ai.deepsearch.downloads.BrowserDownloadManager;
import com.ai.deepsearch.settings.BrowserSettings;
import com.ai.deepsearch.ui.view.GeolocationPermissionsPrompt;
import com.ai.deepsearch.ui.widget.PreBrowserWebView;
import com.ai.deepsearch.view.ContextMenuDialog;

import java.io.ByteArrayInputStream;

import app.binding.TabViewBinding;

/**
 * One browser tab: its web view and whether it shows the home page. Going back from the first
 * page of a tab returns to home, and forward from home returns to the page.
 */
public class Tab {
    private final Activity activity;
    private final BrowserController controller;
    /**
     * Null until the first loadUrl and again after destroy.
     */
    private PreBrowserWebView webView;
    /** The web view with the place for its geolocation prompt. */
    private TabViewBinding tabView;
    /**
     * True for a new tab; the web view may still hold a page while this is true.
     */
    private boolean homePage = true;
    /**
     * Set by BrowserController.openUrlInTab; stays null for tabs opened directly.
     */
    private Tab opener;
    private final boolean incognito;
    private Bitmap favicon;
    private Bitmap capture;
    /**
     * Inflated from its stub only on the first geolocation request.
     */
    private GeolocationPermissionsPrompt geolocationPrompt;

    Tab(Activity activity, BrowserController controller, boolean incognito) {
        this.activity = activity;
        this.controller = controller;
        this.incognito = incognito;
    }

    public boolean isIncognito() {
        return incognito;
    }

    public Bitmap getFavicon() {
        return favicon;
    }

    /** The last picture of the tab's page, as the tab switcher took it. */
    public Bitmap getCapture() {
        return capture;
    }

    public void setCapture(Bitmap capture) {
        this.capture = capture;
    }

    public PreBrowserWebView getWebView() {
        return webView;
    }

    public boolean isHomePage() {
        return homePage;
    }

    /**
     * The address of the page the tab shows, or null on the home page.
     */
    public String getUrl() {
        // homePage wins over the web view, so a tab that went home reports null although its page
        // is kept.
        return homePage || webView == null ? null : webView.getBaseWebView().getUrl();
    }

    public String getTitle() {
        String title = homePage || webView == null ? null : webView.getBaseWebView().getTitle();
        // Falls back to the address when the page has no title yet, e.g. a page still loading; on
        // home both are null.
        return title == null || title.isEmpty() ? getUrl() : title;
    }

    public void loadUrl(String url) {
        // All setup runs once per web view; later calls only load the new address.
        if (webView == null) {
            webView = new PreBrowserWebView(activity);
            tabView = TabViewBinding.inflate(activity.getLayoutInflater());
            tabView.webviewWrapper.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            webView.getBaseWebView().setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Page start and finish both refresh the UI, so address and buttons follow
                    // navigation.
                    controller.onPageNotify();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    controller.onPageNotify();
                }

                /** With ad blocking on, an address marked as an ad loads as nothing. */
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    BrowserSettings settings = BrowserSettings.getInstance();
                    // WebView calls this off the UI thread. Only an exact string match blocks,
                    // e.g. a marked image requested with another query string still loads.
                    if (settings.isAdBlockEnabled() && settings.getAdBlockUrls().contains(request.getUrl().toString())) {
                        settings.setImgAdBlockCount(settings.getImgAdBlockCount() + 1);
                        // An empty body stands in for the resource; returning null below lets the
                        // web view fetch normally.
                        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
                    }
                    return null;
                }

                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    // Incognito tabs leave no history; the same check guards the title update
                    // below.
                    if (!incognito) {
                        BrowserDataStore.updateVisitedHistory(activity.getContentResolver(), url, view.getTitle());
                    }
                }
            });
            webView.getBaseWebView().setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    controller.onProgressChanged(progress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (!incognito) {
                        BrowserDataStore.updateHistoryTitle(activity.getContentResolver(), view.getUrl(), title);
                    }
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage message) {
                    controller.onConsoleMessage(Tab.this, message);
                    // Returning true marks the message handled, so WebView does not also log it
                    // itself.
                    return true;
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    if (geolocationPrompt == null) {
                        // The stub inflates once and is replaced by the prompt; later requests
                        // reuse the stored prompt.
                        geolocationPrompt = (GeolocationPermissionsPrompt) tabView.permissionsStub.inflate();
                    }
                    geolocationPrompt.show(origin, callback);
                }

                @Override
                public void onGeolocationPermissionsHidePrompt() {
                    if (geolocationPrompt != null) {
                        geolocationPrompt.hide();
                    }
                }

                @Override
                public void onReceivedIcon(WebView view, Bitmap icon) {
                    // Kept in memory only; getFavicon is null until the page sends an icon.
                    favicon = icon;
                }

                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    // Full-screen video is shown by the controller's UI, outside the tab view.
                    controller.showCustomView(view, callback);
                }

                @Override
                public void onHideCustomView() {
                    controller.hideCustomView();
                }
            });
            // A long press on a link, an image, a number, an address or a map place opens its menu
            // where the finger went down.
            float[] touch = new float[2];
            // Records the screen position of every touch without consuming it, so the last one is
            // ready when the long press fires; returning false leaves scrolling and clicks to the
            // web view.
            webView.getBaseWebView().setOnTouchListener((view, event) -> {
                touch[0] = event.getRawX();
                touch[1] = event.getRawY();
                return false;
            });
            webView.getBaseWebView().setOnLongClickListener(view -> {
                WebView.HitTestResult hit = ((WebView) view).getHitTestResult();
                ContextMenuDialog menu = new ContextMenuDialog(activity, controller, hit);
                menu.show(hit.getType(), touch[0], touch[1]);
                // A press with no menu, as in a text field, is left to the page.
                return menu.isShowing();
            });
            webView.getBaseWebView().setDownloadListener((address, userAgent, contentDisposition, mimetype, length) ->
                    BrowserDownloadManager.getInstance().askToDownload(activity, address, mimetype, userAgent, contentDisposition));
            // Registers the web view so setting changes reach it; destroy unregisters it.
            BrowserSettings.getInstance().startManagingSettings(webView);
            // Applies the cookie setting at creation, including the incognito rule.
            setAcceptCookies(BrowserSettings.getInstance().isAcceptCookies());
        }
        // Cleared before loading so getUrl and canGoBack reflect the page at once.
        homePage = false;
        webView.getBaseWebView().loadUrl(url);
    }

    public Tab getOpener() {
        return opener;
    }

    public void setOpener(Tab opener) {
        this.opener = opener;
    }

    public void goHome() {
        // The web view is untouched, so its page and history survive and canGoForward can offer a
        // way back.
        homePage = true;
    }

    public boolean canGoBack() {
        return !homePage;
    }

    public boolean canGoForward() {
        if (homePage) {
            // From home, forward is possible only if a page was ever loaded; a new tab has no web
            // view and gives false.
            return webView != null && webView.getBaseWebView().getUrl() != null;
        }
        // Off the home page the web view exists, since homePage clears only in loadUrl after the
        // web view is built.
        return webView.getBaseWebView().canGoForward();
    }

    public void goBack() {
        if (homePage) {
            return;
        }
        // Example: on the first page WebView has no back entry, so the tab goes home; from the
        // second page it steps back normally.
        if (webView.getBaseWebView().canGoBack()) {
            webView.getBaseWebView().goBack();
        } else {
            homePage = true;
        }
    }

    public void goForward() {
        if (homePage) {
            // Leaves home only when a page is there to return to; the web view already shows it,
            // so nothing navigates.
            homePage = webView == null || webView.getBaseWebView().getUrl() == null;
        } else if (webView.getBaseWebView().canGoForward()) {
            webView.getBaseWebView().goForward();
        }
    }

    /**
     * Puts the tab's web view into the container, taking it out of any other.
     */
    public void attachToContainer(FrameLayout container) {
        View view = getView();
        // Nothing to do before a page has loaded or when already in this container, which avoids a
        // needless remove and re-add.
        if (view == null || container == null || view.getParent() == container) {
            return;
        }
        // A view can have only one parent, so it must leave the old one or addView throws
        // IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /** What the screen shows for the tab's page: its web view in the tab view, or null before a page. */
    public View getView() {
        return tabView == null ? null : tabView.getRoot();
    }

    /** An incognito tab takes cookies only while the incognito cookie setting is also on. */
    public void setAcceptCookies(boolean accept) {
        if (webView != null) {
            // Only third-party cookies are set per web view. Example: accept true in an incognito
            // tab with the incognito cookie setting off gives false.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView.getBaseWebView(),
                    accept && (!incognito || BrowserSettings.getInstance().isCookiesEnabledIncognito()));
        }
    }

    void destroy() {
        if (webView != null) {
            // Detached first so the destroyed web view is not left in the layout.
            if (getView().getParent() != null) {
                ((ViewGroup) getView().getParent()).removeView(getView());
            }
            // Unregistered before destroy so settings no longer reach the released web view.
            BrowserSettings.getInstance().stopManagingSettings(webView);
            webView.getBaseWebView().destroy();
            // With webView null, a later loadUrl builds a fresh web view and tab view.
            webView = null;
        }
    }
}
