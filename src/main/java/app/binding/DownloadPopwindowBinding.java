/*
 * Wraps the inflated browser_download_popwindow layout, a CardView root holding four LinearLayout
 * action rows (copy link, delete, rename, share) and a rename TextView. inflate builds the tree
 * and passes it to bind, which checks the five children in a fixed order. The first missing one
 * stops the search and is reported by resource name in a NullPointerException, so later ones are
 * never looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class DownloadPopwindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout copyLinkButton;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LinearLayout renameButton;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView renameText;

  private DownloadPopwindowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout copyLinkButton, @NonNull LinearLayout deleteButton,
      @NonNull LinearLayout renameButton, @NonNull LinearLayout shareButton,
      @NonNull TextView renameText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.copyLinkButton = copyLinkButton;
    this.deleteButton = deleteButton;
    this.renameButton = renameButton;
    this.shareButton = shareButton;
    this.renameText = renameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params while the returned view stays the
    // layout root; the manual addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.browser_download_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadPopwindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // cardView is the root itself cast to CardView and is taken before any lookup. A root that
      // is not a CardView therefore fails with ClassCastException ahead of the id checks.
      CardView cardView = (CardView) rootView;

      id = R.id.popwindow_copylink;
      // findChildViewById searches only beneath the root, so the root's own id never satisfies one
      // of these lookups.
      LinearLayout copyLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkButton == null) {
        break missingId;
      }

      id = R.id.popwindow_delete;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.popwindow_rename;
      LinearLayout renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.popwindow_share;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView renameText = ViewBindings.findChildViewById(rootView, id);
      if (renameText == null) {
        break missingId;
      }

      return new DownloadPopwindowBinding((CardView) rootView, cardView, copyLinkButton,
          deleteButton, renameButton, shareButton, renameText);
    }
    // Example: if popwindow_rename is absent, id still holds R.id.popwindow_rename when the break
    // happens. The message then ends with that id's package:id/popwindow_rename resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
