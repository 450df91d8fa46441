/*
 * Binds the bookmark thumbnail layout, a RelativeLayout root holding a more icon, a rounded
 * thumbnail image, time and title texts and a background view, into one object of typed, non-null
 * references. Both inflate overloads end in bind. bind casts the root, looks up each of the five
 * children by id in a fixed order, and builds the instance only when all five are found; otherwise
 * it throws, naming the first absent id. The root is stored twice, privately for getRoot and
 * publicly as thumbnailLayout, so both always refer to the same view.
 */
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
import com.ai.deepsearch.view.RoundImageView;

/**
 * A view binding class for the layout resource R.layout.browser_bookmark_thumbnail.
 */
public final class BookmarkThumbnailBinding implements ViewBinding {

    /**
     *  The root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     *  The root view, exposed as a field.
     */
    @NonNull
    public final RelativeLayout thumbnailLayout;

    /**
     *  The view of R.id.iv_bookmark_thumbnail_more.
     */
    @NonNull
    public final ImageView moreIcon;

    /**
     *  The view of R.id.iv_bookmark_thumbnail_thumb.
     */
    @NonNull
    public final RoundImageView thumbImage;

    /**
     *  The view of R.id.tv_bookmark_thumbnail_time.
     */
    @NonNull
    public final TextView timeText;

    /**
     *  The view of R.id.tv_bookmark_thumbnail_title.
     */
    @NonNull
    public final TextView titleText;

    /**
     *  The view of R.id.view_bookmark_thumbnail_bg.
     */
    @NonNull
    public final View bgView;

    /**
     * Private, so instances come only from bind after every child lookup has succeeded, which is
     * what lets all fields be declared non-null.
     */
    private BookmarkThumbnailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout thumbnailLayout, @NonNull ImageView moreIcon, @NonNull RoundImageView thumbImage, @NonNull TextView timeText, @NonNull TextView titleText, @NonNull View bgView) {
        this.rootView = rootView;
        this.thumbnailLayout = thumbnailLayout;
        this.moreIcon = moreIcon;
        this.thumbImage = thumbImage;
        this.timeText = timeText;
        this.titleText = titleText;
        this.bgView = bgView;
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static BookmarkThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; attaching is done separately below so that bind always receives
        // this layout's root rather than the parent the inflater would otherwise return.
        View v = inflater.inflate(R.layout.browser_bookmark_thumbnail, parent, false);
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
    public static BookmarkThumbnailBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException before any missing-id check runs.
        RelativeLayout bookmarkThumbnailLayout = (RelativeLayout) rootView;

        int id;
        // Each step stores the id before searching, so after a break the variable still holds the
        // id of the view that was not found; the first missing view in this order is the one
        // reported and later ones are never checked.
        missingId: {
            id = R.id.iv_bookmark_thumbnail_more;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.iv_bookmark_thumbnail_thumb;
            RoundImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.tv_bookmark_thumbnail_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_bookmark_thumbnail_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view_bookmark_thumbnail_bg;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            return new BookmarkThumbnailBinding(bookmarkThumbnailLayout, bookmarkThumbnailLayout,
                    moreIcon, thumbImage, timeText, titleText, bgView);
        }
        // Resolves the integer id to its package:type/entry resource name for the message; for
        // example, a missing title view gives a message ending in id/tv_bookmark_thumbnail_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view and creates an instance of this view binding class.
     */
    @NonNull
    public static BookmarkThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

}
