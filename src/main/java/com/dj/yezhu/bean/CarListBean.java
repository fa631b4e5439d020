/*
 * Maps a paged car list. data holds pages, an int, and datas, the cars on the current page. Every
 * car field is a String, including status values such as carStatus and isFree, and none has a
 * setter.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 车辆列表（分页）
 */
public class CarListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * pages is a primitive int, so a response without it reads as 0.
         */
        private int pages;
        /**
         * datas is null, not empty, when the response lacks it.
         */
        private List<DatasBean> datas;

        public int getPages() {
            return pages;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String id;
            private String memberId;
            private String carNumber;
            /**
             * carStatus and isFree are passed on as the raw strings sent by the server.
             */
            private String carStatus;
            private String carParkName;
            private String carPlaceName;
            private String isFree;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public String getCarStatus() {
                return carStatus;
            }

            public String getCarParkName() {
                return carParkName;
            }

            public String getCarPlaceName() {
                return carPlaceName;
            }

            public String getIsFree() {
                return isFree;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
