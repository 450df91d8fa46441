/*
 * Replaces CaptureActivity's content with the browser's own layouts and returns the barcode view
 * that CaptureActivity then drives for scanning.
 */
package com.ai.deepsearch.qr;


import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.binding.BrowserZxingBarcodeScannerBinding;
import app.binding.ZxingCaptureBinding;

/**
 * The scan screen, on the browser's own capture and scanner layouts: its cancel button leaves it.
 */
public class QrCaptureActivity extends CaptureActivity {

    @Override
    protected DecoratedBarcodeView initializeContent() {
        ZxingCaptureBinding capture = ZxingCaptureBinding.inflate(getLayoutInflater(),
                findViewById(android.R.id.content));
        // The scanner layout is bound onto the barcode view itself, so its cancel button lives
        // inside that view.
        BrowserZxingBarcodeScannerBinding scanner = BrowserZxingBarcodeScannerBinding.bind(capture.zxingBarcodeScanner);
        scanner.qrCancelButton.setOnClickListener(v -> finish());
        return capture.zxingBarcodeScanner;
    }
}
