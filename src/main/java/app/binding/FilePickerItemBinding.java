package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

/**
 * A view binding class for the layout resource R.layout.browser_file_picker_item.
 */
public final class FilePickerItemBinding implements ViewBinding {

    /**
     *  The root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     *  The view of R.id.content.
     */
    @NonNull
    public final TextView contentText;

    /**
     *  The view of androidx.loader.R.id.icon.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     *  The view of R.id.size.
     */
    @NonNull
    public final TextView sizeText;

    private FilePickerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentText, @NonNull ImageView iconImage, @NonNull TextView sizeText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.sizeText = sizeText;
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static FilePickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so layout params from parent apply without adding it; attachment is
        // done below only on request.
        View v = inflater.inflate(R.layout.browser_file_picker_item, parent, false);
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
    public static FilePickerItemBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept outside the block so the throw can report it.
        int id;
        missingId: {
            id = R.id.content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // This id comes from the androidx.loader library's R class rather than the app's own,
            // so the layout must use that same id for the lookup to succeed.
            id = androidx.loader.R.id.icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.size;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type fails at this cast.
            return new FilePickerItemBinding((RelativeLayout) rootView, contentText, iconImage,
                    sizeText);
        }
        // Reached only after a break, naming the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static FilePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

}
