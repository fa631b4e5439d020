/*
 * Holds one notice under data, with a title, content and creation time as strings; data is null
 * until filled, so readers must check it before calling its getters.
 */
package com.dj.yezhu.bean;

public class NoticeDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String noTitle;
        private String noContent;
        private String createTime;

        public String getNoTitle() {
            return noTitle;
        }

        public String getNoContent() {
            return noContent;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
