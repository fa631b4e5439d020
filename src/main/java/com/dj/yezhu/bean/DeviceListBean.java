/*
 * Holds a message, a numeric code and a list of device records, one DataBean per device. Every
 * field is private with a matching getter and setter, and nothing is computed or checked. A field
 * that is never set stays null, or 0 for code. Times, IP, port and statuses are all strings, so
 * any parsing is left to callers. DeviceListBean2 keeps the same per-device fields, wrapped one
 * level deeper.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 设备
 */

public class DeviceListBean {

    private String msg;
    /**
     * Defaults to 0 when never set. No code value is given a meaning in this class.
     */
    private int code;
    /**
     * Null until set. Callers should check before iterating, since an empty list and a missing
     * list are different states.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One device record. All fields are strings whose only default is null.
     */
    public static class DataBean {

        /**
         * Creation and update times are kept as raw text, with no format enforced here.
         */
        private String createTime;
        private String updateTime;
        /**
         * Kept as text. This class does not filter records on it.
         */
        private String delFlag;
        private String id;
        private String eqType;
        private String eqCode;
        private String eqNumber;
        private String eqName;
        /**
         * eqLink and eqLink1 to eqLink4 are five independent slots. Nothing relates their values.
         */
        private String eqLink;
        private String eqStatus;
        /**
         * The id fields and the name fields (communityName, buildName, unitName) are separate
         * strings. Nothing keeps each id and its name in step.
         */
        private String communityId;
        private String buildNumId;
        private String unitId;
        private String buildName;
        private String unitName;
        private String eqIp;
        /**
         * The port is a string, so it needs parsing before any numeric use.
         */
        private String eqPort;
        private String eqLink1;
        private String eqLink2;
        private String eqLink3;
        private String eqLink4;
        /**
         * status is a different field from eqStatus, and both are free text.
         */
        private String status;
        private String peizhiid;
        private String fenpeitime;
        private String eqNumberOther;
        private String communityName;
        private String cameraType;

        /**
         * The accessors below only read or write their field, with no copying or validation.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEqType() {
            return eqType;
        }

        public void setEqType(String eqType) {
            this.eqType = eqType;
        }

        public String getEqCode() {
            return eqCode;
        }

        public void setEqCode(String eqCode) {
            this.eqCode = eqCode;
        }

        public String getEqNumber() {
            return eqNumber;
        }

        public void setEqNumber(String eqNumber) {
            this.eqNumber = eqNumber;
        }

        public String getEqName() {
            return eqName;
        }

        public void setEqName(String eqName) {
            this.eqName = eqName;
        }

        public String getEqLink() {
            return eqLink;
        }

        public void setEqLink(String eqLink) {
            this.eqLink = eqLink;
        }

        public String getEqStatus() {
            return eqStatus;
        }

        public void setEqStatus(String eqStatus) {
            this.eqStatus = eqStatus;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getBuildNumId() {
            return buildNumId;
        }

        public void setBuildNumId(String buildNumId) {
            this.buildNumId = buildNumId;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getEqIp() {
            return eqIp;
        }

        public void setEqIp(String eqIp) {
            this.eqIp = eqIp;
        }

        public String getEqPort() {
            return eqPort;
        }

        public void setEqPort(String eqPort) {
            this.eqPort = eqPort;
        }

        public String getEqLink1() {
            return eqLink1;
        }

        public void setEqLink1(String eqLink1) {
            this.eqLink1 = eqLink1;
        }

        public String getEqLink2() {
            return eqLink2;
        }

        public void setEqLink2(String eqLink2) {
            this.eqLink2 = eqLink2;
        }

        public String getEqLink3() {
            return eqLink3;
        }

        public void setEqLink3(String eqLink3) {
            this.eqLink3 = eqLink3;
        }

        public String getEqLink4() {
            return eqLink4;
        }

        public void setEqLink4(String eqLink4) {
            this.eqLink4 = eqLink4;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPeizhiid() {
            return peizhiid;
        }

        public void setPeizhiid(String peizhiid) {
            this.peizhiid = peizhiid;
        }

        public String getFenpeitime() {
            return fenpeitime;
        }

        public void setFenpeitime(String fenpeitime) {
            this.fenpeitime = fenpeitime;
        }

        public String getEqNumberOther() {
            return eqNumberOther;
        }

        public void setEqNumberOther(String eqNumberOther) {
            this.eqNumberOther = eqNumberOther;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getCameraType() {
            return cameraType;
        }

        public void setCameraType(String cameraType) {
            this.cameraType = cameraType;
        }
    }
}
