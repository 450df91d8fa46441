/*
 * Wraps the search card, whose RelativeLayout root also serves as the search-bar container and
 * holds the search text, several action icons and a search-engine selector. inflate inflates the
 * card unattached, attaches it when asked, and hands it to bind. bind checks seven children in a
 * fixed order before building the immutable binding, and reports the first missing one by resource
 * name.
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

public final class SearchCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView incognitoIcon;

  /**
   * The same object as getRoot(); bind makes no lookup for it.
   */
  @NonNull
  public final RelativeLayout searchBarContainer;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView qrIcon;

  /**
   * Typed as ImageView, so the layout must declare an image view under R.id.select_engine_lable. A
   * TextView there would fail at the assignment in bind.
   */
  @NonNull
  public final ImageView engineLabel;

  @NonNull
  public final ImageView engineIcon;

  /**
   * This is the selector container. engineIcon and engineLabel are looked up separately from the
   * root, so bind does not check that they sit inside this layout.
   */
  @NonNull
  public final RelativeLayout engineLayout;

  @NonNull
  public final ImageView voiceIcon;

  private SearchCardViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView incognitoIcon,
      @NonNull RelativeLayout searchBarContainer, @NonNull TextView searchText,
      @NonNull ImageView qrIcon, @NonNull ImageView engineLabel, @NonNull ImageView engineIcon,
      @NonNull RelativeLayout engineLayout, @NonNull ImageView voiceIcon) {
    this.rootView = rootView;
    this.incognitoIcon = incognitoIcon;
    this.searchBarContainer = searchBarContainer;
    this.searchText = searchText;
    this.qrIcon = qrIcon;
    this.engineLabel = engineLabel;
    this.engineIcon = engineIcon;
    this.engineLayout = engineLayout;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false. The optional attach below needs a non-null parent, and it
    // happens before bind, so a bind failure leaves the card already added to parent.
    View root = inflater.inflate(R.layout.browser_search_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCardViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The order of lookups decides which ID is reported: with both search_text and voice_icon
    // missing, id is R.id.search_text when the block exits.
    missingId: {
      id = R.id.incognito_icon;
      ImageView incognitoIcon = ViewBindings.findChildViewById(rootView, id);
      if (incognitoIcon == null) {
        break missingId;
      }

      // The root is cast after the incognito lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException only once incognito_icon has been found.
      RelativeLayout searchBarContainer = (RelativeLayout) rootView;

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.searchbar_qr;
      ImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      id = R.id.select_engine_lable;
      ImageView engineLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineLabel == null) {
        break missingId;
      }

      id = R.id.select_search_engine_icon;
      ImageView engineIcon = ViewBindings.findChildViewById(rootView, id);
      if (engineIcon == null) {
        break missingId;
      }

      id = R.id.select_search_engine_layout;
      RelativeLayout engineLayout = ViewBindings.findChildViewById(rootView, id);
      if (engineLayout == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as searchBarContainer.
      return new SearchCardViewBinding((RelativeLayout) rootView, incognitoIcon, searchBarContainer,
          searchText, qrIcon, engineLabel, engineIcon, engineLayout, voiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
