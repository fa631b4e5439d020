// Stand-in for the Hikvision cloud open SDK: init accepts any non-empty token; there are no devices, so calls to one fail with "device offline".
package com.hikvision.cloud.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.TalkCallInfo;
import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.videogo.exception.BaseException;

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
     * No device ever calls, so it is always "idle".
     */
    public String getVideoIntercomCallStatus(String deviceSerial) throws BaseException {
        return "idle";
    }

    public void sendVideoIntercomCallSignal(TalkCallInfo info, String command, OnCommonCallBack callBack) {
        answer(callBack, new BaseException(CloudErrorCode.DEVICE_OFFLINE.getDescription(), CloudErrorCode.DEVICE_OFFLINE.getCode()));
    }

    public CloudVideoPlayer createPlayer(String deviceSerial, int channelNo) {
        return new CloudVideoPlayer(deviceSerial, channelNo);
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
