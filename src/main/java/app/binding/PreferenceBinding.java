/*
 * Binds the preference row layout, a RelativeLayout root with a divider, icon, select icon, select
 * value text, title text and a widget frame, into one object of typed, non-null references. Three
 * ids come from the platform's android.R (icon, title, widget_frame) and three from the app's R,
 * so the layout must declare the platform ids for bind to succeed. Both inflate overloads end in
 * bind. bind checks the six children in a fixed order and throws with the name of the first
 * missing id.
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

/**
 * A view binding class for the layout resource R.layout.browser_preference.
 */
public final class PreferenceBinding implements ViewBinding {

    /**
     *  The root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     *  The view of R.id.divider.
     */
    @NonNull
    public final ImageView dividerImage;

    /**
     *  The view of android.R.id.icon.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     *  The view of R.id.select_icon.
     */
    @NonNull
    public final ImageView selectIcon;

    /**
     *  The view of R.id.select_value.
     */
    @NonNull
    public final TextView selectValue;

    /**
     *  The view of android.R.id.title.
     */
    @NonNull
    public final TextView titleText;

    /**
     *  The view of android.R.id.widget_frame.
     */
    @NonNull
    public final LinearLayout widgetFrame;

    /**
     * Private so that every instance comes from a fully successful bind.
     */
    private PreferenceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dividerImage, @NonNull ImageView iconImage, @NonNull ImageView selectIcon, @NonNull TextView selectValue, @NonNull TextView titleText, @NonNull LinearLayout widgetFrame) {
        this.rootView = rootView;
        this.dividerImage = dividerImage;
        this.iconImage = iconImage;
        this.selectIcon = selectIcon;
        this.selectValue = selectValue;
        this.titleText = titleText;
        this.widgetFrame = widgetFrame;
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static PreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards so that bind receives this layout's root; a
        // given parent still shapes the layout params.
        View v = inflater.inflate(R.layout.browser_preference, parent, false);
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
    public static PreferenceBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check below skips the constructor call and falls through to the
        // exception, with id still set to the view just searched.
        missingId: {
            id = R.id.divider;
            ImageView dividerImage = ViewBindings.findChildViewById(rootView, id);
            if (dividerImage == null) {
                break missingId;
            }

            // Platform id: the layout must use the android icon id rather than an app id, or this
            // lookup returns null and bind throws.
            id = android.R.id.icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.select_icon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.select_value;
            TextView selectValue = ViewBindings.findChildViewById(rootView, id);
            if (selectValue == null) {
                break missingId;
            }

            id = android.R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = android.R.id.widget_frame;
            // The lookup result is typed by this assignment, so a view with this id that is not a
            // LinearLayout fails with ClassCastException here rather than with the missing-id
            // exception.
            LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
            if (widgetFrame == null) {
                break missingId;
            }

            return new PreferenceBinding((RelativeLayout) rootView, dividerImage, iconImage,
                    selectIcon, selectValue, titleText, widgetFrame);
        }
        // getResourceName resolves platform ids too, so a missing title is reported under the
        // android package prefix rather than the app's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static PreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

}
