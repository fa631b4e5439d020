package com.dj.yezhu.bean;

/**
 * 协议内容，data 为 HTML 文本。
 */
public class AgreementBean {

    private String data;

    public String getData() {
        return data;
    }
}
