/*
 * Holds one reply with an id, paymentPrice, cartNo and totalPrice, all strings read through
 * getters only. A field that was never filled reads as null.
 */
package com.dj.yezhu.bean;

public class SureOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String paymentPrice;
        private String cartNo;
        private String totalPrice;

        public String getId() {
            return id;
        }

        public String getPaymentPrice() {
            return paymentPrice;
        }

        public String getCartNo() {
            return cartNo;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}
