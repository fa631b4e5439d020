package com.dj.yezhu.player;

import com.google.gson.Gson;

/**
 * 萤石 SDK 初始化参数，toString 为 JSON，便于保存
 */
public class SdkInitParams {

    public String appKey;
    public String accessToken;
    public String openApiServer;
    public String openAuthApiServer;

    /**
     * 按区域填入接口地址，area 为 null 时地址留空由调用方填写
     */
    public static SdkInitParams createBy(ServerAreasEnum area) {
        SdkInitParams params = new SdkInitParams();
        if (area != null) {
            params.openApiServer = area.openApiServer;
            params.openAuthApiServer = area.openAuthApiServer;
        }
        return params;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
