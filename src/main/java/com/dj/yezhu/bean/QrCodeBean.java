/*
 * Pairs a qrCode string with a nested address holding community, building, unit and house names.
 */
package com.dj.yezhu.bean;

public class QrCodeBean {

    private String qrCode;
    private MemberHouseBean memberHouse;

    public String getQrCode() {
        return qrCode;
    }

    public MemberHouseBean getMemberHouse() {
        return memberHouse;
    }

    /**
     * Shares its simple name with the top-level MemberHouseBean in this package but is a distinct
     * nested type with only four name fields; inside QrCodeBean the simple name refers to this
     * one, as the field above does.
     */
    public static class MemberHouseBean {

        private String communityName;
        private String buildNumName;
        private String unitName;
        private String houseName;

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
    }
}
