/*
 * Holds a list of name and phone pairs, each field a string with a getter only; the list is null
 * until filled.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class PhoneBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ctName;
        private String ctPhone;

        public String getCtName() {
            return ctName;
        }

        public String getCtPhone() {
            return ctPhone;
        }
    }
}
