/*
 * Binds the clear-data screen layout, a ConstraintLayout root with a clear-all text button, a
 * BrowserActionBarView and a ListView, into one object of typed, non-null references. Both inflate
 * overloads end in bind. bind looks up the three children by id in order and builds the instance
 * only if all exist; otherwise it throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.BrowserActionBarView;

/**
 * A view binding class for the layout resource R.layout.activity_browser_clear_data.
 */
public final class BrowserClearDataBinding implements ViewBinding {

    /**
     *  The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     *  The view of R.id.btn_clear_data_all.
     */
    @NonNull
    public final TextView btnClearDataAll;

    /**
     *  The view of R.id.group_clear_data_action_bar.
     */
    @NonNull
    public final BrowserActionBarView groupActionBar;

    /**
     *  The view of R.id.list_clear_data.
     */
    @NonNull
    public final ListView listClearData;

    /**
     * Private; only bind calls it, once all three children have been found.
     */
    private BrowserClearDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClearDataAll, @NonNull BrowserActionBarView groupActionBar, @NonNull ListView listClearData) {
        this.rootView = rootView;
        this.btnClearDataAll = btnClearDataAll;
        this.groupActionBar = groupActionBar;
        this.listClearData = listClearData;
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static BrowserClearDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent is used only to shape the layout params here; attachment is a separate
        // addView, so the returned binding wraps the inflated root, not the parent.
        View v = inflater.inflate(R.layout.activity_browser_clear_data, parent, false);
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
    public static BrowserClearDataBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup returns null, the break leaves it
        // pointing at the missing view for the message below.
        int id;
        missingId: {
            id = R.id.btn_clear_data_all;
            TextView btnClearDataAll = ViewBindings.findChildViewById(rootView, id);
            if (btnClearDataAll == null) {
                break missingId;
            }

            id = R.id.group_clear_data_action_bar;
            BrowserActionBarView groupActionBar = ViewBindings.findChildViewById(rootView, id);
            if (groupActionBar == null) {
                break missingId;
            }

            id = R.id.list_clear_data;
            ListView listClearData = ViewBindings.findChildViewById(rootView, id);
            if (listClearData == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups pass, so a missing child is
            // reported before a wrong root type would raise ClassCastException.
            return new BrowserClearDataBinding((ConstraintLayout) rootView, btnClearDataAll,
                    groupActionBar, listClearData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static BrowserClearDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and stays
        // detached until the caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
