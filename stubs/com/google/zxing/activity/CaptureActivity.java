// Stand-in for the copied ZXing scanner module's CaptureActivity (camera hardware): returns at once with the
// "scanned" text in the result extra "qr_scan_result". The text comes from the starting intent's extra
// "qr_scan_result", else from the system property stub.scan.result; with neither, the scan is cancelled
// (RESULT_CANCELED, no data).
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra("qr_scan_result");
        if (text == null) {
            text = System.getProperty("stub.scan.result");
        }
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra("qr_scan_result", text));
        }
        finish();
    }
}
