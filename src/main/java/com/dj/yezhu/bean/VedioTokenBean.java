/*
 * Wraps one data object that holds just an accessToken string, read-only here.
 */
package com.dj.yezhu.bean;

public class VedioTokenBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }
    }
}
