/*
 * Binds the views of R.layout.browser_search_input_hint_layout, whose root is a
 * SearchInputHintView holding five TextViews with IDs hint1 to hint5. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the hints in numeric order, then
 * takes the root itself as hintHost, and builds the binding only if every hint was found. The
 * first missing hint ends bind with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.SearchInputHintView;

public final class SearchInputHintBinding implements ViewBinding {
  @NonNull
  private final SearchInputHintView rootView;

  @NonNull
  public final TextView hint1View;

  @NonNull
  public final TextView hint2View;

  @NonNull
  public final TextView hint3View;

  @NonNull
  public final TextView hint4View;

  @NonNull
  public final TextView hint5View;

  /**
   * This is the same object as rootView, so hintHost and getRoot return one view.
   */
  @NonNull
  public final SearchInputHintView hintHost;

  private SearchInputHintBinding(@NonNull SearchInputHintView rootView,
      @NonNull TextView hint1View, @NonNull TextView hint2View, @NonNull TextView hint3View,
      @NonNull TextView hint4View, @NonNull TextView hint5View,
      @NonNull SearchInputHintView hintHost) {
    this.rootView = rootView;
    this.hint1View = hint1View;
    this.hint2View = hint2View;
    this.hint3View = hint3View;
    this.hint4View = hint4View;
    this.hint5View = hint5View;
    this.hintHost = hintHost;
  }

  @Override
  @NonNull
  public SearchInputHintView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInputHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.browser_search_input_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputHintBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID whose lookup failed.
    int id;
    // id is set before each lookup. For example, with hint3 and hint5 both missing, the chain
    // stops at hint3 and the message names it.
    missingId: {
      id = R.id.hint1;
      TextView hint1View = ViewBindings.findChildViewById(rootView, id);
      if (hint1View == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2View = ViewBindings.findChildViewById(rootView, id);
      if (hint2View == null) {
        break missingId;
      }

      id = R.id.hint3;
      TextView hint3View = ViewBindings.findChildViewById(rootView, id);
      if (hint3View == null) {
        break missingId;
      }

      id = R.id.hint4;
      TextView hint4View = ViewBindings.findChildViewById(rootView, id);
      if (hint4View == null) {
        break missingId;
      }

      id = R.id.hint5;
      TextView hint5View = ViewBindings.findChildViewById(rootView, id);
      if (hint5View == null) {
        break missingId;
      }

      // Set by a cast rather than a lookup, because findChildViewById searches only below the
      // root. A root that is not a SearchInputHintView throws ClassCastException.
      SearchInputHintView hintHost = (SearchInputHintView) rootView;

      return new SearchInputHintBinding((SearchInputHintView) rootView, hint1View, hint2View,
          hint3View, hint4View, hint5View, hintHost);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
