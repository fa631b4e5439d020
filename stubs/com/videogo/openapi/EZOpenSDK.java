// Stand-in for the EZVIZ open SDK: the device list and a device's info are asked of the EZVIZ open platform with the
// access token, which on this machine is the back-end stand-in (setting yezhu.vendorUrl, else open.ys7.com).
package com.videogo.openapi;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.CloudHttp;

import java.util.ArrayList;
import java.util.List;

public class EZOpenSDK {

    /**
     * Code of a call that could not reach the platform.
     */
    public static final int ERROR_NETWORK = 400031;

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

    /** Blocks; call it off the main thread. */
    public List<EZDeviceInfo> getDeviceList(int pageIndex, int pageSize) throws BaseException {
        List<EZDeviceInfo> devices = new ArrayList<>();
        JsonElement data = platform("/api/lapp/device/list", "pageStart", "" + pageIndex, "pageSize", "" + pageSize);
        for (JsonElement e : data.getAsJsonObject().getAsJsonArray("list")) {
            devices.add(new Gson().fromJson(e, EZDeviceInfo.class));
        }
        return devices;
    }

    /** Blocks; call it off the main thread. */
    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        return new Gson().fromJson(platform("/api/lapp/device/info", "deviceSerial", deviceSerial), EZDeviceInfo.class);
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    private JsonElement platform(String path, String... params) throws BaseException {
        return CloudHttp.post("https://open.ys7.com", path, accessToken, ERROR_NETWORK, params);
    }
}
