// Stand-in for the EZVIZ open SDK: the device list and a device's info are asked of the EZVIZ open platform with the
// access token, which on this machine is the back-end stand-in (setting yezhu.vendorUrl, else open.ys7.com).
package com.videogo.openapi;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EZOpenSDK {

    /**
     * Code of a call that could not reach the platform.
     */
    public static final int ERROR_NETWORK = 400031;

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private final OkHttpClient client = new OkHttpClient();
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

    /** Posts the token and the name/value pairs; returns the reply's data or throws its code and message. */
    private JsonElement platform(String path, String... params) throws BaseException {
        FormBody.Builder form = new FormBody.Builder().add("accessToken", accessToken == null ? "" : accessToken);
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.add(params[i], params[i + 1] == null ? "" : params[i + 1]);
        }
        String base = System.getProperty("yezhu.vendorUrl", "https://open.ys7.com");
        try (Response response = client.newCall(new Request.Builder().url(base + path).post(form.build()).build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (reply.get("code").getAsInt() != 200) {
                throw new BaseException(reply.get("msg").getAsString(), reply.get("code").getAsInt());
            }
            return reply.get("data");
        } catch (java.io.IOException | RuntimeException e) {
            throw new BaseException("网络异常", ERROR_NETWORK);
        }
    }
}
