// Stand-in for the Hikvision cloud open SDK: init accepts any non-empty token; a device's state, the intercom's
// call status and its signals are asked of the Hikvision cloud, which on this machine is the back-end stand-in
// (setting yezhu.vendorUrl, else the vendor's own host).
package com.hikvision.cloud.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.TalkCallInfo;
import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.videogo.exception.BaseException;
import com.videogo.util.CloudHttp;

public class CloudOpenSDK {

    private static final CloudOpenSDK INSTANCE = new CloudOpenSDK();

    private String accessToken;

    public static CloudOpenSDK getInstance() {
        return INSTANCE;
    }

    public CloudOpenSDK setLogDebugMode(boolean debug) {
        return this;
    }

    public CloudOpenSDK setDataCacheEncrypt(boolean encrypt, String key) {
        return this;
    }

    /**
     * Answers on the main thread: onSuccess for a non-empty token, onFailed otherwise.
     */
    public void init(Context context, String token, OnCommonCallBack callBack) {
        if (token == null || token.trim().isEmpty()) {
            answer(callBack, new BaseException(CloudErrorCode.SDK_TOKEN_EXPIRE_ERROR.getDescription(), CloudErrorCode.SDK_TOKEN_EXPIRE_ERROR.getCode()));
        } else {
            accessToken = token.trim();
            answer(callBack, null);
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void refreshToken(String token, OnCommonCallBack callBack) {
        accessToken = token;
        answer(callBack, null);
    }

    /**
     * The door station's call status as the cloud holds it: idle, ring or onCall. Blocks; call it off the main thread.
     */
    public String getVideoIntercomCallStatus(String deviceSerial) throws BaseException {
        return cloud("/api/v1/estate/intercom/status", "deviceSerial", deviceSerial).get("callStatus").getAsString();
    }

    /**
     * Sends answer, hangUp or reject to the door station through the cloud; answers on the main thread.
     */
    public void sendVideoIntercomCallSignal(final TalkCallInfo info, final String command, final OnCommonCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    cloud("/api/v1/estate/intercom/signal", "deviceSerial", info.getDeviceSerial(), "command", command, "roomNum", info.getRoomNum());
                    answer(callBack, null);
                } catch (BaseException e) {
                    answer(callBack, e);
                }
            }
        }).start();
    }

    public CloudVideoPlayer createPlayer(String deviceSerial, int channelNo) {
        return new CloudVideoPlayer(deviceSerial, channelNo);
    }

    /**
     * Posts the token and the given name/value pairs to the cloud and returns the reply's data. Blocks.
     */
    public JsonObject cloud(String path, String... params) throws BaseException {
        return CloudHttp.post("https://api2.hik-cloud.com", path, accessToken, CloudErrorCode.NETWORK_ERROR.getCode(), params).getAsJsonObject();
    }

    private void answer(final OnCommonCallBack callBack, final Exception error) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailed(error);
                }
            }
        });
    }
}
