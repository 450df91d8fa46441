/*
 * Wraps the browser_restore_last_tips resource as typed fields: a CardView root with a close icon
 * and a text view. The inflate overloads inflate it and pass the root to bind. bind casts the root
 * first, then looks up the two children by id, throwing a NullPointerException with the name of
 * the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserRestoreLastTipsBinding implements ViewBinding {
    @NonNull
    private final CardView rootCard;

    /**
     * The root card itself, the same object as rootCard; it is exposed publicly because the child
     * lookup cannot return the root.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView restoreButton;

    private BrowserRestoreLastTipsBinding(@NonNull CardView rootCard, @NonNull CardView cardView,
            @NonNull ImageView closeIcon, @NonNull TextView restoreButton) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.closeIcon = closeIcon;
        this.restoreButton = restoreButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static BrowserRestoreLastTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserRestoreLastTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.browser_restore_last_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowserRestoreLastTipsBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a CardView throws
        // ClassCastException even when both children are present.
        CardView cardView = (CardView) rootView;

        // On the first missing view, breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.browser_last_url_tips_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // The id is spelled restore_webpage_botton, and the field restoreButton holds a
            // TextView, not a Button.
            id = R.id.restore_webpage_botton;
            TextView restoreButton = ViewBindings.findChildViewById(rootView, id);
            if (restoreButton == null) {
                break missingId;
            }

            return new BrowserRestoreLastTipsBinding((CardView) rootView, cardView, closeIcon,
                    restoreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
