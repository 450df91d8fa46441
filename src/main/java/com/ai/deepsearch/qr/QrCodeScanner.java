package com.ai.deepsearch.qr;

import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;

/**
 * The QR code scanner: zxing-android-embedded's IntentIntegrator on the browser's scan screen. The
 * result comes back to the activity's onActivityResult.
 */
public class QrCodeScanner extends IntentIntegrator {

    public QrCodeScanner(Activity activity) {
        super(activity);
        // Replaces the library's default capture screen, so a scan opens QrCaptureActivity.
        setCaptureActivity(QrCaptureActivity.class);
    }
}
