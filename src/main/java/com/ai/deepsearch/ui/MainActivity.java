package com.ai.deepsearch.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ai.deepsearch.commonlib.tools.BrowserUtils;
import com.ai.deepsearch.news.hotword.HotSearchActivity;
import com.ai.deepsearch.settings.BrowserSettings;
import com.ai.deepsearch.ui.home.HomeActionListener;
import com.ai.deepsearch.ui.home.HomePageManager;
import com.ai.deepsearch.ui.home.ImmersiveController;
import com.ai.deepsearch.ui.widget.PreBrowserWebView;
import com.ai.deepsearch.utils.ActivityNavigator;
import com.ai.deepsearch.webview.BrowserController;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * The browser: builds the controller, the screen and the first tab, and opens what its intents
 * ask for.
 */
public class MainActivity extends FragmentActivity implements HomeActionListener {
    static final String EXTRA_OPEN_SEARCH = "byfrost.action.OPEN_URL_SEARCH";
    static final String EXTRA_OPEN_DOWNLOAD = "byfrost.action.OPEN_URL_DOWNLOAD";
    static final String EXTRA_OPEN_HISTORY = "byfrost.action.OPEN_URL_HISTORY";
    static final String EXTRA_OPEN_NAVIGATION = "byfrost.action.OPEN_URL_NAVIGATION";
    private static final int HISTORY_PAGE = 2;

    private BrowserController controller;
    private BrowserPhoneUi ui;
    private HomePageManager homePageManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserSettings.initialize(this);
        controller = new BrowserController(this);
        ui = new BrowserPhoneUi(this, controller);
        controller.setUi(ui);
        BrowserSettings.getInstance().setController(controller);
        ImmersiveController.Companion.init(ui, controller.getTabControl());
        homePageManager = new HomePageManager(controller, this);
        homePageManager.setBrowserUi(ui);
        homePageManager.setListener(this);
        ui.setHomePageManager(homePageManager);
        ui.getScreen().customScreen.setUiController(controller);
        controller.openNewTab();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * An address handed in as ACTION_VIEW opens in the current tab (the hot-search page's own
     * address opens that page); the notification's buttons open the search, downloads, history or
     * navigation; anything else shows home.
     */
    private void handleIntent(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null
                && intent.getData().toString().startsWith(HotSearchActivity.URL)) {
            startActivity(new Intent(this, HotSearchActivity.class));
        } else if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            controller.loadUrl(intent.getData().toString());
        } else if (intent.getBooleanExtra(EXTRA_OPEN_SEARCH, false)) {
            controller.goHome(controller.getCurrentTab());
            ui.showSearch();
        } else if (intent.getBooleanExtra(EXTRA_OPEN_DOWNLOAD, false)) {
            ActivityNavigator.openDownloadActivity(this, 0);
        } else if (intent.getBooleanExtra(EXTRA_OPEN_HISTORY, false)) {
            BrowserUtils.launchPage(this, HISTORY_PAGE);
        } else if (intent.getBooleanExtra(EXTRA_OPEN_NAVIGATION, false)) {
            controller.goHome(controller.getCurrentTab());
            homePageManager.resetNavigation();
        } else {
            controller.goHome(controller.getCurrentTab());
        }
    }

    /**
     * A scanned QR code opens as an address, or as a search when it is words.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult scan = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scan != null && scan.getContents() != null) {
            controller.loadUrl(scan.getContents());
        }
    }

    @Override
    public void onSearchRequested(String query, boolean isNewTab) {
        if (isNewTab) {
            controller.openNewTab();
        }
        controller.loadUrl(query);
    }

    @Override
    protected void onResume() {
        super.onResume();
        homePageManager.onResume();
        ui.getScreen().customScreen.onResume();
        WebViewTimersControl.getInstance().onWindowActive(currentWebView());
    }

    @Override
    protected void onPause() {
        homePageManager.onPause();
        WebViewTimersControl.getInstance().onWindowInactive(currentWebView());
        super.onPause();
    }

    private WebView currentWebView() {
        PreBrowserWebView webView = controller.getCurrentWebView();
        return webView == null ? null : webView.getBaseWebView();
    }

    @Override
    public void onBackPressed() {
        if (ui.getFullscreenVideoHost().isShowing()) {
            ui.getFullscreenVideoHost().hide();
        } else if (ui.isTabSwitcherShowing()) {
            ui.hideTabSwitcher();
        } else if (ui.isMenuShowing()) {
            ui.setMenuShowing(false);
        } else if (ui.isSearchShowing()) {
            ui.hideSearch();
        } else {
            homePageManager.onBackPressed();
        }
    }
}
