/*
 * Request body for adding or editing a delivery address, filled through setters. It has no
 * getters, so the fields are read only when the object is turned into JSON.
 */
package com.dj.yezhu.bean;

/**
 * 新增/编辑收货地址的请求体，转成 JSON 发送；isDefault 为 "1" 表示默认地址。
 */
public class AddEditeAddress {

    /**
     * Every value is a String, including postalCode and isDefault, so callers pass text such as
     * "1" rather than a number or a boolean.
     */
    private String id;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String detailInfo;
    private String postalCode;
    private String isDefault;
    private String telNum;
    private String userName;

    public void setId(String id) {
        this.id = id;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
