/*
 * Binds the bottom settings panel layout, whose root is a GestureLinearLayout, into one object
 * holding typed, non-null references to its thirteen child views plus the root. Both inflate
 * overloads end in bind. bind looks up the children by id in a fixed order and builds the instance
 * only if every one exists; otherwise it throws with the resource name of the first missing id.
 * The root is held twice, privately for getRoot and publicly as gestureLayout, so both refer to
 * the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.setting.GestureLinearLayout;
import com.ai.deepsearch.view.TextSizeProgressBar;

/**
 * A view binding class for the layout resource R.layout.browser_setting_bottom_fragment.
 */
public final class SettingBottomBinding implements ViewBinding {

    /**
     *  The root view.
     */
    @NonNull
    private final GestureLinearLayout rootView;

    /**
     *  The view of R.id.browser_bottom_plane.
     */
    @NonNull
    public final LinearLayout bottomPlane;

    /**
     *  The view of R.id.browser_dark.
     */
    @NonNull
    public final ImageView darkModeIcon;

    /**
     *  The view of R.id.browser_light.
     */
    @NonNull
    public final ImageView lightModeIcon;

    /**
     *  The view of R.id.browser_night_mode.
     */
    @NonNull
    public final LinearLayout nightModeLayout;

    /**
     *  The view of R.id.browser_setting_item_first_layout.
     */
    @NonNull
    public final LinearLayout firstItemLayout;

    /**
     *  The view of R.id.browser_setting_item_secound_layout.
     */
    @NonNull
    public final LinearLayout secondItemLayout;

    /**
     *  The view of R.id.browser_setting_item_setting.
     */
    @NonNull
    public final ImageView settingIcon;

    /**
     *  The view of R.id.browser_setting_item_third_layout.
     */
    @NonNull
    public final LinearLayout thirdItemLayout;

    /**
     *  The view of R.id.loaded_share.
     */
    @NonNull
    public final ImageView shareIcon;

    /**
     *  The root view, exposed as a field.
     */
    @NonNull
    public final GestureLinearLayout gestureLayout;

    /**
     *  The view of R.id.seekbar.
     */
    @NonNull
    public final SeekBar seekBar;

    /**
     *  The view of R.id.setting_progressbar_layout.
     */
    @NonNull
    public final FrameLayout progressbarLayout;

    /**
     *  The view of R.id.setting_scroll_layout.
     */
    @NonNull
    public final ScrollView scrollLayout;

    /**
     *  The view of R.id.setting_text_bar.
     */
    @NonNull
    public final TextSizeProgressBar textSizeBar;

    /**
     * Private and called only from bind; the parameter order must match the argument list there,
     * where the root appears both as the first and as the eleventh argument.
     */
    private SettingBottomBinding(@NonNull GestureLinearLayout rootView, @NonNull LinearLayout bottomPlane, @NonNull ImageView darkModeIcon, @NonNull ImageView lightModeIcon, @NonNull LinearLayout nightModeLayout, @NonNull LinearLayout firstItemLayout, @NonNull LinearLayout secondItemLayout, @NonNull ImageView settingIcon, @NonNull LinearLayout thirdItemLayout, @NonNull ImageView shareIcon, @NonNull GestureLinearLayout gestureLayout, @NonNull SeekBar seekBar, @NonNull FrameLayout progressbarLayout, @NonNull ScrollView scrollLayout, @NonNull TextSizeProgressBar textSizeBar) {
        this.rootView = rootView;
        this.bottomPlane = bottomPlane;
        this.darkModeIcon = darkModeIcon;
        this.lightModeIcon = lightModeIcon;
        this.nightModeLayout = nightModeLayout;
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.settingIcon = settingIcon;
        this.thirdItemLayout = thirdItemLayout;
        this.shareIcon = shareIcon;
        this.gestureLayout = gestureLayout;
        this.seekBar = seekBar;
        this.progressbarLayout = progressbarLayout;
        this.scrollLayout = scrollLayout;
        this.textSizeBar = textSizeBar;
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static SettingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns this layout's GestureLinearLayout root;
        // attachment, if requested, is done by addView so bind never receives the parent.
        View v = inflater.inflate(R.layout.browser_setting_bottom_fragment, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    /**
     * The method is responsible to bind the view.
     *
     *  @param rootView the root view
     */
    @NonNull
    public static SettingBottomBinding bind(@NonNull View rootView) {
        int id;
        // id always names the lookup in progress, so when a break fires it identifies the missing
        // view for the exception after the block.
        missingId: {
            id = R.id.browser_bottom_plane;
            LinearLayout bottomPlane = ViewBindings.findChildViewById(rootView, id);
            if (bottomPlane == null) {
                break missingId;
            }

            id = R.id.browser_dark;
            ImageView darkModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (darkModeIcon == null) {
                break missingId;
            }

            id = R.id.browser_light;
            ImageView lightModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (lightModeIcon == null) {
                break missingId;
            }

            id = R.id.browser_night_mode;
            LinearLayout nightModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (nightModeLayout == null) {
                break missingId;
            }

            id = R.id.browser_setting_item_first_layout;
            LinearLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstItemLayout == null) {
                break missingId;
            }

            id = R.id.browser_setting_item_secound_layout;
            LinearLayout secondItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondItemLayout == null) {
                break missingId;
            }

            id = R.id.browser_setting_item_setting;
            ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingIcon == null) {
                break missingId;
            }

            id = R.id.browser_setting_item_third_layout;
            LinearLayout thirdItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdItemLayout == null) {
                break missingId;
            }

            // The share icon is the last child checked before the root cast, so any view missing
            // up to here is reported without the root type being examined.
            id = R.id.loaded_share;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            // The root cast sits between lookups: a wrong root type raises ClassCastException only
            // after the first nine children were found, and before seekbar and the rest are
            // checked.
            GestureLinearLayout gestureLayout = (GestureLinearLayout) rootView;

            id = R.id.seekbar;
            // A typed lookup: if the view with this id is not a SeekBar, the assignment fails with
            // ClassCastException rather than with the missing-id exception.
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.setting_progressbar_layout;
            FrameLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressbarLayout == null) {
                break missingId;
            }

            id = R.id.setting_scroll_layout;
            ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.setting_text_bar;
            // The text size bar is the last requirement; only when it is also found does control
            // reach the constructor.
            TextSizeProgressBar textSizeBar = ViewBindings.findChildViewById(rootView, id);
            if (textSizeBar == null) {
                break missingId;
            }

            // gestureLayout is passed both as the private root and as the public gestureLayout
            // field, so getRoot() and gestureLayout return the same object.
            return new SettingBottomBinding(gestureLayout, bottomPlane, darkModeIcon,
                    lightModeIcon, nightModeLayout, firstItemLayout, secondItemLayout, settingIcon,
                    thirdItemLayout, shareIcon, gestureLayout, seekBar, progressbarLayout,
                    scrollLayout, textSizeBar);
        }
        // Reached only through a break; getResourceName turns the id into its package:type/entry
        // name, so for example a missing seekbar yields a message ending in id/seekbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static SettingBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived layout params and is not attached; the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public GestureLinearLayout getRoot() {
        // The covariant return type of GestureLinearLayout gives callers the root's own type
        // without a cast.
        return this.rootView;
    }

}
