/*
 * Holds one page of notices under data: pages is the page count as an int, and datas the records,
 * each with id, type, title, content, creation time and a read flag whose setter lets it change
 * after loading.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class PropertyNoticeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Primitive, so it reads 0 when absent rather than null; a check such as current page
         * greater than pages then treats even page 1 as past the end, since 1 > 0.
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
            private String noType;
            private String noTitle;
            private String noContent;
            private String createTime;
            private String isRead;

            public String getId() {
                return id;
            }

            public String getNoType() {
                return noType;
            }

            public String getNoTitle() {
                return noTitle;
            }

            public String getNoContent() {
                return noContent;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getIsRead() {
                return isRead;
            }

            /**
             * Changes only this loaded record; the list object keeps the new value until it is
             * replaced.
             */
            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }
        }
    }
}
