package com.dj.yezhu.bean;

/**
 * One shop of the home page lists (HomeData); no file reads its fields.
 */
public class ShopBean {
}
