package com.dj.yezhu.bean;

public class ShareBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userRegisterUrl;
        private String merchantUrl;

        public String getUserRegisterUrl() {
            return userRegisterUrl;
        }

        public String getMerchantUrl() {
            return merchantUrl;
        }
    }
}
