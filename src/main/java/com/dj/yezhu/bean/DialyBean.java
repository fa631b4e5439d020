/*
 * Read-only page of dated entries, each a dateStr label and one imgs string that holds all of its
 * images. totalCount is text, so callers must parse it before doing any arithmetic.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 物业日常（分页）；imgs 为逗号分隔的图片地址。
 */
public class DialyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String totalCount;
        private List<DatasBean> datas;

        public String getTotalCount() {
            return totalCount;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            /**
             * dateStr is plain text; no date parsing or ordering happens here.
             */
            private String dateStr;
            private String imgs;

            public String getDateStr() {
                return dateStr;
            }

            public String getImgs() {
                return imgs;
            }
        }
    }
}
