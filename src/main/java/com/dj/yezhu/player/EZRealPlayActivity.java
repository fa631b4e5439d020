package com.dj.yezhu.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.dj.yezhu.MyApplication;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.utils.UtilBox;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

/**
 * 萤石摄像头实时预览，由VideoActivity传入摄像头和设备信息
 */
public class EZRealPlayActivity extends BaseActivity implements SurfaceHolder.Callback {
    SurfaceView svEzRealPlay;
    TextView tvEzRealPlayState;
    EZPlayer mPlayer;

    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS) {
                tvEzRealPlayState.setVisibility(View.GONE);
            } else if (msg.what == EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL) {
                ErrorInfo info = (ErrorInfo) msg.obj;
                UtilBox.Log("预览失败:" + info.errorCode);
                tvEzRealPlayState.setVisibility(View.VISIBLE);
                tvEzRealPlayState.setText("播放失败: " + info.description);
            }
        }
    };

    @Override
    public int setBaseView() {
        return R.layout.activity_ez_real_play;
    }

    @Override
    public String setTitleText() {
        return "实时预览";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        svEzRealPlay = findViewById(R.id.sv_ezRealPlay);
        tvEzRealPlayState = findViewById(R.id.tv_ezRealPlay_state);
        svEzRealPlay.getHolder().addCallback(this);

        EZCameraInfo cameraInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO");
        EZDeviceInfo deviceInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_DEVICE_INFO");
        if (deviceInfo != null) setTitle(deviceInfo.getDeviceName());
        EZOpenSDK sdk = MyApplication.getOpenSDK();
        if (cameraInfo == null || sdk == null) {
            tvEzRealPlayState.setText("无法播放该设备");
            return;
        }
        tvEzRealPlayState.setText("正在加载…");
        mPlayer = sdk.createPlayer(cameraInfo.getDeviceSerial(), cameraInfo.getCameraNo());
        mPlayer.setHandler(mHandler);
        mPlayer.setSurfaceHold(svEzRealPlay.getHolder());
        mPlayer.startRealPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (mPlayer != null) {
            mPlayer.stopRealPlay();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mPlayer != null) mPlayer.setSurfaceHold(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mPlayer != null) mPlayer.setSurfaceHold(null);
    }
}
