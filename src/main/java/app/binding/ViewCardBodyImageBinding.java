/*
 * Binds a card body layout holding a single circular image inside a ConstraintLayout root. The
 * inflate methods build the tree and pass its root to bind, which resolves the image by id and
 * keeps it in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.baseUi.CircleImageView;

public final class ViewCardBodyImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivCardBodyImage;

    private ViewCardBodyImageBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull CircleImageView ivCardBodyImage) {
        this.rootView = rootView;
        this.ivCardBodyImage = ivCardBodyImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCardBodyImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach give a detached root with no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCardBodyImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. When attachToParent is true the root is
        // added afterwards, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.view_card_body_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCardBodyImageBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with that view's id for the error message.
        int id;
        missingId:
        {
            id = R.id.iv_card_body_image;
            // Returns null when no descendant of the root has this id, which takes the break and
            // throws with the id's resource name. A view of another class under this id throws
            // ClassCastException instead.
            CircleImageView ivCardBodyImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBodyImage == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast, after the image lookup has
            // succeeded.
            return new ViewCardBodyImageBinding((ConstraintLayout) rootView, ivCardBodyImage);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
