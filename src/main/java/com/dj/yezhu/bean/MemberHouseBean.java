/*
 * Holds a list of member records for one house, each pairing a member's name, phone, label,
 * identity data and images with the community, building, unit and house that place the house. Only
 * DataBean is Serializable, so a single record can go where serialization is required while the
 * outer list wrapper cannot. faceImg is the one field with a setter, so it is the only value other
 * code can change after loading.
 */
package com.dj.yezhu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The members of one house.
 */
public class MemberHouseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String memberId;
        private String memberName;
        private String memberPhone;
        private String memberLabel;
        private String checkSide;
        /**
         * Held as a String, so the listed status codes must be compared as text, not as numbers.
         */
        private String checkstatus;//审核状态  0申请中  1同意  2拒绝
        private String idCard;
        private String idcardZhengimg;
        private String idcardFanimg;
        private String faceImg;
        private String tenantForever;
        private String tenantTime;
        /**
         * From here each level of the address comes as an id and name pair, from community down to
         * house; nothing checks that an id matches its name.
         */
        private String communityId;
        private String communityName;
        private String buildNumId;
        private String buildNumName;
        private String unitId;
        private String unitName;
        private String houseId;
        private String houseName;

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public String getMemberLabel() {
            return memberLabel;
        }

        public String getCheckSide() {
            return checkSide;
        }

        public String getCheckstatus() {
            return checkstatus;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdcardZhengimg() {
            return idcardZhengimg;
        }

        public String getIdcardFanimg() {
            return idcardFanimg;
        }

        public String getFaceImg() {
            return faceImg;
        }

        /**
         * Overwrites the loaded value in place; every holder of the same DataBean sees the new
         * image value.
         */
        public void setFaceImg(String faceImg) {
            this.faceImg = faceImg;
        }

        public String getTenantForever() {
            return tenantForever;
        }

        public String getTenantTime() {
            return tenantTime;
        }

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

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }
    }
}
