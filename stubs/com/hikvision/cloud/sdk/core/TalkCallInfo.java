// Stand-in for the Hikvision cloud SDK's intercom call info: the fields of a call signal.
package com.hikvision.cloud.sdk.core;

public class TalkCallInfo {

    private String deviceSerial;
    private String roomNum;
    private String periodNumber;
    private String buildingNumber;
    private String unitNumber;
    private String floorNumber;
    private String devIndex;
    private String unitType;

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setPeriodNumber(String periodNumber) {
        this.periodNumber = periodNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setDevIndex(String devIndex) {
        this.devIndex = devIndex;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getRoomNum() {
        return roomNum;
    }
}
