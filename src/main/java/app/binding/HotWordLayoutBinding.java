/*
 * Gives typed access to the hot-word panel: a LinearLayout root holding a refresh ImageView and a
 * RecyclerView for the word list. Instances come only from bind, either directly or through
 * inflate. Every field is final, so a binding stays tied to the view tree it was created from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class HotWordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final RecyclerView hotWordList;

  private HotWordLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView refreshIcon,
      @NonNull RecyclerView hotWordList) {
    this.rootView = rootView;
    this.refreshIcon = refreshIcon;
    this.hotWordList = hotWordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_hot_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotWordLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup break out with id still set to the ID just tried.
    // For example, if the refresh icon exists but the RecyclerView does not, id holds
    // R.id.hotword_recyclerview when the exception is built.
    missingId: {
      id = R.id.hot_word_refresh;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.hotword_recyclerview;
      RecyclerView hotWordList = ViewBindings.findChildViewById(rootView, id);
      if (hotWordList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new HotWordLayoutBinding((LinearLayout) rootView, refreshIcon, hotWordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
