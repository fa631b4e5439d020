/*
 * Holds one page of questionnaires under data: pages as an int count, and datas as records with
 * id, name, creation time and an isReply string.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class QuestionListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when absent, not null.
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
            private String qtName;
            private String createTime;
            /**
             * A string flag with no setter, so it reflects the loaded value only.
             */
            private String isReply;

            public String getId() {
                return id;
            }

            public String getQtName() {
                return qtName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getIsReply() {
                return isReply;
            }
        }
    }
}
