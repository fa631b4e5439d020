/*
 * Read-only profile of the signed-in member with two extra top-level values. Inside MemberBean
 * only faceImg, jifenPrice, currentHouse and currentHouseStatus have setters, so those four can be
 * changed locally after loading while the rest stay as received.
 */
package com.dj.yezhu.bean;

/**
 * 获取用户信息: the signed-in member, plus jifenPrice and hasMsg beside it.
 */
public class InfoBean {

    private MemberBean member;
    /**
     * The outer jifenPrice and the member's own jifenPrice are separate fields, and nothing copies
     * one into the other, so a caller must know which one was filled before reading it.
     */
    private String jifenPrice;
    /**
     * A primitive boolean, so it reads false when absent rather than null.
     */
    private boolean hasMsg;

    public MemberBean getMember() {
        return member;
    }

    public String getJifenPrice() {
        return jifenPrice;
    }

    public boolean isHasMsg() {
        return hasMsg;
    }

    public static class MemberBean {

        private String id;
        private String username;
        private String memberName;
        private String memberPhone;
        private String img;
        /**
         * idCard and the two idcard image fields are plain strings returned exactly as held; this
         * class neither masks nor checks them.
         */
        private String idCard;
        private String idcardZhengimg;
        private String idcardFanimg;
        private String faceImg;
        private String memberPoints;
        private String jifenPrice;
        /**
         * currentCommunityId has no setter while currentHouse and currentHouseStatus do, so
         * changing the current house here leaves the community id unchanged.
         */
        private String currentCommunityId;
        private String currentHouse;
        private String currentHouseStatus;
        /**
         * The three hasMsg* fields are strings, unlike the outer boolean hasMsg, so compare them
         * as text.
         */
        private String hasMsgGg;
        private String hasMsgTsby;
        private String hasMsgWj;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public String getImg() {
            return img;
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

        public void setFaceImg(String faceImg) {
            this.faceImg = faceImg;
        }

        public String getMemberPoints() {
            return memberPoints;
        }

        public String getJifenPrice() {
            return jifenPrice;
        }

        public void setJifenPrice(String jifenPrice) {
            this.jifenPrice = jifenPrice;
        }

        public String getCurrentCommunityId() {
            return currentCommunityId;
        }

        public String getCurrentHouse() {
            return currentHouse;
        }

        public void setCurrentHouse(String currentHouse) {
            this.currentHouse = currentHouse;
        }

        public String getCurrentHouseStatus() {
            return currentHouseStatus;
        }

        public void setCurrentHouseStatus(String currentHouseStatus) {
            this.currentHouseStatus = currentHouseStatus;
        }

        public String getHasMsgGg() {
            return hasMsgGg;
        }

        public String getHasMsgTsby() {
            return hasMsgTsby;
        }

        public String getHasMsgWj() {
            return hasMsgWj;
        }
    }
}
