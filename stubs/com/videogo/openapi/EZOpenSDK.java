// Stand-in for the EZVIZ open SDK: no cloud and no devices here; the device list is empty and a device lookup fails.
package com.videogo.openapi;

import android.app.Application;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class EZOpenSDK {

    /**
     * Code of the lookup of a device that is not there.
     */
    public static final int ERROR_DEVICE_NOT_EXIST = 120002;

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private String appKey;
    private String accessToken;

    public static boolean initLib(Application application, String appKey) {
        INSTANCE.appKey = appKey;
        return true;
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public List<EZDeviceInfo> getDeviceList(int pageIndex, int pageSize) throws BaseException {
        return new ArrayList<>();
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        throw new BaseException("设备不存在", ERROR_DEVICE_NOT_EXIST);
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }
}
