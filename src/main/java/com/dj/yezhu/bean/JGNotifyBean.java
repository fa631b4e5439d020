/*
 * Carries one notification's fields as strings, among them call, command, device, channel, person
 * and authorization values, plus a nested object with room address parts. No constructor or setter
 * assigns any field, so values can enter only through reflection or deserialization, and other
 * code can read them but not change them; a field that was not supplied reads as null.
 */
package com.dj.yezhu.bean;

/**
 * A push message; messageId holds the escaped JSON of the inner message.
 */
public class JGNotifyBean {

    private String messageId;
    private String type;
    private String id;
    private String callNo;
    private String cmdType;
    private String authorization;
    private String deviceSerial;
    private String channelNo;
    private String personId;
    private String deviceId;
    /**
     * Null when not supplied, so check it before reading any address part.
     */
    private HaiKangDataVOBean haiKangDataVO;

    public String getMessageId() {
        return messageId;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getCallNo() {
        return callNo;
    }

    public String getCmdType() {
        return cmdType;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getPersonId() {
        return personId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public HaiKangDataVOBean getHaiKangDataVO() {
        return haiKangDataVO;
    }

    /**
     * Static, so it can be created without an enclosing JGNotifyBean; every part, floorNumber
     * included, is a string and needs parsing before any numeric use.
     */
    public static class HaiKangDataVOBean {

        private String roomNumber;
        private String periodNumber;
        private String buildingNumber;
        private String unitNumber;
        private String floorNumber;
        private String unitType;

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getPeriodNumber() {
            return periodNumber;
        }

        public String getBuildingNumber() {
            return buildingNumber;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public String getFloorNumber() {
            return floorNumber;
        }

        public String getUnitType() {
            return unitType;
        }
    }
}
