/*
 * Holds a list of id and name entries, each with a check flag. check is the only field any method
 * here can set, so it is the one value callers change after loading.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class ShopClassBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
