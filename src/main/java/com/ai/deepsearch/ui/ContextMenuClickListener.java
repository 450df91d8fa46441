/*
 * Handles a click on one entry of a web page's long-press context menu. The constructor captures
 * the menu item id and argument, the hit-test result and its extra string (a link, image source,
 * phone number, email or address), and onClick switches on the item id. Some items are handled
 * here by starting system intents, copying to the clipboard or saving an inline image; the others
 * are passed to the BrowserController with the item id. The dialog given to the constructor is
 * dismissed and released after the action, so each listener dismisses it at most once.
 */
package com.ai.deepsearch.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.WebView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.download.util.FileUtils;
import com.ai.deepsearch.downloads.DownloadHelper;
import com.ai.deepsearch.settings.BrowserSettings;
import com.ai.deepsearch.utils.AppUtils;
import com.ai.deepsearch.ui.media.PhotoViewActivity;
import com.ai.deepsearch.utils.ToastUtils;
import com.ai.deepsearch.webview.BrowserController;

import java.io.File;
import java.net.URLEncoder;

public class ContextMenuClickListener implements View.OnClickListener {
    public static final int ACTION_NONE = 0;
    public static final int ACTION_OPEN_NEW_TAB = 1;
    private static final String[] SAFE_SCHEMES = {"http", "https", "file"};
    public static final String TAG = "ContextMenu";
    private BrowserController mBrowser;
    private Context mContext;
    private Dialog mDialog;
    private String mExtra;
    private WebView.HitTestResult mHitTestResult;
    /**
     * Slot 0 holds the menu item id that onClick switches on; slot 1 holds the item argument,
     * which onClick does not read.
     */
    private int[] menuInfo = new int[2];

    public ContextMenuClickListener(Context context, int menuItemId, int menuItemArg, WebView.HitTestResult hitTestResult, BrowserController browserController, Dialog dialog) {
        this.menuInfo[0] = menuItemId;
        this.menuInfo[1] = menuItemArg;
        this.mContext = context;
        this.mHitTestResult = hitTestResult;
        // The extra is read once here and can be null; onClick checks for that before running any
        // action.
        this.mExtra = hitTestResult.getExtra();
        this.mBrowser = browserController;
        this.mDialog = dialog;
    }

    private void copyToClipboard(CharSequence text) {
        ((ClipboardManager) this.mContext.getSystemService("clipboard")).setText(text);
    }

    /**
     * Scheme match is exact and case-sensitive; a string with no scheme gives a null scheme, which
     * matches nothing. For example "data:image/jpeg;base64,..." has scheme "data", returns false,
     * and is sent to the data-URI branch of the download case.
     */
    private static boolean isWebUri(Uri uri) {
        String scheme = uri.getScheme();
        for (String safeScheme : SAFE_SCHEMES) {
            if (safeScheme.equals(scheme)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The payload is everything after the first comma; with no comma, indexOf gives -1 and the
     * whole string is decoded. The file is named download_image plus the current time in
     * milliseconds plus .jpg, inside the configured download directory.
     */
    private void saveDataUriImage(String dataUri) {
        String base64Data = dataUri.substring(dataUri.indexOf(",") + 1);
        Uri imageUri = Uri.withAppendedPath(Uri.fromFile(new File(BrowserSettings.getInstance().getCustomDownloadPath())), "download_image" + System.currentTimeMillis() + ".jpg");
        if (FileUtils.GenerateImage(base64Data, imageUri.getPath())) {
            ToastUtils.show(this.mContext,  imageUri.getPath()+"     " + this.mContext.getResources().getString(R.string.downloaded));
            return;
        }
        ToastUtils.show(this.mContext, R.string.download_failed);
    }

    @Override
   public void onClick(View view) {
      // With no extra there is nothing to act on, so an open dialog just closes and no action
      // runs.
      if(mExtra==null && null!=mDialog){
         mDialog.dismiss();
         mDialog=null;
         return;
      }
      new ArrayMap<>();
      int menuItemId=menuInfo[0];
      switch (menuItemId){

         case R.id.add_contact_context_menu_id:
            Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
            intent.putExtra("phone",Uri.decode(mExtra));
            intent.setType("vnd.android.cursor.item/contact");
            mContext.startActivity(intent);
            break;
         case R.id.copy_geo_context_menu_id:
            new CopyAction(mExtra).copy();
            break;
         case R.id.copy_link_context_menu_id:
            mBrowser.handleContextMenuItem(menuItemId);
            break;
         case R.id.copy_mail_context_menu_id:
            new CopyAction(mExtra).copy();
            break;
         case R.id.copy_phone_context_menu_id:
            new CopyAction(mExtra).copy();
            break;

         case R.id.dial_context_menu_id:
            // The raw extra is appended to the tel: prefix without encoding.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WebView.SCHEME_TEL+mExtra)));
            break;
         case R.id.download_context_menu_id:
            if(isWebUri(Uri.parse(mExtra))){
               String referer=null;
               // When the link is the page already shown in the current tab, the opener tab's URL
               // is the referer; if the opener has no URL, the current tab's own URL is used
               // below. With no current tab, nothing is downloaded.
               if(mBrowser.getCurrentTab()!=null && mBrowser.getCurrentTab().getUrl()!=null && mBrowser.getCurrentTab().getUrl().equals(mExtra)){
                  if(mBrowser.getOpenerTab()!=null && mBrowser.getOpenerTab().getUrl()!=null){
                     referer = mBrowser.getOpenerTab().getUrl();
                     DownloadHelper.startDownload((Activity) mContext, mExtra, null, null, null, referer);
                     break;
                  }
               }
               if(null!=mBrowser.getCurrentTab()) {
                  referer = mBrowser.getCurrentTab().getUrl();

                  DownloadHelper.startDownload((Activity) mContext, mExtra, null, null, null, referer);
               }
               break;
            }else if(mExtra.startsWith("data:image/jpeg;base64")){
               saveDataUriImage(mExtra);
               break;
            }
            break;
         case R.id.email_context_menu_id:
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WebView.SCHEME_MAILTO+mExtra)));
            break;
         case R.id.image_ad_mark:
            mBrowser.markAd(mExtra,menuItemId);
            break;
         case R.id.map_context_menu_id:
            // The address is URL-encoded so spaces and punctuation survive in the geo URI, for
            // example "1 Main St" becomes "1+Main+St".
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WebView.SCHEME_GEO + URLEncoder.encode(mExtra))));
            break;
         case R.id.open_context_menu_id:
            mBrowser.handleContextMenuItem(menuItemId);
            break;
         case R.id.open_newtab_background_context_menu_id:
         // Both new-tab variants reach the same call; the controller tells them apart by the item
         // id.
         case R.id.open_newtab_context_menu_id:
            mBrowser.handleContextMenuItem(menuItemId);
            break;
         case R.id.save_link_context_menu_id:
            mBrowser.handleContextMenuItem(menuItemId);
            break;
         case R.id.set_wallpaper_context_menu_id:
            mBrowser.setWallpaper(view.getContext(),mExtra);
            break;
         case R.id.share_link_context_menu_id:
            // The share title is the app name, a dash, the share-link label and a colon.
            BrowserController.share(mContext, AppUtils.getAppName(mContext)+"-"+mContext.getResources().getString(R.string.contextmenu_sharelink)+":", mExtra, null, null);
            break;
         case R.id.view_image_context_menu_id:
            PhotoViewActivity.start(mContext, mExtra);

            break;
      }
      // Nulling the field stops a second click on this listener from dismissing the dialog again.
      if(null!=mDialog){
         mDialog.dismiss();
         mDialog=null;
      }
    }


    /**
     * Wraps text and forwards it to the outer listener's clipboard helper; copy() returns true
     * whatever happens.
     */
    private class CopyAction {
        private CharSequence mText;

        public CopyAction(CharSequence text) {
            this.mText = text;
        }

        public boolean copy() {
            ContextMenuClickListener.this.copyToClipboard(this.mText);
            return true;
        }
    }
}
