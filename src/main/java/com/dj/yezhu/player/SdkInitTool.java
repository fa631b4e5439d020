package com.dj.yezhu.player;

import android.app.Application;
import android.text.TextUtils;

import com.videogo.openapi.EZOpenSDK;

/**
 * 初始化萤石 SDK 并设置访问令牌
 */
public class SdkInitTool {

    public static void initSdk(Application application, SdkInitParams params) {
        EZOpenSDK.initLib(application, params.appKey);
        if (!TextUtils.isEmpty(params.accessToken)) {
            EZOpenSDK.getInstance().setAccessToken(params.accessToken);
        }
    }
}
