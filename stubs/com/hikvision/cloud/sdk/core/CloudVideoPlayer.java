// Stand-in for the Hikvision cloud SDK's player: draws nothing; live view and voice talk fail on the main thread with "device offline".
package com.hikvision.cloud.sdk.core;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;

public class CloudVideoPlayer {

    private static final String MODULE = "standin";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String deviceSerial;
    private SurfaceHolder surfaceHolder;
    private CloudOpenSDKListener.OnRealPlayListener realPlayListener;
    private CloudOpenSDKListener.OnVoiceTalkListener voiceTalkListener;
    private String verifyCode;
    private boolean soundOn;

    public CloudVideoPlayer(String deviceSerial, int channelNo) {
        this.deviceSerial = deviceSerial;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    public void setOnRealPlayListener(CloudOpenSDKListener.OnRealPlayListener listener) {
        realPlayListener = listener;
    }

    public void setOnVoicTalkListener(CloudOpenSDKListener.OnVoiceTalkListener listener) {
        voiceTalkListener = listener;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void openSound() {
        soundOn = true;
    }

    public void closeSound() {
        soundOn = false;
    }

    public void startRealPlay() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (realPlayListener != null) {
                    CloudErrorCode e = CloudErrorCode.DEVICE_OFFLINE;
                    realPlayListener.onRealPlayFailed(e.getCode(), MODULE, e.getDescription(), "请检查设备" + deviceSerial + "的网络");
                }
            }
        });
    }

    public void stopRealPlay() {
    }

    public void startVoiceTalk() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceTalkListener != null) {
                    CloudErrorCode e = CloudErrorCode.DEVICE_OFFLINE;
                    voiceTalkListener.onVoiceTalkFail(e.getCode(), MODULE, e.getDescription(), "请检查设备" + deviceSerial + "的网络");
                }
            }
        });
    }

    public void stopVoiceTalk() {
    }

    public void release() {
        realPlayListener = null;
        voiceTalkListener = null;
        surfaceHolder = null;
    }
}
