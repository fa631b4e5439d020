// Stand-in for the Hikvision cloud SDK's error codes, with stand-in values.
package com.hikvision.cloud.sdk.cst.enums;

public enum CloudErrorCode {
    SDK_TOKEN_EXPIRE_ERROR(10002, "accessToken已过期"),
    DEVICE_OFFLINE(20007, "设备不在线"),
    NETWORK_ERROR(10008, "网络异常");

    private final int code;
    private final String description;

    CloudErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
