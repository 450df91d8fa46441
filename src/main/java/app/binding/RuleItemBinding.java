package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

/**
 * A view binding class for the layout resource R.layout.browser_item_rule.
 */
public final class RuleItemBinding implements ViewBinding {

    /**
     *  The root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     *  The view of R.id.rule_text.
     */
    @NonNull
    public final TextView ruleText;

    private RuleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView ruleText) {
        this.rootView = rootView;
        this.ruleText = ruleText;
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static RuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; addView below runs only when attachToParent is true and parent is
        // then required to be non-null.
        View v = inflater.inflate(R.layout.browser_item_rule, parent, false);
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
    public static RuleItemBinding bind(@NonNull View rootView) {
        // With a single required child, id can only be R.id.rule_text when the error is thrown.
        int id;
        missingId: {
            id = R.id.rule_text;
            TextView ruleText = ViewBindings.findChildViewById(rootView, id);
            if (ruleText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new RuleItemBinding((RelativeLayout) rootView, ruleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static RuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

}
