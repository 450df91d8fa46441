/*
 * Binds the site-selection pop-up layout, exposing its websites RecyclerView and its CardView.
 * inflate builds the tree from the layout resource and delegates to bind. bind locates both
 * children below the FrameLayout root, or throws naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class SelectSitePopwindowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView websitesRecyclerView;

    @NonNull
    public final CardView cardView;

    private SelectSitePopwindowBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView websitesRecyclerView, @NonNull CardView cardView) {
        this.rootView = rootView;
        this.websitesRecyclerView = websitesRecyclerView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectSitePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment off and adds the view to parent only afterwards, so the parent
     * contributes layout params either way. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static SelectSitePopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.browser_select_site_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectSitePopwindowBinding bind(@NonNull View rootView) {
        // The recycler view is looked up first, then the card. Whichever lookup fails first leaves
        // its id in id for the error message below.
        int id;
        missingId: {
            id = R.id.browser_select_websites_recyclerview;
            RecyclerView websitesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (websitesRecyclerView == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The unchecked cast requires the layout's root to be a FrameLayout.
            return new SelectSitePopwindowBinding((FrameLayout) rootView, websitesRecyclerView,
                    cardView);
        }
        // Reached only by a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
