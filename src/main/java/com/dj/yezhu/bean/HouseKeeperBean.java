/*
 * Holds one record under data: name, img, phone, buildNumName and motto, all read-only strings.
 * Only data itself has a setter, so a caller can replace or clear the whole record but cannot edit
 * a single field.
 */
package com.dj.yezhu.bean;

/**
 * 我的管家
 */
public class HouseKeeperBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String img;
        private String phone;
        private String buildNumName;
        private String motto;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getPhone() {
            return phone;
        }

        public String getBuildNumName() {
            return buildNumName;
        }

        public String getMotto() {
            return motto;
        }
    }
}
