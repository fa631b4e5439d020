/*
 * Holds a single string as its data, with a getter only.
 */
package com.dj.yezhu.bean;

public class StartPageBean {

    private String data;//启动页图片地址

    public String getData() {
        return data;
    }
}
