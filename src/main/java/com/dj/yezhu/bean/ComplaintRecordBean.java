/*
 * Read-only page of records in which each entry has six separate image fields, img1 to img6, plus
 * a list field whose only way in is setList. Nothing here builds that list from the six fields, so
 * getList returns null until a caller sets it.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 投诉表扬记录（分页）；list 由 img1..img6 在本地拼成。
 */
public class ComplaintRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * pages is an Integer, not an int, so it is null rather than 0 when absent; unboxing it
         * without a check throws NullPointerException.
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

            private String feedbackType;
            private String detail;
            private String createTime;
            /**
             * reply and replyTime are separate strings, so either one can be null or empty on its
             * own.
             */
            private String reply;
            private String replyTime;
            private String img1;
            private String img2;
            private String img3;
            private String img4;
            private String img5;
            private String img6;
            /**
             * The only field with a setter; getList returns the same list object that was set, so
             * a change made through either side shows on both.
             */
            private List<String> list;

            public String getFeedbackType() {
                return feedbackType;
            }

            public String getDetail() {
                return detail;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getReply() {
                return reply;
            }

            public String getReplyTime() {
                return replyTime;
            }

            public String getImg1() {
                return img1;
            }

            public String getImg2() {
                return img2;
            }

            public String getImg3() {
                return img3;
            }

            public String getImg4() {
                return img4;
            }

            public String getImg5() {
                return img5;
            }

            public String getImg6() {
                return img6;
            }

            public List<String> getList() {
                return list;
            }

            public void setList(List<String> list) {
                this.list = list;
            }
        }
    }
}
