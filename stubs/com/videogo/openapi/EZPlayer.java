// Stand-in for the EZVIZ SDK's player: draws nothing; starting live view asks the platform for the device and sends
// its handler MSG_REALPLAY_PLAY_SUCCESS for an online device, MSG_REALPLAY_PLAY_FAIL with an ErrorInfo otherwise.
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;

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

    public boolean startRealPlay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ErrorInfo error = null;
                try {
                    if (EZOpenSDK.getInstance().getDeviceInfo(deviceSerial).getStatus() != 1) {
                        error = new ErrorInfo(ERROR_DEVICE_OFFLINE, "设备不在线");
                    }
                } catch (BaseException e) {
                    error = e.getErrorInfo();
                }
                Handler h = handler;
                if (h != null) {
                    h.obtainMessage(error == null ? EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS
                            : EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL, error).sendToTarget();
                }
            }
        }).start();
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
