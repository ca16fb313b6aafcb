/*
 * Shows a full-screen ZXing camera scanner, writes the first decoded text into programmaB's static
 * result view, then closes.
 */
package com.caldano.carapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanCode extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    ZXingScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler and camera are attached on every resume and the camera is stopped on pause,
        // so it runs only while visible.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // Needs programmaB.result to be set already; no Intent result is returned to the caller.
        programmaB.result.setText(rawResult.getText());
        finish();
    }
}
