/*
 * Built by callers through setters only, with no getters. It holds a user address id and a list of
 * businesses, each with delivery way, payment way, message and a list of goods given by spuId and
 * quantity. The list setters keep the caller's list reference, so changing that list afterwards
 * also changes this object.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * Request body of 提交订单-购物车.
 */
public class SureOrderCartBean {

    private String userAddressId;
    private List<ShopBean> businessSkus;

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setBusinessSkus(List<ShopBean> businessSkus) {
        this.businessSkus = businessSkus;
    }

    /**
     * This nested ShopBean shares only its simple name with com.dj.yezhu.bean.ShopBean. Inside
     * this file the name means the nested class, so code here that uses the top-level one needs
     * its full name.
     */
    public static class ShopBean {

        private String businessId;
        private String deliveryWay;
        private String paymentWay;
        private String userMessage;
        private List<GoodsBean> skus;

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setDeliveryWay(String deliveryWay) {
            this.deliveryWay = deliveryWay;
        }

        public void setPaymentWay(String paymentWay) {
            this.paymentWay = paymentWay;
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

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }
        }
    }
}
