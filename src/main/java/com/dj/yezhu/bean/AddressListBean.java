/*
 * Maps the address list response, in which data wraps datas, a list of addresses with name, phone,
 * region parts, detail and postal code. Each address also carries check, a flag the app sets
 * itself. check is the only field with a setter, so every other field stays as parsed.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListBean {

    /**
     * data stays null when the response lacks it, so callers must check it before calling
     * getDatas.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * check 只在本地标记选中的地址。
         */
        public static class DatasBean {

            private String id;
            private String userName;
            private String telNum;
            /**
             * isDefault is a string flag, compared as text just as AddEditeAddress sends it.
             */
            private String isDefault;
            private String provinceName;
            private String cityName;
            private String countyName;
            private String detailInfo;
            private String postalCode;
            /**
             * check is a primitive boolean, so every parsed address starts unselected until
             * setCheck is called.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }

            public String getTelNum() {
                return telNum;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCountyName() {
                return countyName;
            }

            public String getDetailInfo() {
                return detailInfo;
            }

            public String getPostalCode() {
                return postalCode;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
