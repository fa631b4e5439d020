/*
 * Unlike the other reply classes here, it holds a code as a primitive int beside its data, so an
 * absent code reads as 0. data is a single good with id, name and image, not a list.
 */
package com.dj.yezhu.bean;

public class TuijianBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String goodId;
        private String goodName;
        private String goodImg;

        public String getGoodId() {
            return goodId;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getGoodImg() {
            return goodImg;
        }
    }
}
