/*
 * Binds the tools panel layout: a FrameLayout root holding a bottom row and four LinearLayout
 * entries. The inflate overloads build the tree from the layout resource and hand it to bind. bind
 * resolves each child by id and throws, naming the first one that is absent. On success, the
 * public fields give callers direct references to each part of the panel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserToolsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Not a child lookup: bind sets this to the root itself, so it is the same view that getRoot
     * returns.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout catralateLayout;

    @NonNull
    public final LinearLayout riliLayout;

    @NonNull
    public final LinearLayout traslateLayout;

    @NonNull
    public final LinearLayout weatherLayout;

    private BrowserToolsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout catralateLayout,
            @NonNull LinearLayout riliLayout, @NonNull LinearLayout traslateLayout,
            @NonNull LinearLayout weatherLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.frameLayout = frameLayout;
        this.catralateLayout = catralateLayout;
        this.riliLayout = riliLayout;
        this.traslateLayout = traslateLayout;
        this.weatherLayout = weatherLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowserToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, only supplies layout params during inflation. Attaching happens
     * afterwards through addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static BrowserToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.browser_tools_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run bottom, catralate, rili, traslate, weather, and the first miss breaks out with
     * id still set to that view's id. For example, a layout lacking browser_tools_rili reports
     * that name after bottom and catralate were found.
     */
    @NonNull
    public static BrowserToolsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.browser_tools_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The cast happens before the remaining lookups, so a root that is not a FrameLayout
            // throws ClassCastException here rather than a missing-view error.
            FrameLayout frameLayout = (FrameLayout) rootView;

            id = R.id.browser_tools_catralate;
            LinearLayout catralateLayout = ViewBindings.findChildViewById(rootView, id);
            if (catralateLayout == null) {
                break missingId;
            }

            id = R.id.browser_tools_rili;
            LinearLayout riliLayout = ViewBindings.findChildViewById(rootView, id);
            if (riliLayout == null) {
                break missingId;
            }

            id = R.id.browser_tools_traslate;
            LinearLayout traslateLayout = ViewBindings.findChildViewById(rootView, id);
            if (traslateLayout == null) {
                break missingId;
            }

            id = R.id.browser_tools_weather;
            LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
            if (weatherLayout == null) {
                break missingId;
            }

            return new BrowserToolsBinding((FrameLayout) rootView, bottomLayout, frameLayout,
                    catralateLayout, riliLayout, traslateLayout, weatherLayout);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
