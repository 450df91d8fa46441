/*
 * Binds the font-size settings screen: a ConstraintLayout root with an action bar, two sliders
 * with their title and progress texts and background views, and a WebView preview. inflate creates
 * the view detached from the parent, attaches it if requested, and calls bind. bind resolves ten
 * children by id in a fixed order and returns a binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing id. The root is not looked
 * up; it reaches the constructor by cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.view.BrowserActionBarView;

public final class FontSizeSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's BrowserActionBarView; a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BrowserActionBarView groupFontsizeActionBar;

  /**
   * Declared as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View groupFontsizeMinFontBg;

  @NonNull
  public final View groupFontsizeTextZoomBg;

  /**
   * Only references to the two SeekBars are kept; their range, progress and listeners are set by
   * the caller.
   */
  @NonNull
  public final SeekBar sbFontsizeMinFont;

  @NonNull
  public final SeekBar sbFontsizeTextZoom;

  /**
   * The TextViews are held as found; their text is not set here.
   */
  @NonNull
  public final TextView tvFontsizeMinFontProgress;

  @NonNull
  public final TextView tvFontsizeMinFontTitle;

  @NonNull
  public final TextView tvFontsizeTextZoomProgress;

  @NonNull
  public final TextView tvFontsizeTextZoomTitle;

  /**
   * Holds the preview WebView from the layout; nothing is loaded into it by this class.
   */
  @NonNull
  public final WebView wvFontsizePreview;

  private FontSizeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrowserActionBarView groupFontsizeActionBar,
      @NonNull View groupFontsizeMinFontBg, @NonNull View groupFontsizeTextZoomBg,
      @NonNull SeekBar sbFontsizeMinFont, @NonNull SeekBar sbFontsizeTextZoom,
      @NonNull TextView tvFontsizeMinFontProgress, @NonNull TextView tvFontsizeMinFontTitle,
      @NonNull TextView tvFontsizeTextZoomProgress, @NonNull TextView tvFontsizeTextZoomTitle,
      @NonNull WebView wvFontsizePreview) {
    this.rootView = rootView;
    this.groupFontsizeActionBar = groupFontsizeActionBar;
    this.groupFontsizeMinFontBg = groupFontsizeMinFontBg;
    this.groupFontsizeTextZoomBg = groupFontsizeTextZoomBg;
    this.sbFontsizeMinFont = sbFontsizeMinFont;
    this.sbFontsizeTextZoom = sbFontsizeTextZoom;
    this.tvFontsizeMinFontProgress = tvFontsizeMinFontProgress;
    this.tvFontsizeMinFontTitle = tvFontsizeMinFontTitle;
    this.tvFontsizeTextZoomProgress = tvFontsizeTextZoomProgress;
    this.tvFontsizeTextZoomTitle = tvFontsizeTextZoomTitle;
    this.wvFontsizePreview = wvFontsizePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSizeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSizeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params while bind still
    // receives the inflated view itself.
    View root = inflater.inflate(R.layout.activity_settings_fontsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSizeSettingsBinding bind(@NonNull View rootView) {
    // id keeps the resource of the last attempted lookup, so the code after the block can name it.
    int id;
    missingId: {
      id = R.id.group_fontsize_action_bar;
      // First lookup: if the action bar is absent, the message names group_fontsize_action_bar no
      // matter which other views are also missing.
      BrowserActionBarView groupFontsizeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (groupFontsizeActionBar == null) {
        break missingId;
      }

      id = R.id.group_fontsize_min_font_bg;
      View groupFontsizeMinFontBg = ViewBindings.findChildViewById(rootView, id);
      if (groupFontsizeMinFontBg == null) {
        break missingId;
      }

      id = R.id.group_fontsize_text_zoom_bg;
      View groupFontsizeTextZoomBg = ViewBindings.findChildViewById(rootView, id);
      if (groupFontsizeTextZoomBg == null) {
        break missingId;
      }

      id = R.id.sb_fontsize_min_font;
      // Example: if the three views before it are present but sb_fontsize_min_font is not, id
      // equals that resource at the break, and the exception message carries its name.
      SeekBar sbFontsizeMinFont = ViewBindings.findChildViewById(rootView, id);
      if (sbFontsizeMinFont == null) {
        break missingId;
      }

      id = R.id.sb_fontsize_text_zoom;
      SeekBar sbFontsizeTextZoom = ViewBindings.findChildViewById(rootView, id);
      if (sbFontsizeTextZoom == null) {
        break missingId;
      }

      id = R.id.tv_fontsize_min_font_progress;
      TextView tvFontsizeMinFontProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFontsizeMinFontProgress == null) {
        break missingId;
      }

      id = R.id.tv_fontsize_min_font_title;
      TextView tvFontsizeMinFontTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFontsizeMinFontTitle == null) {
        break missingId;
      }

      id = R.id.tv_fontsize_text_zoom_progress;
      TextView tvFontsizeTextZoomProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFontsizeTextZoomProgress == null) {
        break missingId;
      }

      id = R.id.tv_fontsize_text_zoom_title;
      TextView tvFontsizeTextZoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFontsizeTextZoomTitle == null) {
        break missingId;
      }

      id = R.id.wv_fontsize_preview;
      // Last lookup; reaching the return below means all ten children were found.
      WebView wvFontsizePreview = ViewBindings.findChildViewById(rootView, id);
      if (wvFontsizePreview == null) {
        break missingId;
      }

      // Arguments must follow the constructor order; swapping two of the same type, such as the
      // two SeekBars or the four TextViews, still compiles but binds the wrong views.
      return new FontSizeSettingsBinding((ConstraintLayout) rootView, groupFontsizeActionBar,
          groupFontsizeMinFontBg, groupFontsizeTextZoomBg, sbFontsizeMinFont, sbFontsizeTextZoom,
          tvFontsizeMinFontProgress, tvFontsizeMinFontTitle, tvFontsizeTextZoomProgress,
          tvFontsizeTextZoomTitle, wvFontsizePreview);
    }
    // getResourceName turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
