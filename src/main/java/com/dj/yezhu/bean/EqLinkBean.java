/*
 * Read-only pair; channelNo is an int, so it reads 0 when absent, while the serial reads null.
 */
package com.dj.yezhu.bean;

/**
 * 设备的 eqLink 字段里的 JSON：序列号和通道号。
 */
public class EqLinkBean {

    private String deviceSerial;
    private int channelNo;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }
}
