package com.dj.yezhu.player;

/**
 * 萤石开放平台的服务区域及其接口地址
 */
public enum ServerAreasEnum {
    ASIA_CHINA("https://open.ys7.com", "https://openauth.ys7.com");

    public final String openApiServer;
    public final String openAuthApiServer;

    ServerAreasEnum(String openApiServer, String openAuthApiServer) {
        this.openApiServer = openApiServer;
        this.openAuthApiServer = openAuthApiServer;
    }
}
