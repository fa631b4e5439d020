/*
 * Request body for one order: a caller sets the delivery, payment, address and message values and
 * a list of GoodsBean lines before the object is sent. The outer class has only setters, while
 * each GoodsBean can also be read back, so lines can be built, checked and changed before sending.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 商品确认订单的请求体，转成 JSON 发送。
 */
public class GoodsSureBean {

    private String deliveryWay;
    private String paymentWay;
    private String userAddressId;
    private String userMessage;
    private List<GoodsBean> skus;

    public void setDeliveryWay(String deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public void setSkus(List<GoodsBean> skus) {
        this.skus = skus;
    }

    public static class GoodsBean {

        private String spuId;
        private String quantity;
        /**
         * price is text like quantity, so a line total such as 2 × "9.90" = 19.80 needs both
         * values parsed first.
         */
        private String price;

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
