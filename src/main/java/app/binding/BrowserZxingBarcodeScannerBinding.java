/*
 * Binds the barcode scanner overlay: three image buttons, a barcode surface, a status text and a
 * viewfinder, all from the journeyapps barcode scanner library or the platform. Unlike the other
 * bindings, it has no detached inflate. inflateInto always inflates into a given parent and then
 * binds against that parent. The root held here is therefore the parent passed in, not a view
 * created by the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.deepsearch.R;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

public final class BrowserZxingBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView qrCancelButton;

  @NonNull
  public final ImageView qrFlashlampButton;

  @NonNull
  public final ImageView qrPhotoButton;

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private BrowserZxingBarcodeScannerBinding(@NonNull final View root,
      @NonNull final ImageView qrCancelButton, @NonNull final ImageView qrFlashlampButton,
      @NonNull final ImageView qrPhotoButton, @NonNull final BarcodeView barcodeView,
      @NonNull final TextView statusView, @NonNull final ViewfinderView viewfinderView) {
    this.root = root;
    this.qrCancelButton = qrCancelButton;
    this.qrFlashlampButton = qrFlashlampButton;
    this.qrPhotoButton = qrPhotoButton;
    this.barcodeView = barcodeView;
    this.statusView = statusView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The parent is required and is checked explicitly. The two-argument inflate with a non-null
   * parent adds the inflated views to that parent, which is why bind is then run on the parent.
   */
  @NonNull
  public static BrowserZxingBarcodeScannerBinding inflateInto(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Despite the annotation, a null parent is rejected here with a NullPointerException whose
    // message is just the word parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.browser_zxing_barcode_scanner, parent);
    // The six children are searched for under the parent, so the parent should hold only one copy
    // of this layout for the lookups to find the intended views.
    return bind(parent);
  }

  @NonNull
  public static BrowserZxingBarcodeScannerBinding bind(@NonNull final View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // Lookups run cancel, flash lamp, photo, barcode surface, status text, then viewfinder. The
    // first null leaves the block with id still set to that view.
    missingId: {
      id = R.id.qr_cancel;
      final ImageView qrCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCancelButton == null) {
        break missingId;
      }

      id = R.id.qr_flashlamp;
      final ImageView qrFlashlampButton = ViewBindings.findChildViewById(rootView, id);
      if (qrFlashlampButton == null) {
        break missingId;
      }

      id = R.id.qr_qrcode_photo;
      final ImageView qrPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (qrPhotoButton == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      final BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      final TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      final ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View, namely the parent given to
      // inflateInto.
      return new BrowserZxingBarcodeScannerBinding(rootView, qrCancelButton, qrFlashlampButton,
          qrPhotoButton, barcodeView, statusView, viewfinderView);
    }
    // Example: if the status text is missing, the message names zxing_status_view, since all
    // earlier lookups succeeded.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
