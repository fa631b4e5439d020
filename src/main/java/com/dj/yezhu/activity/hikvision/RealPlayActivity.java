/*
 * Creates a CloudVideoPlayer for the "deviceSerial" and "channelNo" intent extras, attaches it to
 * the SurfaceView's holder and starts live preview. A status text shows loading, then hides on
 * success or shows the failure description. The player is released and cleared in onDestroy.
 */
package com.dj.yezhu.activity.hikvision;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.utils.UtilBox;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;

/**
 * 公区监控实时预览，EquipmentActivity传入"deviceSerial"和"channelNo"(int)，SDK已初始化
 */
public class RealPlayActivity extends BaseActivity {
    SurfaceView svRealPlay;
    TextView tvRealPlayState;
    CloudVideoPlayer mRealPlayer;

    @Override
    public int setBaseView() {
        return R.layout.activity_real_play;
    }

    @Override
    public String setTitleText() {
        return "实时预览";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        svRealPlay = findViewById(R.id.sv_realPlay);
        tvRealPlayState = findViewById(R.id.tv_realPlay_state);
        String deviceSerial = getIntent().getStringExtra("deviceSerial");
        // Falls back to channel 1 when the extra is absent.
        int channelNo = getIntent().getIntExtra("channelNo", 1);
        // Without a serial no player is created, so mRealPlayer stays null and onDestroy skips the
        // release.
        if (TextUtils.isEmpty(deviceSerial)) {
            tvRealPlayState.setText("设备信息有误");
            return;
        }
        tvRealPlayState.setText("正在加载…");
        mRealPlayer = CloudOpenSDK.getInstance().createPlayer(deviceSerial, channelNo);
        // The surface holder and the listener are attached before startRealPlay, so the video and
        // the success or failure callback have a target from the start.
        mRealPlayer.setSurfaceHolder(svRealPlay.getHolder());
        mRealPlayer.setOnRealPlayListener(onRealPlayListener);
        mRealPlayer.startRealPlay();
    }

    /**
     * Field initializers run when the object is constructed, before onCreate, so this listener
     * already exists when onCreate hands it to the player.
     */
    private CloudOpenSDKListener.OnRealPlayListener onRealPlayListener = new CloudOpenSDKListener.OnRealPlayListener() {
        @Override
        public void onRealPlaySuccess() {
            tvRealPlayState.setVisibility(View.GONE);
        }

        @Override
        public void onRealPlayFailed(int errorCode, String moduleCode, String description, String sulution) {
            UtilBox.Log("预览失败errorCode:" + errorCode);
            tvRealPlayState.setVisibility(View.VISIBLE);
            tvRealPlayState.setText("播放失败: " + description);
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
        }

        @Override
        public void onStopRealPlaySuccess() {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRealPlayer != null) {
            mRealPlayer.release();
            mRealPlayer = null;
        }
    }
}
