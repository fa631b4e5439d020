package com.dj.yezhu.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.dj.yezhu.R;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 扫码页(扫码充电)，由IntentIntegrator启动，结果回到发起页的onActivityResult
 */
public class ScanActivity extends BaseActivity {
    DecoratedBarcodeView dbvScan;
    CaptureManager capture;

    @Override
    public int setBaseView() {
        return R.layout.activity_scan;
    }

    @Override
    public String setTitleText() {
        return "扫一扫";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbvScan = findViewById(R.id.dbv_scan);
        dbvScan.setStatusText("将二维码放入框内，即可自动扫描");
        capture = new CaptureManager(this, dbvScan);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return dbvScan.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
