/*
 * Read-only list of communities, each reduced to an id and a csName label; data has no setter and
 * stays null until filled.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 商户入驻可选的社区
 */
public class CommunityBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String csName;

        public String getId() {
            return id;
        }

        public String getCsName() {
            return csName;
        }
    }
}
