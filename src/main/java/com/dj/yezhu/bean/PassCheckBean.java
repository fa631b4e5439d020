/*
 * Describes one guest pass under data: the guest's name, sex and phone, an isFace flag, the
 * address as community, building, unit and house names, a visit window as start and end strings, a
 * visit type and a qrCode string. Every field is a string with only a getter, so the record is
 * read as loaded.
 */
package com.dj.yezhu.bean;

public class PassCheckBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String guestName;
        private String guestSex;
        private String guestPhone;
        private String isFace;
        private String communityName;
        private String buildNumName;
        private String unitName;
        private String houseName;
        /**
         * Start and end are separate strings; nothing here parses them or checks that the start
         * comes before the end.
         */
        private String visitDateStart;
        private String visitDateEnd;
        private String visitType;
        private String qrCode;

        public String getGuestName() {
            return guestName;
        }

        public String getGuestSex() {
            return guestSex;
        }

        public String getGuestPhone() {
            return guestPhone;
        }

        public String getIsFace() {
            return isFace;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getBuildNumName() {
            return buildNumName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getVisitDateStart() {
            return visitDateStart;
        }

        public String getVisitDateEnd() {
            return visitDateEnd;
        }

        public String getVisitType() {
            return visitType;
        }

        public String getQrCode() {
            return qrCode;
        }
    }
}
