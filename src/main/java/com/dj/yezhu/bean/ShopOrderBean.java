/*
 * Holds one page of orders: a total count and a list of orders. Each order has ids, status
 * strings, payment and freight prices, time strings, one logistics record and a list of items. The
 * order class and its two nested classes implement Serializable, so a whole order can be written
 * out by Java serialization, for example into an Android Bundle, while the outer wrappers cannot.
 * status is the only field with a setter.
 */
package com.dj.yezhu.bean;

import java.io.Serializable;
import java.util.List;

public class ShopOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalCount is a primitive int, so when never set it reads 0, not null. It is kept
         * separately from the size of datas.
         */
        private int totalCount;
        private List<DatasBean> datas;

        public int getTotalCount() {
            return totalCount;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Java serialization derives this class's version id from its shape, since none is
         * declared. A field change alters that id, so a copy written before the change cannot be
         * read after it.
         */
        public static class DatasBean implements Serializable {

            private String id;
            private String orderNo;
            private String businessId;
            private String nickName;
            private String status;
            private String isPingjia;
            private String deliveryWay;
            private String paymentWay;
            private String paymentPrice;
            private String freightPrice;
            private String createTime;
            /**
             * timeoutMinutes, like the time fields, is a string. Using it as a number needs
             * parsing, and Integer.parseInt throws NumberFormatException on a null or blank value.
             */
            private String timeoutMinutes;
            private String paymentTime;
            private String deliveryTime;
            private String receiverTime;
            private OrderLogisticsBean orderLogistics;
            private List<ListOrderItemBean> listOrderItem;

            public String getId() {
                return id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getBusinessId() {
                return businessId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getStatus() {
                return status;
            }

            /**
             * setStatus changes only this in-memory object. Any other copy of the order, such as
             * one serialized earlier, keeps the old status.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getIsPingjia() {
                return isPingjia;
            }

            public String getDeliveryWay() {
                return deliveryWay;
            }

            public String getPaymentWay() {
                return paymentWay;
            }

            public String getPaymentPrice() {
                return paymentPrice;
            }

            public String getFreightPrice() {
                return freightPrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTimeoutMinutes() {
                return timeoutMinutes;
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

            public OrderLogisticsBean getOrderLogistics() {
                return orderLogistics;
            }

            public List<ListOrderItemBean> getListOrderItem() {
                return listOrderItem;
            }

            /**
             * Also Serializable, because every object reachable from a serialized order must be,
             * or writing it fails with NotSerializableException.
             */
            public static class OrderLogisticsBean implements Serializable {

                private String userName;
                private String telNum;
                private String address;

                public String getUserName() {
                    return userName;
                }

                public String getTelNum() {
                    return telNum;
                }

                public String getAddress() {
                    return address;
                }
            }

            /**
             * An order item with spuId, spuName, picUrl, salesPrice and quantity. It must stay
             * Serializable for the same reason as the logistics record.
             */
            public static class ListOrderItemBean implements Serializable {

                private String spuId;
                private String spuName;
                private String picUrl;
                private String salesPrice;
                private String quantity;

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
    }
}
