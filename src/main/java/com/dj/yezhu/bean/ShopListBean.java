/*
 * Holds a list of businesses, each with id, name, image, address, consumption, distance, star and
 * doBusinessStatus as strings, readable only through getters.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class ShopListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String businessId;
        private String businessName;
        private String businessImg;
        private String address;
        private String consumption;
        /**
         * distance, star and consumption are strings. Sorting them as text puts "10" before "9",
         * so parse them first when order matters.
         */
        private String distance;
        private String star;
        private String doBusinessStatus;

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getBusinessImg() {
            return businessImg;
        }

        public String getAddress() {
            return address;
        }

        public String getConsumption() {
            return consumption;
        }

        public String getDistance() {
            return distance;
        }

        public String getStar() {
            return star;
        }

        public String getDoBusinessStatus() {
            return doBusinessStatus;
        }
    }
}
