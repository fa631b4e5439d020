/*
 * Holds one member's name and image plus four strings, paymentIng, toBeShipped, toBeReceived and
 * complete, with getters only. A caller that needs these as numbers must parse them and handle
 * null.
 */
package com.dj.yezhu.bean;

public class ShopInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String memberName;
        private String memberImg;
        private String paymentIng;
        private String toBeShipped;
        private String toBeReceived;
        private String complete;

        public String getMemberName() {
            return memberName;
        }

        public String getMemberImg() {
            return memberImg;
        }

        public String getPaymentIng() {
            return paymentIng;
        }

        public String getToBeShipped() {
            return toBeShipped;
        }

        public String getToBeReceived() {
            return toBeReceived;
        }

        public String getComplete() {
            return complete;
        }
    }
}
