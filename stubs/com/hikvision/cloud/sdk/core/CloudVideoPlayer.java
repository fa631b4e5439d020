// Stand-in for the Hikvision cloud SDK's player: draws nothing; live view and voice talk ask the cloud whether the
// device is online and report that on the main thread (started for an online device, "device offline" otherwise).
package com.hikvision.cloud.sdk.core;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.videogo.exception.BaseException;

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

    /**
     * The holder is only kept in this stub, so nothing is drawn on it and openSound plays nothing,
     * unlike the SDK, whose player shows the live stream on this surface and plays its sound.
     */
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
        whenOnline(new Result() {
            @Override
            public void report(int code, String description) {
                if (realPlayListener == null) {
                    return;
                }
                if (code == 0) {
                    realPlayListener.onRealPlaySuccess();
                } else {
                    realPlayListener.onRealPlayFailed(code, MODULE, description, "请检查设备" + deviceSerial + "的网络");
                }
            }
        });
    }

    /**
     * Empty in this stub, so nothing is stopped, whereas the SDK's player stops the live stream
     * here.
     */
    public void stopRealPlay() {
    }

    public void startVoiceTalk() {
        whenOnline(new Result() {
            @Override
            public void report(int code, String description) {
                if (voiceTalkListener == null) {
                    return;
                }
                if (code == 0) {
                    voiceTalkListener.onStartVoiceTalkSuccess();
                } else {
                    voiceTalkListener.onVoiceTalkFail(code, MODULE, description, "请检查设备" + deviceSerial + "的网络");
                }
            }
        });
    }

    /**
     * Empty in this stub, whereas the SDK's player ends the voice talk here.
     */
    public void stopVoiceTalk() {
    }

    public void release() {
        realPlayListener = null;
        voiceTalkListener = null;
        surfaceHolder = null;
    }

    private interface Result {
        /** code 0 when the device is online. */
        void report(int code, String description);
    }

    /** Asks the cloud for the device's state off the main thread and reports it on the main thread. */
    private void whenOnline(final Result result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                String description;
                try {
                    boolean online = "1".equals(CloudOpenSDK.getInstance().cloud("/api/v1/estate/devices/actions/status",
                            "deviceSerial", deviceSerial).get("online").getAsString());
                    code = online ? 0 : CloudErrorCode.DEVICE_OFFLINE.getCode();
                    description = online ? "" : CloudErrorCode.DEVICE_OFFLINE.getDescription();
                } catch (BaseException e) {
                    code = e.getErrorCode();
                    description = e.getMessage();
                }
                final int c = code;
                final String d = description;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        result.report(c, d);
                    }
                });
            }
        }).start();
    }
}
