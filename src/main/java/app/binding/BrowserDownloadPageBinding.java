/*
 * Gives typed access to the views of the download page layout. inflate creates the layout without
 * attaching it, optionally adds it to the parent, and then hands the root to bind. bind finds each
 * child by id and keeps them in final fields next to the RelativeLayout root. A successful result
 * always has all six fields non-null; an incomplete layout throws instead of returning.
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
import com.ai.deepsearch.view.moplbutton.MorphingButton;

/**
 * Typed handles to the views of the browser_download_page layout.
 */
public final class BrowserDownloadPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final MorphingButton clearButton;

  @NonNull
  public final RelativeLayout noDownloadLayout;

  @NonNull
  public final ImageView noDownloadImage;

  @NonNull
  public final TextView noDownloadText;

  /**
   * Private, so bind is the only way in, and every field comes from a lookup that has already
   * passed its null check.
   */
  private BrowserDownloadPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView divider,
      @NonNull MorphingButton clearButton, @NonNull RelativeLayout noDownloadLayout,
      @NonNull ImageView noDownloadImage, @NonNull TextView noDownloadText) {
    this.rootView = rootView;
    this.divider = divider;
    this.clearButton = clearButton;
    this.noDownloadLayout = noDownloadLayout;
    this.noDownloadImage = noDownloadImage;
    this.noDownloadText = noDownloadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the narrower RelativeLayout type, so callers can use it as such without a cast.
    return rootView;
  }

  @NonNull
  public static BrowserDownloadPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
    // must give the root layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserDownloadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is always the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.browser_download_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserDownloadPageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view just
    // sought. The only normal exit from the block is the return, so reaching the code after it
    // always means a view was missing.
    missingId: {
      id = R.id.browser_download_divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.morph_clear;
      // The lookup is typed as MorphingButton; a view with this id of another type fails with
      // ClassCastException, not the missing-view error.
      MorphingButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The no-download layout and its image and text are each looked up separately, so all three
      // ids must exist even if the image and text are nested inside it.
      id = R.id.nodownload;
      RelativeLayout noDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDownloadLayout == null) {
        break missingId;
      }

      id = R.id.nodownload_image;
      ImageView noDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (noDownloadImage == null) {
        break missingId;
      }

      id = R.id.nodownload_txt;
      TextView noDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (noDownloadText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new BrowserDownloadPageBinding((RelativeLayout) rootView, divider, clearButton,
          noDownloadLayout, noDownloadImage, noDownloadText);
    }
    // id holds the first view not found, in the order of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full "package:id/name" form, so the message names the exact absent
    // id, for example morph_clear's when the divider exists but the button does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
