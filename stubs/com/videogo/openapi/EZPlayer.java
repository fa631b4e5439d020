// Stand-in for the EZVIZ SDK's player: draws nothing; starting live view reports "device offline" to its handler.
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

public class EZPlayer {

    /**
     * Code of a live view that cannot reach its device.
     */
    public static final int ERROR_DEVICE_OFFLINE = 2003;

    private final String deviceSerial;
    private final int cameraNo;
    private SurfaceHolder surfaceHolder;
    private Handler handler;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Sends MSG_REALPLAY_PLAY_FAIL with an ErrorInfo as obj to the handler.
     */
    public boolean startRealPlay() {
        if (handler != null) {
            handler.obtainMessage(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL,
                    new ErrorInfo(ERROR_DEVICE_OFFLINE, "设备不在线")).sendToTarget();
        }
        return true;
    }

    public boolean stopRealPlay() {
        return true;
    }

    public void release() {
        handler = null;
        surfaceHolder = null;
    }
}
