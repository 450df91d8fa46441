/*
 * Binds the tips card item layout to typed references: ad views (a call-to-action button, a
 * headline, an icon and a NativeAdView), default card views (a layout, a title and a description),
 * a native card container, and tips views (a close icon, a title and an open button). Callers
 * inflate through either overload or call bind on an existing tree. bind resolves eleven children,
 * takes the root itself as a twelfth reference, and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class TipsCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  /**
   * Declared as the ads library's NativeAdView, so the layout must use that class for this id or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NativeAdView adCardLayout;

  /**
   * The same object as rootView: bind casts the root once and passes it for both, so getRoot() and
   * this field are interchangeable.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RelativeLayout defaultBrowserLayout;

  @NonNull
  public final TextView defaultCardDes;

  @NonNull
  public final TextView defaultCardTitle;

  /**
   * A FrameLayout separate from the root, because findChildViewById looks only below the root and
   * can never return the root itself.
   */
  @NonNull
  public final FrameLayout nativeCardLayout;

  @NonNull
  public final ImageView tipsClose;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final Button tipsTitleOpen;

  /**
   * Takes thirteen references, with the root twice (as rootView and rootFrame), in the order bind
   * resolves them.
   */
  private TipsCardItemBinding(@NonNull FrameLayout rootView, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull NativeAdView adCardLayout,
      @NonNull FrameLayout rootFrame, @NonNull RelativeLayout defaultBrowserLayout,
      @NonNull TextView defaultCardDes, @NonNull TextView defaultCardTitle,
      @NonNull FrameLayout nativeCardLayout, @NonNull ImageView tipsClose,
      @NonNull TextView tipsTitle, @NonNull Button tipsTitleOpen) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adCardLayout = adCardLayout;
    this.rootFrame = rootFrame;
    this.defaultBrowserLayout = defaultBrowserLayout;
    this.defaultCardDes = defaultCardDes;
    this.defaultCardTitle = defaultCardTitle;
    this.nativeCardLayout = nativeCardLayout;
    this.tipsClose = tipsClose;
    this.tipsTitle = tipsTitle;
    this.tipsTitleOpen = tipsTitleOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_tips_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsCardItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The root cast sits partway through, after the ad card layout is found. A root that is not a
    // FrameLayout therefore throws ClassCastException before the default-card ids are checked,
    // while a missing ad id is still reported ahead of a wrong root type.
    missingId: {
      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.browser_ad_card_layout;
      NativeAdView adCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (adCardLayout == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes rootFrame. No id is assigned here, so id still names
      // the ad card layout.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.browser_default_browser_layout;
      RelativeLayout defaultBrowserLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultBrowserLayout == null) {
        break missingId;
      }

      id = R.id.browser_default_card_des;
      TextView defaultCardDes = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardDes == null) {
        break missingId;
      }

      id = R.id.browser_default_card_title;
      TextView defaultCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardTitle == null) {
        break missingId;
      }

      id = R.id.browser_native_card_layout;
      FrameLayout nativeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeCardLayout == null) {
        break missingId;
      }

      id = R.id.browser_tips_close;
      ImageView tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }

      id = R.id.browser_tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.browser_tips_title_open;
      Button tipsTitleOpen = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitleOpen == null) {
        break missingId;
      }

      // Repeats the cast above on the same object, so it cannot fail once that one has succeeded.
      return new TipsCardItemBinding((FrameLayout) rootView, adCallToAction, adHeadline, adIcon,
          adCardLayout, rootFrame, defaultBrowserLayout, defaultCardDes, defaultCardTitle,
          nativeCardLayout, tipsClose, tipsTitle, tipsTitleOpen);
    }
    // id holds the last id tried, so the message names the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
