/*
 * Binds the browser_start_page layout to typed fields for eleven of its descendants, including a
 * DeepSearchTextView, a Button and several image, text and layout views. Both inflate overloads
 * inflate the layout without attaching and delegate to bind. bind searches the root's descendants
 * for each id in a fixed order. On success, the private constructor stores the views in final
 * fields under a RelativeLayout root. At the first absent id, bind throws a NullPointerException
 * carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.DeepSearchTextView;

public final class BrowserStartPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout browserSlogo;

  /**
   * Found under the checkoutbox1 id.
   */
  @NonNull
  public final ImageView checkoutBox;

  @NonNull
  public final TextView contentItem1;

  @NonNull
  public final TextView contentItem2;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as DeepSearchTextView, so the view found under the name id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final DeepSearchTextView name;

  @NonNull
  public final LinearLayout policyLayout;

  /**
   * Found under start_botton, and must be a Button or a subclass of it.
   */
  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView startNoAgree;

  @NonNull
  public final RelativeLayout titleLayout;

  private BrowserStartPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout browserSlogo, @NonNull ImageView checkoutBox,
      @NonNull TextView contentItem1, @NonNull TextView contentItem2, @NonNull TextView desc,
      @NonNull ImageView logo, @NonNull DeepSearchTextView name,
      @NonNull LinearLayout policyLayout, @NonNull Button startButton,
      @NonNull TextView startNoAgree, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.browserSlogo = browserSlogo;
    this.checkoutBox = checkoutBox;
    this.contentItem1 = contentItem1;
    this.contentItem2 = contentItem2;
    this.desc = desc;
    this.logo = logo;
    this.name = name;
    this.policyLayout = policyLayout;
    this.startButton = startButton;
    this.startNoAgree = startNoAgree;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the page root; the parent, if any, only
    // supplies LayoutParams, and addView needs it to be non-null.
    View root = inflater.inflate(R.layout.browser_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserStartPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and falls through to the throw; a complete
    // pass returns from inside the block.
    missingId: {
      id = R.id.browser_slogo;
      LinearLayout browserSlogo = ViewBindings.findChildViewById(rootView, id);
      if (browserSlogo == null) {
        break missingId;
      }

      id = R.id.checkoutbox1;
      ImageView checkoutBox = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBox == null) {
        break missingId;
      }

      id = R.id.content_item1;
      TextView contentItem1 = ViewBindings.findChildViewById(rootView, id);
      if (contentItem1 == null) {
        break missingId;
      }

      id = R.id.content_item2;
      TextView contentItem2 = ViewBindings.findChildViewById(rootView, id);
      if (contentItem2 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      DeepSearchTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.policy_layout;
      LinearLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      // The resource id is spelled start_botton, while the field and parameter use startButton.
      id = R.id.start_botton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_no_agree;
      TextView startNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (startNoAgree == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout fails at this cast, even after all eleven
      // lookups succeed.
      return new BrowserStartPageBinding((RelativeLayout) rootView, browserSlogo, checkoutBox,
          contentItem1, contentItem2, desc, logo, name, policyLayout, startButton, startNoAgree,
          titleLayout);
    }
    // For example, if content_item2 is the only missing view, id still holds it here, and the
    // message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
