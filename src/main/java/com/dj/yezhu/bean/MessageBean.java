/*
 * Wraps a list of message records under data.datas; each record has a title, detail, creation time
 * and a read flag, plus a show flag.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class MessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String title;
            private String detail;
            private String createTime;
            /**
             * A string flag with a setter, so a record can be marked as read in place without
             * reloading the list.
             */
            private String isRead;
            /**
             * Set to true by its initializer when the object is constructed, so any record not
             * later given setShow(false) shows its header.
             */
            private boolean show = true;//是否显示日期头；第一条不经比较，始终显示

            public String getTitle() {
                return title;
            }

            public String getDetail() {
                return detail;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
