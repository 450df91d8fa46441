/*
 * Wraps the bookmark group layout so callers reach its crumb frame and group-name text without
 * doing their own lookups. Either inflate overload builds the view tree and passes it to bind,
 * which finds the two children and fails at once if one is absent. bind can also be called
 * directly on a tree that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BookmarkGroupViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout groupCrumb;

    @NonNull
    public final TextView groupNameText;

    private BookmarkGroupViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout groupCrumb, @NonNull TextView groupNameText) {
        this.rootView = rootView;
        this.groupCrumb = groupCrumb;
        this.groupNameText = groupNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. The parent only supplies layout params, and
     * addView runs afterwards when attachToParent is true, so passing true with a null parent
     * fails there.
     */
    @NonNull
    public static BookmarkGroupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.browser_bookmark_group_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block runs the lookups in order, and id always holds the last id tried, so
     * breaking out reports exactly the first child not found below rootView. rootView must itself
     * be a ConstraintLayout, or the cast throws.
     */
    @NonNull
    public static BookmarkGroupViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.group_bookmark_group_crumb;
            FrameLayout groupCrumb = ViewBindings.findChildViewById(rootView, id);
            if (groupCrumb == null) {
                break missingId;
            }

            id = R.id.tv_bookmark_group_name;
            TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
            if (groupNameText == null) {
                break missingId;
            }

            return new BookmarkGroupViewBinding((ConstraintLayout) rootView, groupCrumb,
                    groupNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
