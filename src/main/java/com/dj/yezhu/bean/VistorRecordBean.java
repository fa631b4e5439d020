/*
 * Holds one page of visitor records, each with id, guestName, createTime and visitType strings,
 * plus a pages count.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class VistorRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * pages is a primitive int, so a missing value reads as 0. A loop such as page < pages
         * then runs no times instead of failing.
         */
        private int pages;
        private List<DatasBean> datas;

        public int getPages() {
            return pages;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String id;
            private String guestName;
            private String createTime;
            private String visitType;

            public String getId() {
                return id;
            }

            public String getGuestName() {
                return guestName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getVisitType() {
                return visitType;
            }
        }
    }
}
