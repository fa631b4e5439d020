package com.dj.yezhu.bean;

import java.util.List;

/**
 * 人脸上传状态
 */
public class FaceUploadStatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String faceImg;
        private List<DataBeanX> data;

        public String getFaceImg() {
            return faceImg;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        /**
         * 状态列表的一项；字段按 FaceStatusAdapter 的需要补上。
         */
        public static class DataBeanX {

        }
    }
}
