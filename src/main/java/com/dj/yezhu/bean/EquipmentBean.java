/*
 * Keeps only the numeric code, an int that reads 0 when absent.
 */
package com.dj.yezhu.bean;

/**
 * 云眼设备通道列表的返回
 */
public class EquipmentBean {

    private int code;

    public int getCode() {
        return code;
    }
}
