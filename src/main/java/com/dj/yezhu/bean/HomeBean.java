/*
 * Read-only wrapper: getData().getRecommendedShop() yields the GoodBean list, and either call can
 * return null.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 商城首页
 */
public class HomeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodBean> recommendedShop;

        public List<GoodBean> getRecommendedShop() {
            return recommendedShop;
        }
    }
}
