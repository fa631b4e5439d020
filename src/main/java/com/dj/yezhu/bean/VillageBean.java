/*
 * Holds one page of entries with id, csName, houseName and hasHomeOwner, plus a pages count.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class VillageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * pages is an Integer, so it can be null, and unboxing it, for example in a comparison
         * with a page number, then throws NullPointerException. VistorRecordBean uses a primitive
         * int for the same name, so it reads 0 instead.
         */
        private Integer pages;
        private List<DatasBean> datas;

        public Integer getPages() {
            return pages;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String id;
            private String csName;
            private String houseName;
            private String hasHomeOwner;

            public String getId() {
                return id;
            }

            public String getCsName() {
                return csName;
            }

            public String getHouseName() {
                return houseName;
            }

            public String getHasHomeOwner() {
                return hasHomeOwner;
            }
        }
    }
}
