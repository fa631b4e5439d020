/*
 * Holds a message, a numeric code and one DataBean that pairs a type string with a list of
 * DataBeanX device records. DataBeanX has the same device fields as DeviceListBean.DataBean. The
 * two are still separate classes, so moving a record between them means copying each field.
 * Reaching a device takes two steps, getData() and then getData() on the inner object, and either
 * step can return null. All members are plain getters and setters with no checks.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 设备
 */

public class DeviceListBean2 {

    private String msg;
    /**
     * Defaults to 0 when never set.
     */
    private int code;
    /**
     * A single object, not a list. The device list sits inside it.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups a type label with the devices under it. The type string is not checked against the
     * devices' own eqType values.
     */
    public static class DataBean {

        private String type;
        /**
         * Null until set. Callers should test for null as well as for an empty list.
         */
        private List<DataBeanX> data;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show through getData.
         */
        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * Device record whose field names and types match DeviceListBean.DataBean one for one.
         * Code mapping one class onto the other relies on that match.
         */
        public static class DataBeanX {

            /**
             * Both times are raw text, with no format checked here.
             */
            private String createTime;
            private String updateTime;
            private String delFlag;
            private String id;
            private String eqType;
            private String eqCode;
            private String eqNumber;
            private String eqName;
            /**
             * eqLink and eqLink1 to eqLink4 are five independent string slots.
             */
            private String eqLink;
            private String eqStatus;
            private String communityId;
            private String buildNumId;
            private String unitId;
            private String buildName;
            private String unitName;
            /**
             * IP and port are both strings. The port must be parsed before numeric use.
             */
            private String eqIp;
            private String eqPort;
            private String eqLink1;
            private String eqLink2;
            private String eqLink3;
            private String eqLink4;
            /**
             * status is distinct from eqStatus, and both are free text.
             */
            private String status;
            /**
             * peizhiid and fenpeitime are plain strings like the rest, with no parsing here.
             */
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

            /**
             * Returns null if cameraType was never set.
             */
            public String getCameraType() {
                return cameraType;
            }

            public void setCameraType(String cameraType) {
                this.cameraType = cameraType;
            }
        }
    }
}
