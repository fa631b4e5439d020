/*
 * Read-only goods entry in which every field, including prices, points and num, is text. Callers
 * must parse a value before any sum or comparison, and a null means the field was absent.
 */
package com.dj.yezhu.bean;

/**
 * 首页推荐商品
 */
public class GoodBean {

    private String goodId;
    private String goodName;
    private String goodImg;
    private String goodPrice;
    private String marketPrice;
    private String goodPoints;
    private String num;

    public String getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodImg() {
        return goodImg;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getGoodPoints() {
        return goodPoints;
    }

    public String getNum() {
        return num;
    }
}
