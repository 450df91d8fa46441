/*
 * Binds the URL list header layout, whose RelativeLayout root holds a single text view. inflate
 * creates the tree and hands it to bind, which finds that text view or throws with its resource
 * name.
 */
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

public final class UrlItemHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView urlItemText;

    private UrlItemHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView urlItemText) {
        this.rootView = rootView;
        this.urlItemText = urlItemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UrlItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at addView. With false, the view is
     * returned unattached, and the parent, if any, only shapes its layout params.
     */
    @NonNull
    public static UrlItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_url_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UrlItemHeaderBinding bind(@NonNull View rootView) {
        // With one required child, the labeled block has a single exit. Either the text view is
        // found below rootView and the binding is built, or id still holds url_item and the error
        // names it.
        int id;
        missingId: {
            id = R.id.url_item;
            TextView urlItemText = ViewBindings.findChildViewById(rootView, id);
            if (urlItemText == null) {
                break missingId;
            }

            return new UrlItemHeaderBinding((RelativeLayout) rootView, urlItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
