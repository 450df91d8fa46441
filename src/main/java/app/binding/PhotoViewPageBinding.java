/*
 * Holds typed references to the photo viewer page layout: a FrameLayout root, a HackyViewPager,
 * action bar and position layouts, two counter TextViews, an ad FrameLayout, and four paired
 * layouts and icons for delete, down, share and wall. inflate creates the view and passes it to
 * bind, which resolves sixteen children by id. The holder is returned only if every lookup
 * succeeds; otherwise a NullPointerException names the first id missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.componentlib.photoview.HackyViewPager;

public final class PhotoViewPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RelativeLayout actionbarLayout;

  @NonNull
  public final ImageView actionbarLeftIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout downLayout;

  @NonNull
  public final FrameLayout imageAdLayout;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageWall;

  @NonNull
  public final TextView photoPosition;

  @NonNull
  public final TextView photoTotalCount;

  @NonNull
  public final RelativeLayout positionLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final HackyViewPager viewPager;

  @NonNull
  public final LinearLayout wallLayout;

  /**
   * Private and called only from bind, after all sixteen lookups have returned non-null views.
   */
  private PhotoViewPageBinding(@NonNull FrameLayout root,
      @NonNull RelativeLayout actionbarLayout, @NonNull ImageView actionbarLeftIcon,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout deleteLayout,
      @NonNull LinearLayout downLayout, @NonNull FrameLayout imageAdLayout,
      @NonNull ImageView imageDelete, @NonNull ImageView imageDown, @NonNull ImageView imageShare,
      @NonNull ImageView imageWall, @NonNull TextView photoPosition,
      @NonNull TextView photoTotalCount, @NonNull RelativeLayout positionLayout,
      @NonNull LinearLayout shareLayout, @NonNull HackyViewPager viewPager,
      @NonNull LinearLayout wallLayout) {
    // Stores the views as found; the fields are final, so the holder keeps these references for as
    // long as it exists.
    this.root = root;
    this.actionbarLayout = actionbarLayout;
    this.actionbarLeftIcon = actionbarLeftIcon;
    this.bottomLayout = bottomLayout;
    this.deleteLayout = deleteLayout;
    this.downLayout = downLayout;
    this.imageAdLayout = imageAdLayout;
    this.imageDelete = imageDelete;
    this.imageDown = imageDown;
    this.imageShare = imageShare;
    this.imageWall = imageWall;
    this.photoPosition = photoPosition;
    this.photoTotalCount = photoTotalCount;
    this.positionLayout = positionLayout;
    this.shareLayout = shareLayout;
    this.viewPager = viewPager;
    this.wallLayout = wallLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast from rootView.
    return root;
  }

  @NonNull
  public static PhotoViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attach false makes the inflater return the inflated
    // FrameLayout, not parent, and that view is what bind gets.
    View root = inflater.inflate(R.layout.browser_photoview_page, parent, false);
    // Attaching happens here through addView, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewPageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.actionbar_layout;
      // Lookups run in alphabetical order of id name, from actionbar_layout to wall_layout;
      // findChildViewById searches the descendants of rootView and returns null when no descendant
      // has the id.
      RelativeLayout actionbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.actionbar_left_icon;
      ImageView actionbarLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftIcon == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.down_layout;
      LinearLayout downLayout = ViewBindings.findChildViewById(rootView, id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.image_ad_layout;
      // A descendant with this id must be a FrameLayout; any other class throws ClassCastException
      // at this assignment rather than reaching the null check.
      FrameLayout imageAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageAdLayout == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_down;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_wall;
      ImageView imageWall = ViewBindings.findChildViewById(rootView, id);
      if (imageWall == null) {
        break missingId;
      }

      id = R.id.photo_position;
      // photoPosition and photoTotalCount are separate TextViews; bind only checks that they
      // exist, and setting their text is left to callers.
      TextView photoPosition = ViewBindings.findChildViewById(rootView, id);
      if (photoPosition == null) {
        break missingId;
      }

      id = R.id.photo_total_count;
      TextView photoTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (photoTotalCount == null) {
        break missingId;
      }

      id = R.id.position_layout;
      RelativeLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The pager must be a HackyViewPager; a view of another class under view_pager throws
      // ClassCastException here.
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wall_layout;
      LinearLayout wallLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root must be a FrameLayout for this
      // cast.
      return new PhotoViewPageBinding((FrameLayout) rootView, actionbarLayout, actionbarLeftIcon,
          bottomLayout, deleteLayout, downLayout, imageAdLayout, imageDelete, imageDown, imageShare,
          imageWall, photoPosition, photoTotalCount, positionLayout, shareLayout, viewPager,
          wallLayout);
    }
    // id holds the failing lookup, so the earliest missing view wins: if both image_share and
    // wall_layout are absent, image_share is checked first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
