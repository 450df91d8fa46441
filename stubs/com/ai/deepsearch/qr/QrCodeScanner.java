package com.ai.deepsearch.qr;

import android.app.Activity;

/**
 * Stand-in for the QR code scanner, which needs a camera device: it keeps the options the app
 * sets and scans nothing.
 */
public class QrCodeScanner {
    private final Activity activity;
    private String prompt;
    private int cameraId;
    private boolean beepEnabled;
    private boolean barcodeImageEnabled;

    public QrCodeScanner(Activity activity) {
        this.activity = activity;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public void setBeepEnabled(boolean beepEnabled) {
        this.beepEnabled = beepEnabled;
    }

    public void setBarcodeImageEnabled(boolean barcodeImageEnabled) {
        this.barcodeImageEnabled = barcodeImageEnabled;
    }

    /**
     * There is no camera to scan with, so no result comes back.
     */
    public void initiateScan() {
    }
}
