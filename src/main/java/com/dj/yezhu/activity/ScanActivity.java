/*
 * Runs one decode on a DecoratedBarcodeView set up from the launching intent. The first result is
 * returned as RESULT_OK with the Intents.Scan.RESULT and RESULT_FORMAT extras, and the page then
 * finishes. The camera follows the lifecycle: onResume starts the view when permission is held or
 * asks for it once, onRequestPermissionsResult starts the view or closes the page on refusal, and
 * onPause stops it. Key presses go to the view first.
 */
package com.dj.yezhu.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ToastUtils;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

/**
 * 扫码页(扫码充电)，由IntentIntegrator启动，结果按IntentIntegrator的格式回到发起页的onActivityResult。
 * 不用库里的CaptureManager：3.6.0版的它依赖旧的support库。
 */
public class ScanActivity extends BaseActivity {
    DecoratedBarcodeView dbvScan;
    /**
     * Set on the first request so that onResume, which runs again when the permission dialog
     * closes, does not ask again.
     */
    boolean askedPermission = false;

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
        // Reads the scan settings that IntentIntegrator put into the launching intent.
        dbvScan.initializeFromIntent(getIntent());
        dbvScan.setStatusText("将二维码放入框内，即可自动扫描");
        // decodeSingle stops after the first barcode it decodes, so this callback sets the result
        // and finishes at most once.
        dbvScan.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent data = new Intent(Intents.Scan.ACTION);
                data.putExtra(Intents.Scan.RESULT, result.getText());
                data.putExtra(Intents.Scan.RESULT_FORMAT, result.getBarcodeFormat().toString());
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            dbvScan.resume();
        } else if (!askedPermission) {
            askedPermission = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        dbvScan.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which Android delivers when the request is interrupted,
        // counts as a refusal and closes the page.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dbvScan.resume();
        } else {
            ToastUtils.showToast(mContext, "获取相机权限失败");
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys that the barcode view handles are consumed there; all other keys reach the default
        // handling.
        return dbvScan.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
