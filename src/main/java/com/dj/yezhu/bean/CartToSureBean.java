/*
 * Write-only request body built in layers: a caller fills GoodsBean lines, puts them into one
 * ShopBean per business, then hands that list and the address id to the outer object. None of the
 * three classes has a getter, so nothing in code reads these values back once they are set.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 购物车去结算的请求体，转成 JSON 发送。
 */
public class CartToSureBean {

    /**
     * One ShopBean per business; stays null if setBusinessSkus is never called.
     */
    private List<ShopBean> businessSkus;
    private String userAddressId;

    public void setBusinessSkus(List<ShopBean> businessSkus) {
        this.businessSkus = businessSkus;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    /**
     * Per-business part of the order; delivery, payment and message are plain text, and this class
     * does not check their values.
     */
    public static class ShopBean {

        private List<GoodsBean> skus;
        private String businessId;
        private String deliveryWay;
        private String paymentWay;
        private String userMessage;

        public void setSkus(List<GoodsBean> skus) {
            this.skus = skus;
        }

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

        /**
         * One goods line: the spu id and its count, both kept as strings.
         */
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
