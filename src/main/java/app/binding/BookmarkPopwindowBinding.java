/*
 * Binds the browser_bookmark_popwindow layout, a CardView holding four LinearLayout entries, to
 * typed fields. inflate builds the layout and hands it to bind. bind looks up the four entries by
 * id, takes the card from the root itself, and throws naming the first entry it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BookmarkPopwindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout addDesktop;

  @NonNull
  public final LinearLayout addHomepage;

  /**
   * card is the root CardView itself, so card and getRoot() refer to the same object.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout update;

  private BookmarkPopwindowBinding(@NonNull CardView rootView, @NonNull LinearLayout addDesktop,
      @NonNull LinearLayout addHomepage, @NonNull CardView card, @NonNull LinearLayout delete,
      @NonNull LinearLayout update) {
    this.rootView = rootView;
    this.addDesktop = addDesktop;
    this.addHomepage = addHomepage;
    this.card = card;
    this.delete = delete;
    this.update = update;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the CardView root, not the parent, is what
    // reaches bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_bookmark_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkPopwindowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.group_bookmark_popwindow_add_desktop;
      LinearLayout addDesktop = ViewBindings.findChildViewById(rootView, id);
      if (addDesktop == null) {
        break missingId;
      }

      id = R.id.group_bookmark_popwindow_add_homepage;
      LinearLayout addHomepage = ViewBindings.findChildViewById(rootView, id);
      if (addHomepage == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so this step cannot raise the
      // missing-id error. It fails with a ClassCastException if the root is not a CardView. id
      // still holds the previous id, which does no harm because no break follows.
      CardView card = (CardView) rootView;

      id = R.id.group_bookmark_popwindow_delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.group_bookmark_popwindow_update;
      LinearLayout update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new BookmarkPopwindowBinding((CardView) rootView, addDesktop, addHomepage, card,
          delete, update);
    }
    // Turns the id left by the failed lookup into its resource name for the message. Lookups stop
    // at the first missing entry, so only one id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
