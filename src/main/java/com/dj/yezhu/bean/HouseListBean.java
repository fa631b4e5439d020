/*
 * Read-only list of houses. Each entry carries the full chain of ids and names from community
 * through building, unit and floor to house, plus the review status, member name and member
 * status. All thirteen fields are strings with getters only, so flags must be compared as text,
 * e.g. "1".equals(getCheckstatus()), which also avoids a NullPointerException when the field is
 * absent.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 我的房屋；checkstatus 为 "1" 表示审核通过，memberStatus 为 "1" 表示业主。
 */
public class HouseListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String communityId;
        private String communityName;
        private String buildNumId;
        private String buildNumName;
        private String unitId;
        private String unitName;
        /**
         * Unlike FloorBean, each entry here also carries a floor id and name, so copying an entry
         * into a FloorBean drops the floor level.
         */
        private String floorId;
        private String floorName;
        private String houseId;
        private String houseName;
        private String checkstatus;
        private String memberName;
        private String memberStatus;

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getBuildNumId() {
            return buildNumId;
        }

        public String getBuildNumName() {
            return buildNumName;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getCheckstatus() {
            return checkstatus;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberStatus() {
            return memberStatus;
        }
    }
}
