/*
 * code is a primitive int, so a response with no code reads as 0, which never equals the success
 * value 200.
 */
package com.dj.yezhu.bean;

/**
 * 所有返回的公共部分：code 200 为成功，msg 为提示。
 */
public class BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
