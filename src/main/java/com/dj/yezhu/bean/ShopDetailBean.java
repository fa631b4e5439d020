/*
 * Holds one business's detail: name, image, phone, address, consumption, distance, star, status
 * and manjianyunfei as strings, plus a list of classs entries. Each classs entry has a check flag,
 * the only value here that callers can change.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class ShopDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String businessName;
        private String businessImg;
        private String businessPhone;
        private String address;
        /**
         * consumption, distance and star are strings, so any numeric use needs parsing by the
         * caller, and parsing fails on null or non-numeric text.
         */
        private String consumption;
        private String distance;//米
        private String star;
        private String doBusinessStatus;
        private String manjianyunfei;
        private List<ClasssBean> classs;

        public String getBusinessName() {
            return businessName;
        }

        public String getBusinessImg() {
            return businessImg;
        }

        public String getBusinessPhone() {
            return businessPhone;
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

        public String getManjianyunfei() {
            return manjianyunfei;
        }

        public List<ClasssBean> getClasss() {
            return classs;
        }

        /**
         * Each classs entry pairs fenleiid and fenleiname with a check flag. The flag is the only
         * field with a setter, so it holds selection state set by callers and lives only in memory
         * on this object.
         */
        public static class ClasssBean {

            private String fenleiid;
            private String fenleiname;
            private boolean check;

            public String getFenleiid() {
                return fenleiid;
            }

            public String getFenleiname() {
                return fenleiname;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
