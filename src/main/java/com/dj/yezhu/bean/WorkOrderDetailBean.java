/*
 * Holds one detailed record wrapped in a msg, code and data envelope, with no list and no paging:
 * the outer WorkOrderDetailBean refers to a single DataBean made only of String fields. DataBean
 * carries every field name of ReportRecordBean.DatasBean, plus woCancelTime, woIsAppointment and
 * six woFinishImg slots, and here woRepairSource is a String rather than an int. Accessors only
 * store and return values, so any meaning, checking or conversion happens in callers.
 */
package com.dj.yezhu.bean;

/**
 * With no declared constructor it gets Java's public no-argument one, leaving msg and data null
 * and code 0; no equals or hashCode is overridden, so equality is identity.
 */
public class WorkOrderDetailBean {

    private String msg;
    /**
     * An unset code reads 0, the same as a code explicitly set to 0.
     */
    private int code;
    /**
     * Null until setData runs, so getData().getId() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    /**
     * Stores whatever it is given, null included, with no trimming or checks.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, so setters called on the result change this envelope's
     * contents directly.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built as new WorkOrderDetailBean.DataBean() and passed around
     * without the envelope, and it keeps no reference back to it.
     */
    public static class DataBean {

        /**
         * Every field here is a String, so numeric, time and flag values arrive and leave as text,
         * and an unset field is null rather than an empty string.
         */
        private String id;
        private String woCode;
        private String woReceiveTime;
        private String woRelationArea;
        private String woWorkOrderTypeId;
        private String woWorkOrderSetId;
        private String wosName;
        /**
         * Each location level has an id field and a name field set separately; nothing keeps, for
         * example, houseId and houseName consistent when only one is changed.
         */
        private String communityId;
        private String buildNumId;
        private String unitId;
        private String floorId;
        private String houseId;
        private String communityName;
        private String buildNumName;
        private String unitName;
        private String floorName;
        private String houseName;
        private String woAddress;
        /**
         * A String here but an int in ReportRecordBean.DatasBean; moving a value from there needs
         * String.valueOf, and moving it back needs Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String woRepairSource;
        private String woRepairPeople;
        private String woRepairPhone;
        /**
         * Start and end times are independent text values, with no check on format, order or
         * presence.
         */
        private String woRepairTimeStart;
        private String woRepairTimeEnd;
        private String woFinishRemark;
        private String woIsDiscard;
        /**
         * woRepairStatus and woStatus are separate text fields; setting one leaves the other
         * unchanged.
         */
        private String woRepairStatus;
        private String woIsPaid;
        /**
         * Money as text, so callers doing arithmetic have to parse it, and a null or blank value
         * fails the parse.
         */
        private String woMoney;
        private String personName;
        private String createTime;
        private String updateTime;
        private String delFlag;

        /**
         * delFlagMember and delFlag are distinct fields; reading one says nothing about the other.
         */
        private String delFlagMember;
        private String woAllocationUserId;
        private String woDispatchTime;
        private String woDispatchRemark;
        private String woFinishTime;
        private String woStatus;
        private String woPaymentMethod;
        private String woRepairDetail;
        /**
         * woImg1 to woImg3 and woeImg1 to woeImg3 are two separate groups of three slots, and
         * nothing moves values between them.
         */
        private String woImg1;
        private String woImg2;
        private String woImg3;
        private String woMemberId;
        private String woRepairUserId;

        /**
         * woCancelTime and woIsAppointment exist only in this class, not in
         * ReportRecordBean.DatasBean, so a record copied over from the list type leaves them null.
         */
        private String woCancelTime;
        /**
         * A String, not a boolean, so a test on it has to compare text, and null matches nothing.
         */
        private String woIsAppointment;

        // 多张完成图
        private String woFinishImg1;
        /**
         * The finish images occupy six fixed slots, twice the three of woImg and woeImg; an unused
         * slot stays null, and a seventh would need a new field plus a getter and setter.
         */
        private String woFinishImg2;
        private String woFinishImg3;
        private String woFinishImg4;
        private String woFinishImg5;
        private String woFinishImg6;

        /**
         * The woe fields match those in ReportRecordBean.DatasBean by name and type, so values can
         * be copied across one to one with getters and setters.
         */
        private String woeDetail;
        private String woeSpeed;
        private String woeQuality;
        private String woeImg1;
        private String woeImg2;
        private String woeImg3;

        /**
         * Accessors are ordered differently from the fields, starting with later-declared ones;
         * member order has no effect on behavior.
         */
        public String getWoIsAppointment() {
            return woIsAppointment;
        }

        public void setWoIsAppointment(String woIsAppointment) {
            this.woIsAppointment = woIsAppointment;
        }

        public String getWoeDetail() {
            return woeDetail;
        }

        public void setWoeDetail(String woeDetail) {
            this.woeDetail = woeDetail;
        }

        public String getWoeSpeed() {
            return woeSpeed;
        }

        public void setWoeSpeed(String woeSpeed) {
            this.woeSpeed = woeSpeed;
        }

        public String getWoeQuality() {
            return woeQuality;
        }

        public void setWoeQuality(String woeQuality) {
            this.woeQuality = woeQuality;
        }

        public String getWoeImg1() {
            return woeImg1;
        }

        public void setWoeImg1(String woeImg1) {
            this.woeImg1 = woeImg1;
        }

        public String getWoeImg2() {
            return woeImg2;
        }

        public void setWoeImg2(String woeImg2) {
            this.woeImg2 = woeImg2;
        }

        public String getWoeImg3() {
            return woeImg3;
        }

        public void setWoeImg3(String woeImg3) {
            this.woeImg3 = woeImg3;
        }

        /**
         * Returns null for a slot that was never filled, so a caller showing images has to skip
         * null slots rather than assume all six are present.
         */
        public String getWoFinishImg1() {
            return woFinishImg1;
        }

        public void setWoFinishImg1(String woFinishImg1) {
            this.woFinishImg1 = woFinishImg1;
        }

        public String getWoFinishImg2() {
            return woFinishImg2;
        }

        public void setWoFinishImg2(String woFinishImg2) {
            this.woFinishImg2 = woFinishImg2;
        }

        public String getWoFinishImg3() {
            return woFinishImg3;
        }

        public void setWoFinishImg3(String woFinishImg3) {
            this.woFinishImg3 = woFinishImg3;
        }

        public String getWoFinishImg4() {
            return woFinishImg4;
        }

        public void setWoFinishImg4(String woFinishImg4) {
            this.woFinishImg4 = woFinishImg4;
        }

        public String getWoFinishImg5() {
            return woFinishImg5;
        }

        public void setWoFinishImg5(String woFinishImg5) {
            this.woFinishImg5 = woFinishImg5;
        }

        public String getWoFinishImg6() {
            return woFinishImg6;
        }

        public void setWoFinishImg6(String woFinishImg6) {
            this.woFinishImg6 = woFinishImg6;
        }

        public String getWoCancelTime() {
            return woCancelTime;
        }

        public void setWoCancelTime(String woCancelTime) {
            this.woCancelTime = woCancelTime;
        }

        /**
         * Returns the raw time text; comparing two of these with compareTo orders them as text,
         * which matches time order only if both share one fixed-width format.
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

        /**
         * Returns null on a fresh DataBean, so using it as a map key or request parameter needs a
         * null check first.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWoCode() {
            return woCode;
        }

        public void setWoCode(String woCode) {
            this.woCode = woCode;
        }

        public String getWoRelationArea() {
            return woRelationArea;
        }

        public void setWoRelationArea(String woRelationArea) {
            this.woRelationArea = woRelationArea;
        }

        public String getWoWorkOrderTypeId() {
            return woWorkOrderTypeId;
        }

        public void setWoWorkOrderTypeId(String woWorkOrderTypeId) {
            this.woWorkOrderTypeId = woWorkOrderTypeId;
        }

        public String getWoWorkOrderSetId() {
            return woWorkOrderSetId;
        }

        public void setWoWorkOrderSetId(String woWorkOrderSetId) {
            this.woWorkOrderSetId = woWorkOrderSetId;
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

        public String getFloorId() {
            return floorId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getBuildNumName() {
            return buildNumName;
        }

        public void setBuildNumName(String buildNumName) {
            this.buildNumName = buildNumName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getWoAddress() {
            return woAddress;
        }

        public void setWoAddress(String woAddress) {
            this.woAddress = woAddress;
        }

        public String getWoRepairDetail() {
            return woRepairDetail;
        }

        public void setWoRepairDetail(String woRepairDetail) {
            this.woRepairDetail = woRepairDetail;
        }

        public String getWoImg1() {
            return woImg1;
        }

        public void setWoImg1(String woImg1) {
            this.woImg1 = woImg1;
        }

        public String getWoImg2() {
            return woImg2;
        }

        public void setWoImg2(String woImg2) {
            this.woImg2 = woImg2;
        }

        public String getWoImg3() {
            return woImg3;
        }

        public void setWoImg3(String woImg3) {
            this.woImg3 = woImg3;
        }

        /**
         * Returns the text as stored, so unlike getWoRepairSource in ReportRecordBean.DatasBean,
         * an unset value gives null rather than 0.
         */
        public String getWoRepairSource() {
            return woRepairSource;
        }

        public void setWoRepairSource(String woRepairSource) {
            this.woRepairSource = woRepairSource;
        }

        public String getWoMemberId() {
            return woMemberId;
        }

        public void setWoMemberId(String woMemberId) {
            this.woMemberId = woMemberId;
        }

        public String getWoRepairPeople() {
            return woRepairPeople;
        }

        public void setWoRepairPeople(String woRepairPeople) {
            this.woRepairPeople = woRepairPeople;
        }

        public String getWoRepairPhone() {
            return woRepairPhone;
        }

        public void setWoRepairPhone(String woRepairPhone) {
            this.woRepairPhone = woRepairPhone;
        }

        public String getWoRepairTimeStart() {
            return woRepairTimeStart;
        }

        public void setWoRepairTimeStart(String woRepairTimeStart) {
            this.woRepairTimeStart = woRepairTimeStart;
        }

        public String getWoRepairTimeEnd() {
            return woRepairTimeEnd;
        }

        public void setWoRepairTimeEnd(String woRepairTimeEnd) {
            this.woRepairTimeEnd = woRepairTimeEnd;
        }

        public String getWoAllocationUserId() {
            return woAllocationUserId;
        }

        public void setWoAllocationUserId(String woAllocationUserId) {
            this.woAllocationUserId = woAllocationUserId;
        }

        public String getWoRepairUserId() {
            return woRepairUserId;
        }

        public void setWoRepairUserId(String woRepairUserId) {
            this.woRepairUserId = woRepairUserId;
        }

        public String getWoDispatchTime() {
            return woDispatchTime;
        }

        public void setWoDispatchTime(String woDispatchTime) {
            this.woDispatchTime = woDispatchTime;
        }

        public String getWoDispatchRemark() {
            return woDispatchRemark;
        }

        public void setWoDispatchRemark(String woDispatchRemark) {
            this.woDispatchRemark = woDispatchRemark;
        }

        /**
         * Returns null when unset, so calling equals on the result throws NullPointerException;
         * putting the expected text on the left of equals avoids that.
         */
        public String getWoIsDiscard() {
            return woIsDiscard;
        }

        public void setWoIsDiscard(String woIsDiscard) {
            this.woIsDiscard = woIsDiscard;
        }

        public String getWoRepairStatus() {
            return woRepairStatus;
        }

        public void setWoRepairStatus(String woRepairStatus) {
            this.woRepairStatus = woRepairStatus;
        }

        public String getWoIsPaid() {
            return woIsPaid;
        }

        public void setWoIsPaid(String woIsPaid) {
            this.woIsPaid = woIsPaid;
        }

        public String getWoFinishTime() {
            return woFinishTime;
        }

        public void setWoFinishTime(String woFinishTime) {
            this.woFinishTime = woFinishTime;
        }

        public String getWoFinishRemark() {
            return woFinishRemark;
        }

        public void setWoFinishRemark(String woFinishRemark) {
            this.woFinishRemark = woFinishRemark;
        }

        public String getWoStatus() {
            return woStatus;
        }

        public void setWoStatus(String woStatus) {
            this.woStatus = woStatus;
        }

        public String getWoMoney() {
            return woMoney;
        }

        public void setWoMoney(String woMoney) {
            this.woMoney = woMoney;
        }

        public String getWoPaymentMethod() {
            return woPaymentMethod;
        }

        public void setWoPaymentMethod(String woPaymentMethod) {
            this.woPaymentMethod = woPaymentMethod;
        }

        public String getDelFlagMember() {
            return delFlagMember;
        }

        public void setDelFlagMember(String delFlagMember) {
            this.delFlagMember = delFlagMember;
        }

        public String getWoReceiveTime() {
            return woReceiveTime;
        }

        public void setWoReceiveTime(String woReceiveTime) {
            this.woReceiveTime = woReceiveTime;
        }

        public String getWosName() {
            return wosName;
        }

        public void setWosName(String wosName) {
            this.wosName = wosName;
        }

        /**
         * Last accessor pair of DataBean; because every field is private, a field added to the
         * class needs its own getter and setter like these to be reachable.
         */
        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }
    }
}
