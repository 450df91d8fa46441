/*
 * Wraps the views of the browser_head_title_view_portrait resource as typed fields: a
 * RelativeLayout root with text, icon, badge and layout children. The inflate overloads inflate
 * the resource and pass the root to bind. bind looks up fifteen children by id in a fixed order
 * and throws a NullPointerException naming the first one absent. The root itself is never looked
 * up: it is cast and stored twice, as the private rootLayout returned by getRoot and as the public
 * headerContainer, so both refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.baseUi.MultiTextScrollTextView;
import com.ai.deepsearch.componentlib.badge.BadgeView;

/**
 * Sixteen public fields, all set in the private constructor and none reassigned, so a holder
 * always points at the tree bind received.
 */
public final class BrowserHeadTitleViewPortraitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Carries the exact MultiTextScrollTextView type, so that view's own methods are callable
     * without a cast.
     */
    @NonNull
    public final MultiTextScrollTextView browserHeaderHotword;

    @NonNull
    public final LinearLayout browserHeaderNavigation;

    @NonNull
    public final ImageView browserHeaderNavigationIcon;

    @NonNull
    public final TextView browserHeaderNavigationText;

    @NonNull
    public final TextView browserHeaderSetting;

    @NonNull
    public final ImageView browserHeaderSettingIcon;

    @NonNull
    public final LinearLayout browserHeaderSettingLayout;

    /**
     * An ImageView despite the word title in its name, so it takes drawables rather than text.
     */
    @NonNull
    public final ImageView browserHeaderTitle;

    @NonNull
    public final LinearLayout browserSettingLayout;

    @NonNull
    public final LinearLayout layoutHeaderHotword;

    /**
     * Two BadgeView fields exist, this one and settingBadgeView; they share a type, so bind and
     * the constructor must keep them in order or the badges swap silently.
     */
    @NonNull
    public final BadgeView logoBadgeView;

    @NonNull
    public final ImageView logoHot;

    @NonNull
    public final LinearLayout searchEngineLayout;

    @NonNull
    public final RelativeLayout searchEngineLogo;

    @NonNull
    public final BadgeView settingBadgeView;

    /**
     * The same object as rootLayout, exposed publicly because bind's child search never matches
     * the root, so the root has to be supplied by a cast instead of a lookup.
     */
    @NonNull
    public final RelativeLayout headerContainer;

    private BrowserHeadTitleViewPortraitBinding(@NonNull RelativeLayout rootLayout,
            @NonNull MultiTextScrollTextView browserHeaderHotword,
            @NonNull LinearLayout browserHeaderNavigation,
            @NonNull ImageView browserHeaderNavigationIcon,
            @NonNull TextView browserHeaderNavigationText, @NonNull TextView browserHeaderSetting,
            @NonNull ImageView browserHeaderSettingIcon,
            @NonNull LinearLayout browserHeaderSettingLayout,
            @NonNull ImageView browserHeaderTitle, @NonNull LinearLayout browserSettingLayout,
            @NonNull LinearLayout layoutHeaderHotword, @NonNull BadgeView logoBadgeView,
            @NonNull ImageView logoHot, @NonNull LinearLayout searchEngineLayout,
            @NonNull RelativeLayout searchEngineLogo, @NonNull BadgeView settingBadgeView,
            @NonNull RelativeLayout headerContainer) {
        this.rootLayout = rootLayout;
        this.browserHeaderHotword = browserHeaderHotword;
        this.browserHeaderNavigation = browserHeaderNavigation;
        this.browserHeaderNavigationIcon = browserHeaderNavigationIcon;
        this.browserHeaderNavigationText = browserHeaderNavigationText;
        this.browserHeaderSetting = browserHeaderSetting;
        this.browserHeaderSettingIcon = browserHeaderSettingIcon;
        this.browserHeaderSettingLayout = browserHeaderSettingLayout;
        this.browserHeaderTitle = browserHeaderTitle;
        this.browserSettingLayout = browserSettingLayout;
        this.layoutHeaderHotword = layoutHeaderHotword;
        this.logoBadgeView = logoBadgeView;
        this.logoHot = logoHot;
        this.searchEngineLayout = searchEngineLayout;
        this.searchEngineLogo = searchEngineLogo;
        this.settingBadgeView = settingBadgeView;
        this.headerContainer = headerContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BrowserHeadTitleViewPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the inflater builds no layout params for the root RelativeLayout, so its
        // layout_ attributes take effect only once it has a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserHeadTitleViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches through the addView below when asked; parent must then
        // be non-null, while a non-null parent with false still lends its layout params.
        View root = inflater.inflate(R.layout.browser_head_title_view_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowserHeadTitleViewPortraitBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // Each lookup sets id first, so the id read after the block belongs to the failing lookup;
        // for example, if logo_hot is the only missing view, the message ends in id/logo_hot.
        missingId: {
            id = R.id.browser_header_hotword;
            MultiTextScrollTextView browserHeaderHotword = ViewBindings.findChildViewById(rootView, id);
            if (browserHeaderHotword == null) {
                break missingId;
            }

            id = R.id.browser_header_navigation;
            LinearLayout browserHeaderNavigation = ViewBindings.findChildViewById(rootView, id);
            if (browserHeaderNavigation == null) {
                break missingId;
            }

            id = R.id.browser_header_navigation_icon;
            ImageView browserHeaderNavigationIcon = ViewBindings.findChildViewById(rootView, id);
            if (browserHeaderNavigationIcon == null) {
                break missingId;
            }

            id = R.id.browser_header_navigation_text;
            TextView browserHeaderNavigationText = ViewBindings.findChildViewById(rootView, id);
            if (browserHeaderNavigationText == null) {
                break missingId;
            }

            id = R.id.browser_header_setting;
            TextView browserHeaderSetting = ViewBindings.findChildViewById(rootView, id);
            if (browserHeaderSetting == null) {
                break missingId;
            }

            id = R.id.browser_header_setting_icon;
            ImageView browserHeaderSettingIcon = ViewBindings.findChildViewById(rootView, id);
            if (browserHeaderSettingIcon == null) {
                break missingId;
            }

            id = R.id.browser_header_setting_layout;
            LinearLayout browserHeaderSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (browserHeaderSettingLayout == null) {
                break missingId;
            }

            id = R.id.browser_header_title;
            ImageView browserHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (browserHeaderTitle == null) {
                break missingId;
            }

            id = R.id.browser_setting_layout;
            LinearLayout browserSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (browserSettingLayout == null) {
                break missingId;
            }

            id = R.id.layout_header_hotword;
            LinearLayout layoutHeaderHotword = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeaderHotword == null) {
                break missingId;
            }

            // The ids logo_badgeview and setting_badgeview differ in spelling from the fields
            // logoBadgeView and settingBadgeView, so trace this lookup by the id as written.
            id = R.id.logo_badgeview;
            BadgeView logoBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (logoBadgeView == null) {
                break missingId;
            }

            id = R.id.logo_hot;
            ImageView logoHot = ViewBindings.findChildViewById(rootView, id);
            if (logoHot == null) {
                break missingId;
            }

            id = R.id.search_engine_layout;
            LinearLayout searchEngineLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchEngineLayout == null) {
                break missingId;
            }

            id = R.id.search_engine_logo;
            RelativeLayout searchEngineLogo = ViewBindings.findChildViewById(rootView, id);
            if (searchEngineLogo == null) {
                break missingId;
            }

            id = R.id.setting_badgeview;
            BadgeView settingBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (settingBadgeView == null) {
                break missingId;
            }

            // The cast runs only after all fifteen lookups pass, so a root that is not a
            // RelativeLayout throws ClassCastException rather than the missing-view error.
            RelativeLayout headerContainer = (RelativeLayout) rootView;

            // rootView is cast again for the first argument, so rootLayout and headerContainer end
            // up as the same reference.
            return new BrowserHeadTitleViewPortraitBinding((RelativeLayout) rootView,
                    browserHeaderHotword, browserHeaderNavigation, browserHeaderNavigationIcon,
                    browserHeaderNavigationText, browserHeaderSetting, browserHeaderSettingIcon,
                    browserHeaderSettingLayout, browserHeaderTitle, browserSettingLayout,
                    layoutHeaderHotword, logoBadgeView, logoHot, searchEngineLayout,
                    searchEngineLogo, settingBadgeView, headerContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // reads as a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
