package com.dj.yezhu.bean;

/**
 * 积分比例: how many points make one yuan.
 */
public class IntegralBean {

    private String pointsValue;

    public String getPointsValue() {
        return pointsValue;
    }
}
