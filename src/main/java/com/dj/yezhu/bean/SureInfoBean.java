/*
 * Holds a business id and name, delivery and payment ways, a user message, three price strings,
 * manjianyunfei and a list of order items. deliveryWay, paymentWay and userMessage are the only
 * fields with setters, so they are the values a caller can change after loading. Those three names
 * match setters on SureOrderCartBean.ShopBean, which also takes businessId and the items' spuId
 * and quantity.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * One business of a confirm-order reply, with its goods.
 */
public class SureInfoBean {

    private String businessId;
    private String businessName;
    private String deliveryWay;
    private String paymentWay;
    private String userMessage;
    /**
     * The three prices are strings, and adding them as text concatenates: "10" + "5" gives "105".
     * Parse them before any arithmetic.
     */
    private String salesPrice;
    private String paymentPrice;
    private String freightPrice;
    private String manjianyunfei;
    private List<ListOrderItemBean> listOrderItem;

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(String deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public String getManjianyunfei() {
        return manjianyunfei;
    }

    public List<ListOrderItemBean> getListOrderItem() {
        return listOrderItem;
    }

    /**
     * Each item carries both id and spuId. SureOrderCartBean.ShopBean.GoodsBean takes spuId and
     * quantity, not id.
     */
    public static class ListOrderItemBean {

        private String id;
        private String spuId;
        private String spuName;
        private String picUrl;
        private String salesPrice;
        private String quantity;

        public String getId() {
            return id;
        }

        public String getSpuId() {
            return spuId;
        }

        public String getSpuName() {
            return spuName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public String getQuantity() {
            return quantity;
        }
    }
}
