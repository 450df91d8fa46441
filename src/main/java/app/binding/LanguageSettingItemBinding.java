/*
 * Binds one language setting item: a LinearLayout root holding a RelativeLayout container, a plain
 * View divider, a name TextView and a selected-state ImageView. bind resolves the four ids in that
 * order and throws on the first one that is absent, so a returned binding has every public field
 * non-null. The two inflate overloads differ only in whether a parent supplies layout params and
 * receives the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class LanguageSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout languageContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final ImageView selectedIcon;

  private LanguageSettingItemBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout languageContainer, @NonNull View divider,
      @NonNull TextView languageName, @NonNull ImageView selectedIcon) {
    this.root = root;
    this.languageContainer = languageContainer;
    this.divider = divider;
    this.languageName = languageName;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LanguageSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout params derived from parent
    // without being added. With true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.language_item_container;
      RelativeLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.language_item_divider;
      // Looked up as a plain View, so any view type carrying this id satisfies it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.language_name_text;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.language_selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a missing
      // child is reported before a wrong root type.
      return new LanguageSettingItemBinding((LinearLayout) rootView, languageContainer, divider,
          languageName, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
