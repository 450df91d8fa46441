/*
 * Binds the layout with the app icon, app name and clear button to typed fields whose root is a
 * ScrollView. inflate creates the layout and hands its root to bind. bind resolves the three
 * children in order and throws a NullPointerException that names the first id it cannot find. The
 * root is cast to ScrollView only after every child is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;

public final class ClearDefaultBrowserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView clearButton;

  private ClearDefaultBrowserBinding(@NonNull ScrollView rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView clearButton) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearDefaultBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearDefaultBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, the root is added
    // to parent below, so parent must not be null.
    View root = inflater.inflate(R.layout.browser_fragment_clear_default_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearDefaultBrowserBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // clearButton is typed as a TextView, so the layout's clear element must be a TextView or a
      // subclass of it for this assignment to hold.
      id = R.id.clear;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws a ClassCastException here. That can happen only
      // after all three lookups have succeeded.
      return new ClearDefaultBrowserBinding((ScrollView) rootView, appIcon, appName, clearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
