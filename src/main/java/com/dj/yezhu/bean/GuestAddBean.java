/*
 * Read-only holder: data has no setter and stays null until filled.
 */
package com.dj.yezhu.bean;

/**
 * 新增访客的返回，data 为访客记录 id。
 */
public class GuestAddBean {

    private String data;

    public String getData() {
        return data;
    }
}
