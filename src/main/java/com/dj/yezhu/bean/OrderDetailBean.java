/*
 * Holds one order's status, an isPingjia flag and three time strings under data. All values are
 * strings, so status checks compare text, and any of the times may be null, so display code must
 * guard each one.
 */
package com.dj.yezhu.bean;

public class OrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String status;
        private String isPingjia;
        private String paymentTime;
        private String deliveryTime;
        private String receiverTime;

        public String getStatus() {
            return status;
        }

        public String getIsPingjia() {
            return isPingjia;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getReceiverTime() {
            return receiverTime;
        }
    }
}
