/*
 * Holds one reply with a cloudEyeId and a token string, both read-only. Either is null when it was
 * never filled.
 */
package com.dj.yezhu.bean;

public class TokenBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cloudEyeId;
        private String token;

        public String getCloudEyeId() {
            return cloudEyeId;
        }

        public String getToken() {
            return token;
        }
    }
}
