/*
 * Wraps the views of the browser_ad_layout resource as typed fields, so callers need no repeated
 * id lookups. Either inflate overload turns the resource into a view tree and hands its root to
 * bind. bind looks up three FrameLayout groups and two ImageView icons by id, then builds the
 * holder or throws naming the first id it could not find. Every field is assigned once in the
 * private constructor, so a binding keeps pointing at the same view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserAdLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout bottomCloseGroup;

    @NonNull
    public final FrameLayout contentGroup;

    @NonNull
    public final FrameLayout topCloseGroup;

    @NonNull
    public final ImageView bottomCloseIcon;

    @NonNull
    public final ImageView topCloseIcon;

    private BrowserAdLayoutBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout bottomCloseGroup, @NonNull FrameLayout contentGroup,
            @NonNull FrameLayout topCloseGroup, @NonNull ImageView bottomCloseIcon,
            @NonNull ImageView topCloseIcon) {
        this.rootLayout = rootLayout;
        this.bottomCloseGroup = bottomCloseGroup;
        this.contentGroup = contentGroup;
        this.topCloseGroup = topCloseGroup;
        this.bottomCloseIcon = bottomCloseIcon;
        this.topCloseIcon = topCloseIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BrowserAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root by hand afterwards, while a given parent
        // still supplies its layout params; parent must be non-null whenever attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(R.layout.browser_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowserAdLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // Because id is assigned before each search, a break leaves it holding the view that
        // failed; when several are missing, the earliest in this order is the one reported.
        missingId: {
            id = R.id.group_ad_bottom_close;
            FrameLayout bottomCloseGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomCloseGroup == null) {
                break missingId;
            }

            id = R.id.group_ad_content;
            FrameLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.group_ad_top_close;
            FrameLayout topCloseGroup = ViewBindings.findChildViewById(rootView, id);
            if (topCloseGroup == null) {
                break missingId;
            }

            id = R.id.iv_ad_bottom_close;
            ImageView bottomCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomCloseIcon == null) {
                break missingId;
            }

            id = R.id.iv_ad_top_close;
            ImageView topCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (topCloseIcon == null) {
                break missingId;
            }

            // Same-typed arguments such as the three FrameLayouts must stay in constructor order,
            // since a swap compiles but binds the wrong views; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new BrowserAdLayoutBinding((ConstraintLayout) rootView, bottomCloseGroup,
                    contentGroup, topCloseGroup, bottomCloseIcon, topCloseIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
