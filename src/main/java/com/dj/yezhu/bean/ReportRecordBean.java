/*
 * Holds a paged list of records in three nested levels. The outer ReportRecordBean carries msg,
 * code and a DataBean; DataBean carries the paging numbers and a list of DatasBean; each DatasBean
 * is one flat record of String fields plus one int. No method computes, checks or converts
 * anything: each getter returns the field as stored and each setter overwrites it. A reader
 * reaches a record by calling getData(), then getDatas(), then indexing the list, and each step
 * can give null when its setter was never called.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and a new instance has
 * msg and data null and code 0 until setters run. No equals, hashCode or toString is overridden,
 * so two instances with identical values are unequal under equals and hash by identity.
 */
public class ReportRecordBean {

    private String msg;
    /**
     * Being an int, code reads 0 both when it was set to 0 and when it was never set, so this
     * field alone can't tell those cases apart.
     */
    private int code;
    /**
     * Null until setData is called, so getData().getDatas() on a fresh instance throws
     * NullPointerException; callers that chain through it need to check this first.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    /**
     * Stores the argument unchanged, null or empty string included; nothing trims or validates it.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created with new ReportRecordBean.DataBean() without an outer
     * instance, and it holds no link back to the ReportRecordBean that refers to it.
     */
    public static class DataBean {

        /**
         * Kept as a String while the other paging values are int, so summing or comparing it with
         * pageSize or pages needs an explicit parse such as Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String totalCount;
        /**
         * pageSize, pageNum and pages are independent ints that default to 0, and nothing derives
         * pages from totalCount and pageSize: with totalCount "25" and pageSize 10, pages stays
         * whatever was set, or 0 if unset, rather than becoming 3.
         */
        private int pageSize;
        private int pageNum;
        private int pages;
        /**
         * Null until setDatas runs, so an empty list and a null list are different states; no code
         * here ties the size of this list to pageSize or totalCount.
         */
        private List<DatasBean> datas;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing through the
         * result changes this bean's contents.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Keeps a reference to the caller's list, so later changes the caller makes to that list
         * show up through getDatas().
         */
        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Also static nested, and like the outer classes it overrides no equals, so a list of
         * these can hold duplicate records, and contains() or remove(Object) match entries only by
         * identity.
         */
        public static class DatasBean {

            /**
             * Times are kept as raw Strings with no parsing, so their format is whatever the
             * setter received, and sorting them with compareTo gives text order, which matches
             * time order only when all share one fixed-width format.
             */
            private String createTime;
            private String updateTime;
            /**
             * delFlag and the other flag-like fields such as woIsDiscard, woIsPaid and
             * delFlagMember are Strings, not booleans, so a check has to compare text, and a null
             * value matches no expected text.
             */
            private String delFlag;
            private String id;
            private String woCode;
            private String woRelationArea;
            private String woWorkOrderTypeId;
            private String woWorkOrderSetId;
            private String communityId;
            /**
             * The id fields here and the name fields below are separate per level, for example
             * unitId and unitName; setting one leaves the other unchanged, so a caller that
             * changes an id has to set the matching name itself.
             */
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
            private String woRepairDetail;
            /**
             * Images sit in three fixed slots rather than a list, so a fourth image has no place
             * without a new field and accessors, and unused slots stay null.
             */
            private String woImg1;
            private String woImg2;
            private String woImg3;
            /**
             * The only int in this record, so an unset value reads 0; in
             * WorkOrderDetailBean.DataBean the same-named field is a String, so copying between
             * the two needs String.valueOf one way and a parse the other.
             */
            private int woRepairSource;
            private String woMemberId;
            private String woRepairPeople;
            private String woRepairPhone;
            /**
             * Start and end are separate Strings, and nothing checks that the end follows the
             * start or that both are present.
             */
            private String woRepairTimeStart;
            private String woRepairTimeEnd;
            private String woAllocationUserId;
            private String woRepairUserId;
            private String woDispatchTime;
            private String woDispatchRemark;
            private String woIsDiscard;
            private String woRepairStatus;
            private String woIsPaid;
            private String woFinishTime;
            private String woFinishRemark;
            private String woStatus;
            /**
             * Held as a String, so any arithmetic needs a parse; new java.math.BigDecimal(woMoney)
             * keeps decimal text exact, while Double.parseDouble can round it.
             */
            private String woMoney;
            private String woPaymentMethod;
            private String delFlagMember;
            private String woReceiveTime;
            private String wosName;
            private String personName;

            /**
             * These six fields are declared after the others while their accessors come first
             * below; the order of members has no effect on behavior.
             */
            private String woeDetail;
            private String woeSpeed;
            private String woeQuality;
            private String woeImg1;
            private String woeImg2;
            private String woeImg3;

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
             * Returns 0 for a record whose source was never set, the same as an explicit 0.
             */
            public int getWoRepairSource() {
                return woRepairSource;
            }

            public void setWoRepairSource(int woRepairSource) {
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

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }
        }
    }
}
