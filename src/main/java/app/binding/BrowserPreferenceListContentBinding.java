/*
 * Binds a preference screen layout made of a header list with a footer, a preference frame, and a
 * breadcrumb view. inflate creates the layout, optionally attaches it, and passes it to bind. bind
 * resolves six children, some by the app's own ids and some by the platform's android.R.id values.
 * It throws NullPointerException naming the first one missing, so the layout must keep those
 * platform ids as well as the app ones.
 */
package app.binding;

import android.app.FragmentBreadCrumbs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class BrowserPreferenceListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the platform id android.R.id.title, not an app id, so renaming it in the layout
   * would make bind fail.
   */
  @NonNull
  public final FragmentBreadCrumbs breadcrumbs;

  @NonNull
  public final LinearLayout headers;

  /**
   * Found under the platform id android.R.id.list.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout listFooter;

  @NonNull
  public final FrameLayout prefs;

  @NonNull
  public final LinearLayout prefsFrame;

  private BrowserPreferenceListContentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentBreadCrumbs breadcrumbs, @NonNull LinearLayout headers,
      @NonNull ListView list, @NonNull FrameLayout listFooter, @NonNull FrameLayout prefs,
      @NonNull LinearLayout prefsFrame) {
    this.rootView = rootView;
    this.breadcrumbs = breadcrumbs;
    this.headers = headers;
    this.list = list;
    this.listFooter = listFooter;
    this.prefs = prefs;
    this.prefsFrame = prefsFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserPreferenceListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserPreferenceListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; attaching is done separately below.
    View root = inflater.inflate(R.layout.browser_preference_list_content, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserPreferenceListContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.headers;
      LinearLayout headers = ViewBindings.findChildViewById(rootView, id);
      if (headers == null) {
        break missingId;
      }

      // A framework id: if it is missing, the message names it in the platform package's namespace
      // rather than the app's.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_footer;
      FrameLayout listFooter = ViewBindings.findChildViewById(rootView, id);
      if (listFooter == null) {
        break missingId;
      }

      id = R.id.prefs;
      FrameLayout prefs = ViewBindings.findChildViewById(rootView, id);
      if (prefs == null) {
        break missingId;
      }

      id = R.id.prefs_frame;
      LinearLayout prefsFrame = ViewBindings.findChildViewById(rootView, id);
      if (prefsFrame == null) {
        break missingId;
      }

      id = android.R.id.title;
      FragmentBreadCrumbs breadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbs == null) {
        break missingId;
      }

      // Arguments are matched by position. headers and prefsFrame are both LinearLayouts, and
      // listFooter and prefs are both FrameLayouts, so a swap would compile unnoticed.
      return new BrowserPreferenceListContentBinding((LinearLayout) rootView, breadcrumbs, headers,
          list, listFooter, prefs, prefsFrame);
    }
    // id holds the failed lookup, app or framework. getResourceName gives its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
