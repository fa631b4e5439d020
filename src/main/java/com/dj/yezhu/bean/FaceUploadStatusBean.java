/*
 * Read-only result in two levels: the outer data holds the face image address and an inner list
 * with one device name and status per entry. Both levels use the name data, so getData().getData()
 * reaches the device list.
 */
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
         * 人脸下发到各设备的状态
         */
        public static class DataBeanX {
            private String deviceName;
            /**
             * status is text, and this class gives its values no meaning.
             */
            private String status;

            public String getDeviceName() {
                return deviceName;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
