/*
 * Keeps the Application instance in a static field set in onCreate, opens the "yezhu"
 * SharedPreferenceUtil store and then calls MyUrl.refreshUrl, and hands out the EZOpenSDK
 * singleton through a static getter.
 */
package com.dj.yezhu;

import android.app.Application;

import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.videogo.openapi.EZOpenSDK;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs, so getApp returns null if it is called before the application is
     * created.
     */
    private static MyApplication app;

    /**
     * 设计图宽度(dp)，BaseActivity 按它换算密度，使设计宽度铺满屏幕；与 AutoSize 默认的 360 一致
     */
    public int width = 360;

    public static MyApplication getApp() {
        return app;
    }

    /**
     * 萤石云视频 SDK，使用前须先经 SdkInitTool.initSdk 初始化
     */
    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // 本地存储须最先初始化，接口地址要读取其中保存的物业
        SharedPreferenceUtil.init(this, "yezhu");
        MyUrl.refreshUrl();
    }
}
