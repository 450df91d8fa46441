/*
 * Binds the custom ad-block rules screen: a FrameLayout root holding a ListView of rules and a
 * TextView prompt. Both inflate paths end in bind, which resolves the two children by id and fails
 * fast if either is absent. The holder keeps the root and both children so callers can reach them
 * without further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserCustomAdblockRulesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView nullRulesPrompt;

  private BrowserCustomAdblockRulesListBinding(@NonNull final FrameLayout root,
      @NonNull final ListView listView, @NonNull final TextView nullRulesPrompt) {
    this.root = root;
    this.listView = listView;
    this.nullRulesPrompt = nullRulesPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowserCustomAdblockRulesListBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root that has no parent-derived layout
    // params.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static BrowserCustomAdblockRulesListBinding inflateAttached(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The parent, when given, is used only to build layout params. Attaching, if requested,
    // happens through addView, which throws if the parent is null.
    final View view = inflater.inflate(R.layout.browser_custom_adblock_rules_list, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BrowserCustomAdblockRulesListBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // The list is checked before the prompt, so when both are absent the error names only the
    // list.
    missingId: {
      id = R.id.list;
      final ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.null_rules_prompt;
      final TextView nullRulesPrompt = ViewBindings.findChildViewById(rootView, id);
      if (nullRulesPrompt == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the layout's top view is
      // not a FrameLayout.
      return new BrowserCustomAdblockRulesListBinding((FrameLayout) rootView, listView,
          nullRulesPrompt);
    }
    // The thrown text is the fixed prefix plus the resource name of whichever id was being looked
    // up when the block was left.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
