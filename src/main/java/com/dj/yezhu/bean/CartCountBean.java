/*
 * Read-only holder: data has no setter and stays null until filled.
 */
package com.dj.yezhu.bean;

/**
 * 购物车商品数量，data 为数字文本。
 */
public class CartCountBean {

    private String data;

    public String getData() {
        return data;
    }
}
