/*
 * Read-only goods detail under one data wrapper: the prices, points, sales and xiangou are text,
 * and goodImg is a list of image addresses.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 商品详情；goodInfo 为 HTML。
 */
public class GoodsDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String goodName;
        /**
         * Both prices are strings, so compare them only after parsing: as text "10.00" sorts
         * before "8.00", but as numbers 8.0 is less than 10.0.
         */
        private String salePrice;
        private String marketPrice;
        private String goodPoints;
        private String saleNum;
        /**
         * xiangou is text, and this class gives it no range or default.
         */
        private String xiangou;
        private String goodInfo;
        private List<String> goodImg;

        public String getGoodName() {
            return goodName;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getGoodPoints() {
            return goodPoints;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public String getXiangou() {
            return xiangou;
        }

        public String getGoodInfo() {
            return goodInfo;
        }

        public List<String> getGoodImg() {
            return goodImg;
        }
    }
}
