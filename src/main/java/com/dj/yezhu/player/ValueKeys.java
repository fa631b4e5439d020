package com.dj.yezhu.player;

/**
 * 萤石视频相关的存储键和页面参数名
 */
public enum ValueKeys {
    /**
     * 上次初始化 SDK 的参数(JSON)
     */
    SDK_INIT_PARAMS,
    /**
     * 只显示这一台设备的序列号
     */
    DEVICE_SERIAL
}
