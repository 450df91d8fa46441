/*
 * Binds the download toast layout, whose root is a CardView, to six typed child views: a message
 * text, tips text and icon, a close icon, a content container and a toast text. Both inflate
 * overloads end in bind, which searches the children in declaration order and either builds the
 * holder or throws naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class DownloadToastBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final ImageView lastUrlTipsClose;

  @NonNull
  public final RelativeLayout downloadContent;

  @NonNull
  public final TextView toastText;

  private DownloadToastBinding(@NonNull CardView rootView, @NonNull TextView messageText,
      @NonNull TextView tipsText, @NonNull ImageView tipsIcon,
      @NonNull ImageView lastUrlTipsClose, @NonNull RelativeLayout downloadContent,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.tipsText = tipsText;
    this.tipsIcon = tipsIcon;
    this.lastUrlTipsClose = lastUrlTipsClose;
    this.downloadContent = downloadContent;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, so a caller that
    // attaches must supply the container.
    View root = inflater.inflate(R.layout.browser_download_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadToastBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // findChildViewById returns null instead of throwing, so each step tests for absence itself.
    // If the content container is missing, the search stops there and the toast text is never
    // tried.
    missingId: {
      id = R.id.browser_download_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.browser_download_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.browser_download_tips_icon;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.browser_last_url_tips_close;
      ImageView lastUrlTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (lastUrlTipsClose == null) {
        break missingId;
      }

      id = R.id.download_content;
      RelativeLayout downloadContent = ViewBindings.findChildViewById(rootView, id);
      if (downloadContent == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The cast runs last, so a root of the wrong type shows up as ClassCastException rather than
      // the missing-view error.
      return new DownloadToastBinding((CardView) rootView, messageText, tipsText, tipsIcon,
          lastUrlTipsClose, downloadContent, toastText);
    }
    // Reached only through a break; the message names the resource so it can be matched to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
