/*
 * Holds a list of goods, each with id, name, image, points, sale count, sale and market prices,
 * xiangou, fenleiid and quantity, all as strings.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class ShopGoodsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goodId;
        private String goodName;
        private String goodImg;
        private String goodPoints;
        private String saleNum;
        private String salePrice;
        private String marketPrice;
        private String xiangou;
        private String fenleiid;
        /**
         * quantity is the only field with a setter, so it is the one value callers may change in
         * place. It stays a string, so arithmetic needs parsing first, and a null or blank value
         * would fail to parse.
         */
        private String quantity;

        public String getGoodId() {
            return goodId;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getGoodImg() {
            return goodImg;
        }

        public String getGoodPoints() {
            return goodPoints;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getXiangou() {
            return xiangou;
        }

        public String getFenleiid() {
            return fenleiid;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
