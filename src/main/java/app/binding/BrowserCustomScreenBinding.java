/*
 * Wraps the views of the browser_custom_screen resource as typed fields: a FrameLayout root with
 * sixteen looked-up children, among them FrameLayout containers, two AdvertiseFrameLayouts,
 * ImageViews, a SwipeRefreshLayout and a nested toolbar. Either inflate overload inflates the
 * resource and passes the root to bind, which returns the holder only when every child is present.
 * The bottom_bar child is not stored as a view but wrapped in its own BrowserToolbarBinding, so
 * its views are reached through bottomBar. A missing child ends bind with a NullPointerException
 * carrying the resource name of the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.baseUi.AdvertiseFrameLayout;
import com.ai.deepsearch.ui.home.BrowserBottomArrow;
import com.ai.deepsearch.view.CustomScreenLinearLayout;
import com.ai.deepsearch.view.ScrollFrameLayout;

/**
 * Only bind can create an instance, so every public field is guaranteed non-null once a binding
 * exists.
 */
public final class BrowserCustomScreenBinding implements ViewBinding {
    /**
     * The FrameLayout passed to bind; getRoot returns it, and every other view held here lies
     * somewhere below it.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Holds a child binding, not a view: fields of the included toolbar layout are reached as
     * members of bottomBar, and its lookups run inside this class's bind.
     */
    @NonNull
    public final BrowserToolbarBinding bottomBar;

    /**
     * Both this field and browserTopAd use the AdvertiseFrameLayout type, while browserSplashAd is
     * a plain FrameLayout, so code that needs the AdvertiseFrameLayout API must go through these
     * two fields.
     */
    @NonNull
    public final AdvertiseFrameLayout browserBottomAd;

    @NonNull
    public final BrowserBottomArrow browserBottomArrow;

    @NonNull
    public final ImageView browserGoWebview;

    @NonNull
    public final FrameLayout browserSplashAd;

    @NonNull
    public final AdvertiseFrameLayout browserTopAd;

    @NonNull
    public final ScrollFrameLayout customScreen;

    @NonNull
    public final LinearLayout errorConsole;

    @NonNull
    public final FrameLayout fullscreenCustomContent;

    @NonNull
    public final FrameLayout homepageContainer;

    @NonNull
    public final FrameLayout mainContent;

    @NonNull
    public final FrameLayout mainControllerContent;

    @NonNull
    public final ImageView slideLeft;

    @NonNull
    public final ImageView slideRight;

    /**
     * Typed as the androidx SwipeRefreshLayout, so refresh listeners and indicator state can be
     * set on it directly without a cast.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomScreenLinearLayout verticalLayout;

    private BrowserCustomScreenBinding(@NonNull FrameLayout rootLayout,
            @NonNull BrowserToolbarBinding bottomBar,
            @NonNull AdvertiseFrameLayout browserBottomAd,
            @NonNull BrowserBottomArrow browserBottomArrow, @NonNull ImageView browserGoWebview,
            @NonNull FrameLayout browserSplashAd, @NonNull AdvertiseFrameLayout browserTopAd,
            @NonNull ScrollFrameLayout customScreen, @NonNull LinearLayout errorConsole,
            @NonNull FrameLayout fullscreenCustomContent, @NonNull FrameLayout homepageContainer,
            @NonNull FrameLayout mainContent, @NonNull FrameLayout mainControllerContent,
            @NonNull ImageView slideLeft, @NonNull ImageView slideRight,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull CustomScreenLinearLayout verticalLayout) {
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        this.browserBottomAd = browserBottomAd;
        this.browserBottomArrow = browserBottomArrow;
        this.browserGoWebview = browserGoWebview;
        this.browserSplashAd = browserSplashAd;
        this.browserTopAd = browserTopAd;
        this.customScreen = customScreen;
        this.errorConsole = errorConsole;
        this.fullscreenCustomContent = fullscreenCustomContent;
        this.homepageContainer = homepageContainer;
        this.mainContent = mainContent;
        this.mainControllerContent = mainControllerContent;
        this.slideLeft = slideLeft;
        this.slideRight = slideRight;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.verticalLayout = verticalLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BrowserCustomScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes go unused until it is added to a
        // container; use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserCustomScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; attaching, when asked, is done by the addView below, which
        // needs a non-null parent, so attachToParent true with a null parent fails.
        View root = inflater.inflate(R.layout.browser_custom_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowserCustomScreenBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // Lookups run in the same order as the fields, and the id left after a break is the
        // earliest missing one; for example, if both slide_left and slide_right are absent,
        // slide_left is reported.
        missingId: {
            id = R.id.bottom_bar;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            // Wrapping happens right after bottom_bar is found, so any exception from the nested
            // bind leaves before browser_bottom_ad and the later ids are checked.
            BrowserToolbarBinding binding_bottomBar = BrowserToolbarBinding.bind(bottomBar);

            id = R.id.browser_bottom_ad;
            AdvertiseFrameLayout browserBottomAd = ViewBindings.findChildViewById(rootView, id);
            if (browserBottomAd == null) {
                break missingId;
            }

            id = R.id.browser_bottom_arrow;
            BrowserBottomArrow browserBottomArrow = ViewBindings.findChildViewById(rootView, id);
            if (browserBottomArrow == null) {
                break missingId;
            }

            id = R.id.browser_go_webview;
            ImageView browserGoWebview = ViewBindings.findChildViewById(rootView, id);
            if (browserGoWebview == null) {
                break missingId;
            }

            id = R.id.browser_splash_ad;
            FrameLayout browserSplashAd = ViewBindings.findChildViewById(rootView, id);
            if (browserSplashAd == null) {
                break missingId;
            }

            id = R.id.browser_top_ad;
            AdvertiseFrameLayout browserTopAd = ViewBindings.findChildViewById(rootView, id);
            if (browserTopAd == null) {
                break missingId;
            }

            id = R.id.custom_screen;
            ScrollFrameLayout customScreen = ViewBindings.findChildViewById(rootView, id);
            if (customScreen == null) {
                break missingId;
            }

            id = R.id.error_console;
            LinearLayout errorConsole = ViewBindings.findChildViewById(rootView, id);
            if (errorConsole == null) {
                break missingId;
            }

            id = R.id.fullscreen_custom_content;
            FrameLayout fullscreenCustomContent = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenCustomContent == null) {
                break missingId;
            }

            id = R.id.homepage_container;
            FrameLayout homepageContainer = ViewBindings.findChildViewById(rootView, id);
            if (homepageContainer == null) {
                break missingId;
            }

            id = R.id.main_content;
            FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.main_controller_content;
            FrameLayout mainControllerContent = ViewBindings.findChildViewById(rootView, id);
            if (mainControllerContent == null) {
                break missingId;
            }

            id = R.id.slide_left;
            ImageView slideLeft = ViewBindings.findChildViewById(rootView, id);
            if (slideLeft == null) {
                break missingId;
            }

            id = R.id.slide_right;
            ImageView slideRight = ViewBindings.findChildViewById(rootView, id);
            if (slideRight == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.vertical_layout;
            CustomScreenLinearLayout verticalLayout = ViewBindings.findChildViewById(rootView, id);
            if (verticalLayout == null) {
                break missingId;
            }

            // Many FrameLayout and ImageView arguments share types, so a swap in this list would
            // compile yet bind the wrong views; keep it in constructor order. A root that is not a
            // FrameLayout throws ClassCastException here, after all lookups have passed.
            return new BrowserCustomScreenBinding((FrameLayout) rootView, binding_bottomBar,
                    browserBottomAd, browserBottomArrow, browserGoWebview, browserSplashAd,
                    browserTopAd, customScreen, errorConsole, fullscreenCustomContent,
                    homepageContainer, mainContent, mainControllerContent, slideLeft, slideRight,
                    swipeRefreshLayout, verticalLayout);
        }
        // Raised as a NullPointerException carrying the resource's full name, for example one
        // ending in id/homepage_container when that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
