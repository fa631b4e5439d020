package com.dj.yezhu.bean;

/**
 * One industry of the home page lists (HomeData); no file reads its fields.
 */
public class IndustryBean {
}
