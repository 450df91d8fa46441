/*
 * Binds the video page layout to typed fields: a full-screen holder, a loading frame with its
 * icon, and the video view, all under a FrameLayout root. The inflate overloads create the layout
 * and pass its root to bind. bind looks up the four required children in order and builds the
 * instance only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.ai.deepsearch.ui.media.BrowserVideoView;
import com.ai.deepsearch.ui.media.FullVideoScreenHolder;

public final class VideoPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullVideoScreenHolder fullVideoHolder;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final BrowserVideoView videoView;

  private VideoPageBinding(@NonNull FrameLayout rootView,
      @NonNull FullVideoScreenHolder fullVideoHolder, @NonNull FrameLayout loadingLayout,
      @NonNull ImageView loadingIcon, @NonNull BrowserVideoView videoView) {
    this.rootView = rootView;
    this.fullVideoHolder = fullVideoHolder;
    this.loadingLayout = loadingLayout;
    this.loadingIcon = loadingIcon;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters. The explicit addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.browser_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The holder is checked first. If it and the video view are both missing, the message names
      // full_video_holder.
      id = R.id.full_video_holder;
      FullVideoScreenHolder fullVideoHolder = ViewBindings.findChildViewById(rootView, id);
      if (fullVideoHolder == null) {
        break missingId;
      }

      id = R.id.video_loading;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.video_loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.videoview;
      // The video view's lookup result is assigned to BrowserVideoView, so the view with this id
      // must be of that type or a subclass.
      BrowserVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all four children are found.
      return new VideoPageBinding((FrameLayout) rootView, fullVideoHolder, loadingLayout,
          loadingIcon, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
