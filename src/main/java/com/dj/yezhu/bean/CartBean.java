/*
 * Maps the shopping cart grouped by merchant. Each DatasBean is one merchant, and goodsSpu1 holds
 * that merchant's goods. Both levels have a check flag, and each good also has an edit flag and a
 * quantity with a setter, so the screen can change selection and count locally. The merchant and
 * goods check flags are separate fields, and keeping them consistent is up to the caller.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 购物车，按商家分组；check 和 edit 只在本地使用。
 */
public class CartBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String businessid;
            private String nickName;
            /**
             * Merchant-level selection, false after parsing; ticking it does not tick the goods in
             * goodsSpu1.
             */
            private boolean check;
            private List<GoodsSpu1Bean> goodsSpu1;

            public String getBusinessid() {
                return businessid;
            }

            public String getNickName() {
                return nickName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<GoodsSpu1Bean> getGoodsSpu1() {
                return goodsSpu1;
            }

            public static class GoodsSpu1Bean {

                private String id;
                private String name;
                private String goodPoints;
                /**
                 * salesPrice and goodPoints are strings, so any total must parse them first.
                 */
                private String salesPrice;
                private List<String> picUrls;
                /**
                 * quantity is a String with a setter, so a local change, for example "2" to "3",
                 * needs no new fetch; arithmetic on it needs parsing.
                 */
                private String quantity;
                private boolean check;
                /**
                 * edit is false after parsing and set only through setEdit.
                 */
                private boolean edit;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getGoodPoints() {
                    return goodPoints;
                }

                public String getSalesPrice() {
                    return salesPrice;
                }

                public List<String> getPicUrls() {
                    return picUrls;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public boolean isEdit() {
                    return edit;
                }

                public void setEdit(boolean edit) {
                    this.edit = edit;
                }
            }
        }
    }
}
