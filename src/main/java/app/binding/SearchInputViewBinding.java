/*
 * Binds the search input layout: a RelativeLayout root holding an EditText, a
 * GradientBorderInputView and six ImageViews for incognito, clear, search, hot word, engine label
 * and engine. bind looks up these eight children in a fixed order, then exposes the root a second
 * time as container. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and delegate to bind, which throws on the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.GradientBorderInputView;

public final class SearchInputViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found by et_view_url_search, a different id from urlSearchEdit's url_search_edittext; both
   * views must be present.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView incognitoIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView performSearchIcon;

  @NonNull
  public final ImageView hotWordIcon;

  @NonNull
  public final ImageView engineLabelIcon;

  @NonNull
  public final ImageView engineIcon;

  @NonNull
  public final GradientBorderInputView urlSearchEdit;

  /**
   * Same object as root, taken from the cast root rather than found by id.
   */
  @NonNull
  public final RelativeLayout container;

  private SearchInputViewBinding(@NonNull RelativeLayout root, @NonNull EditText searchInput,
      @NonNull ImageView incognitoIcon, @NonNull ImageView clearIcon,
      @NonNull ImageView performSearchIcon, @NonNull ImageView hotWordIcon,
      @NonNull ImageView engineLabelIcon, @NonNull ImageView engineIcon,
      @NonNull GradientBorderInputView urlSearchEdit, @NonNull RelativeLayout container) {
    this.root = root;
    this.searchInput = searchInput;
    this.incognitoIcon = incognitoIcon;
    this.clearIcon = clearIcon;
    this.performSearchIcon = performSearchIcon;
    this.hotWordIcon = hotWordIcon;
    this.engineLabelIcon = engineLabelIcon;
    this.engineIcon = engineIcon;
    this.urlSearchEdit = urlSearchEdit;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so parent only shapes the layout params. Attaching happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_search_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from et_view_url_search to url_search_edittext. When several are
    // missing, the exception names only the earliest one in this order.
    missingId: {
      id = R.id.et_view_url_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.incognito_icon;
      ImageView incognitoIcon = ViewBindings.findChildViewById(rootView, id);
      if (incognitoIcon == null) {
        break missingId;
      }

      id = R.id.iv_view_url_txt_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.perform_search_url;
      ImageView performSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (performSearchIcon == null) {
        break missingId;
      }

      id = R.id.search_hot_word;
      ImageView hotWordIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotWordIcon == null) {
        break missingId;
      }

      id = R.id.select_engine_lable;
      ImageView engineLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (engineLabelIcon == null) {
        break missingId;
      }

      id = R.id.select_search_engine_icon;
      ImageView engineIcon = ViewBindings.findChildViewById(rootView, id);
      if (engineIcon == null) {
        break missingId;
      }

      id = R.id.url_search_edittext;
      // The generic lookup result is assigned to a GradientBorderInputView, so a view of another
      // class carrying this id throws ClassCastException at this assignment.
      GradientBorderInputView urlSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (urlSearchEdit == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a missing child is reported before any
      // mismatch in root type.
      RelativeLayout container = (RelativeLayout) rootView;

      return new SearchInputViewBinding((RelativeLayout) rootView, searchInput, incognitoIcon,
          clearIcon, performSearchIcon, hotWordIcon, engineLabelIcon, engineIcon, urlSearchEdit,
          container);
    }
    // id holds the lookup that broke out; getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
