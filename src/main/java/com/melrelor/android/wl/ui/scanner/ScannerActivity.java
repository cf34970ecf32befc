package com.melrelor.android.wl.ui.scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans one code and returns it to the caller as the activity result; the camera runs only between
 * onResume and onPause.
 */
public class ScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView scannerView;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        scannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        setContentView(scannerView);                // Set the scanner view as the content view
    }

    @Override
    public void onResume() {
        super.onResume();
        scannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        scannerView.startCamera();         // Start camera on resume
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {
        // The value from rawResult.getText() goes back unchanged under EXTRA_SCANNER_CODE, the key
        // SearchActivity reads. The screen closes after the first result.
        String code = rawResult.getText();

        Intent intent = new Intent();
        intent.putExtra("EXTRA_SCANNER_CODE", code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
