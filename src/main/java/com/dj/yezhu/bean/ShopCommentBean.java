/*
 * Holds a list of comments, each with the member's name and image, a time string, a remark and up
 * to six picture addresses. Every field is read through a getter only.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class ShopCommentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String memberName;
        private String memberImg;
        private String creaTime;
        private String remark;
        /**
         * The six picture addresses are separate fields rather than a list, so a caller that wants
         * them as a collection must read picUrl1 through picUrl6 one by one and skip any that are
         * null.
         */
        private String picUrl1;
        private String picUrl2;
        private String picUrl3;
        private String picUrl4;
        private String picUrl5;
        private String picUrl6;

        public String getMemberName() {
            return memberName;
        }

        public String getMemberImg() {
            return memberImg;
        }

        public String getCreaTime() {
            return creaTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getPicUrl1() {
            return picUrl1;
        }

        public String getPicUrl2() {
            return picUrl2;
        }

        public String getPicUrl3() {
            return picUrl3;
        }

        public String getPicUrl4() {
            return picUrl4;
        }

        public String getPicUrl5() {
            return picUrl5;
        }

        public String getPicUrl6() {
            return picUrl6;
        }
    }
}
