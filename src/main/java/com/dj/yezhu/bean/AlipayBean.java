/*
 * payInfo is the only field, and getPayInfo returns null when the response lacks it.
 */
package com.dj.yezhu.bean;

/**
 * 支付宝统一下单的返回，payInfo 原样交给支付宝。
 */
public class AlipayBean {

    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
