/*
 * Nests a describe string and two lists under data.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 公示/通知窗口: the default hint and the two ticker lists of the home page.
 */
public class NoticeHintBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Independent of the two lists below; either list may be null or empty while this string
         * is set.
         */
        private String describe;
        private List<TongzhiBean> tongzhi;
        private List<GongshiBean> gongshi;

        public String getDescribe() {
            return describe;
        }

        public List<TongzhiBean> getTongzhi() {
            return tongzhi;
        }

        public List<GongshiBean> getGongshi() {
            return gongshi;
        }

        public static class TongzhiBean {

            private String noTitle;

            public String getNoTitle() {
                return noTitle;
            }
        }

        /**
         * Same shape as TongzhiBean yet a distinct type, so a List of one cannot be assigned to a
         * List of the other without mapping each entry.
         */
        public static class GongshiBean {

            private String noTitle;

            public String getNoTitle() {
                return noTitle;
            }
        }
    }
}
