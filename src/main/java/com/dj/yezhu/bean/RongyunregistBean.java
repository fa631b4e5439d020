/*
 * Wraps a single token string, readable only through its getter.
 */
package com.dj.yezhu.bean;

public class RongyunregistBean {

    private String token;

    public String getToken() {
        return token;
    }
}
