/*
 * A banner page built only through its constructor and never changed after that, since it has no
 * setters.
 */
package com.dj.yezhu.bean;

/**
 * 轮播图的一页；name 是跳转类型（"0" 网页，"1" 商品）。
 */
public class BannerBean {

    private int id;
    private String name;
    private String imgAddr;
    /**
     * jumpUrl is read together with name, which gives the jump type, to decide what a tap opens.
     */
    private String jumpUrl;

    public BannerBean(int id, String name, String imgAddr, String jumpUrl) {
        this.id = id;
        this.name = name;
        this.imgAddr = imgAddr;
        this.jumpUrl = jumpUrl;
    }

    public String getName() {
        return name;
    }

    public String getImgAddr() {
        return imgAddr;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
