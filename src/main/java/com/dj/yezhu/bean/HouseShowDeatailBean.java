/*
 * Holds one property-detail reply as nested plain objects: an int code, a msg string, and a data
 * holder that groups one FangchanBean with two lists of HuxingBean and GuwenBean entries. The
 * classes only store and return values: none parses, validates, copies or defaults anything, so
 * each reference field stays null and code stays 0 until a setter runs. Setters can be called in
 * any order because no field depends on another. Almost every value is a String, even prices,
 * coordinates and counts, so any arithmetic or ordering is left to the caller.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * equals and hashCode are not overridden, so two instances holding identical values compare
 * unequal, and both stay in a HashSet.
 */
public class HouseShowDeatailBean {

    /**
     * Primitive int, so an unset code reads as 0 rather than null; this field alone cannot tell an
     * explicit 0 from a missing one.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; a chain such as getData().getFangchan() needs a null check at each
     * level, since nothing here supplies an empty default.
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created with new HouseShowDeatailBean.DataBean() without
     * an outer instance.
     */
    public static class DataBean {

        private FangchanBean fangchan;
        /**
         * Lists are stored by reference: setHuxing keeps the caller's list, and later changes made
         * through that list show up here.
         */
        private List<HuxingBean> huxing;
        private List<GuwenBean> guwen;

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the result changes
         * this bean; the result is null if setGuwen was never called.
         */
        public List<GuwenBean> getGuwen() {
            return guwen;
        }

        public void setGuwen(List<GuwenBean> guwen) {
            this.guwen = guwen;
        }

        public FangchanBean getFangchan() {
            return fangchan;
        }

        public void setFangchan(FangchanBean fangchan) {
            this.fangchan = fangchan;
        }

        public List<HuxingBean> getHuxing() {
            return huxing;
        }

        public void setHuxing(List<HuxingBean> huxing) {
            this.huxing = huxing;
        }

        /**
         * Each entry carries its own buildingManageId, and nothing here checks that it matches the
         * FangchanBean id held next to it in the same DataBean.
         */
        public static class HuxingBean {

            private String id;
            private String buildingManageId;
            private String houseTypeImg;
            private String houseTypeDescribe;
            /**
             * Kept as a String, so any ordering by it is textual: with compareTo, "10" sorts
             * before "9". The huxing list keeps whatever order it was set in.
             */
            private String index;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBuildingManageId() {
                return buildingManageId;
            }

            public void setBuildingManageId(String buildingManageId) {
                this.buildingManageId = buildingManageId;
            }

            public String getHouseTypeImg() {
                return houseTypeImg;
            }

            public void setHouseTypeImg(String houseTypeImg) {
                this.houseTypeImg = houseTypeImg;
            }

            public String getHouseTypeDescribe() {
                return houseTypeDescribe;
            }

            public void setHouseTypeDescribe(String houseTypeDescribe) {
                this.houseTypeDescribe = houseTypeDescribe;
            }

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }
        }

        /**
         * Shares id and buildingManageId with HuxingBean but has no common base type, so code
         * handling both must treat them separately.
         */
        public static class GuwenBean {

            private String id;
            private String buildingManageId;
            private String faceImg;
            private String adviserName;
            /**
             * Free text; no format or digit check is applied to it.
             */
            private String adviserPhone;
            private String adviserIntroduce;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBuildingManageId() {
                return buildingManageId;
            }

            public void setBuildingManageId(String buildingManageId) {
                this.buildingManageId = buildingManageId;
            }

            public String getFaceImg() {
                return faceImg;
            }

            public void setFaceImg(String faceImg) {
                this.faceImg = faceImg;
            }

            public String getAdviserName() {
                return adviserName;
            }

            public void setAdviserName(String adviserName) {
                this.adviserName = adviserName;
            }

            public String getAdviserPhone() {
                return adviserPhone;
            }

            public void setAdviserPhone(String adviserPhone) {
                this.adviserPhone = adviserPhone;
            }

            public String getAdviserIntroduce() {
                return adviserIntroduce;
            }

            public void setAdviserIntroduce(String adviserIntroduce) {
                this.adviserIntroduce = adviserIntroduce;
            }
        }

        /**
         * Flat record of one building's attributes; every field is a String, and none is computed
         * from another.
         */
        public static class FangchanBean {

            private String fristImg;
            private String buildingName;
            /**
             * Price fields are text, so a value such as "12000" must be parsed by the caller, and
             * a blank or non-numeric value passes through unchanged.
             */
            private String buildingPrice;
            private String buildingInfoPrice;
            //轮播图
            private String rotationMapImg;
            /**
             * Sits beside rotationMapImg with no link between the two: setting one leaves the
             * other as it was, and nothing here splits either into separate entries.
             */
            private String rotationMapImgs;
            private String buildingVideo;

            //装扮状态id
            private String decorationStatusId;
            //物业标签id
            private String propertyLabelId;
            /**
             * buildingYears, buildingRegion and buildingAddress carry no format rule and are
             * returned exactly as set.
             */
            private String buildingYears;
            private String buildingRegion;
            private String buildingAddress;
            /**
             * salesStatus accepts any text, so a comparison against it must match the exact
             * string, case included.
             */
            private String salesStatus;//在售状态
            private String salesAddress;//销售地址
            //建筑类型ID
            private String typeOfBuildingId;
            /**
             * Dates are held as text with no parsing, so comparing two of them with compareTo
             * follows date order only if both use the same fixed-width layout.
             */
            private String openingTime;//开盘时间
            private String deliverHouseTime;//交房时间
            /**
             * Area values and plotRatio are text, so any unit or decimal separator in them is kept
             * as set.
             */
            private String plannedArea;//规划占地面积
            private String builtUpArea;//建筑面积

            private String plotRatio;//容积率
            private String numberCars;//停车位
            private String plannedHouseNum;//规划户数
            private String propertyCompany;//物业公司
            private String buildingDevelopers;//开发商
            private String buildingDescribe;//建筑描述
            private String id;
            /**
             * Coordinates are Strings, so Double.parseDouble is needed before any distance or map
             * math, and that call throws NumberFormatException on an empty or malformed value.
             */
            private String lat;
            private String lng;
            private String lv;
            /**
             * Holds a single String with no parsing here; any structure inside it is left to the
             * caller.
             */
            private String jsonStr;

            /**
             * Name-valued counterparts to decorationStatusId, propertyLabelId and
             * typeOfBuildingId; the bean does not keep each pair consistent, so updating an id
             * leaves its matching name untouched.
             */
            private String decorationStatus;
            private String propertyLabel;
            private String typeOfBuilding;
            /**
             * A single String despite the plural name, separate from the typed huxing list in
             * DataBean; nothing here converts between the two.
             */
            private String hbuildingManageHouseTypeList;

            public String getFristImg() {
                return fristImg;
            }

            public void setFristImg(String fristImg) {
                this.fristImg = fristImg;
            }


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public String getBuildingPrice() {
                return buildingPrice;
            }

            public void setBuildingPrice(String buildingPrice) {
                this.buildingPrice = buildingPrice;
            }

            public String getBuildingInfoPrice() {
                return buildingInfoPrice;
            }

            public void setBuildingInfoPrice(String buildingInfoPrice) {
                this.buildingInfoPrice = buildingInfoPrice;
            }

            public String getSalesStatus() {
                return salesStatus;
            }

            public void setSalesStatus(String salesStatus) {
                this.salesStatus = salesStatus;
            }

            public String getBuildingAddress() {
                return buildingAddress;
            }

            public void setBuildingAddress(String buildingAddress) {
                this.buildingAddress = buildingAddress;
            }

            public String getSalesAddress() {
                return salesAddress;
            }

            public void setSalesAddress(String salesAddress) {
                this.salesAddress = salesAddress;
            }

            public String getTypeOfBuildingId() {
                return typeOfBuildingId;
            }

            public void setTypeOfBuildingId(String typeOfBuildingId) {
                this.typeOfBuildingId = typeOfBuildingId;
            }

            public String getPlannedArea() {
                return plannedArea;
            }

            public void setPlannedArea(String plannedArea) {
                this.plannedArea = plannedArea;
            }

            public String getBuiltUpArea() {
                return builtUpArea;
            }

            public void setBuiltUpArea(String builtUpArea) {
                this.builtUpArea = builtUpArea;
            }

            public String getPlotRatio() {
                return plotRatio;
            }

            public void setPlotRatio(String plotRatio) {
                this.plotRatio = plotRatio;
            }

            public String getNumberCars() {
                return numberCars;
            }

            public void setNumberCars(String numberCars) {
                this.numberCars = numberCars;
            }

            public String getPlannedHouseNum() {
                return plannedHouseNum;
            }

            public void setPlannedHouseNum(String plannedHouseNum) {
                this.plannedHouseNum = plannedHouseNum;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getRotationMapImgs() {
                return rotationMapImgs;
            }

            public void setRotationMapImgs(String rotationMapImgs) {
                this.rotationMapImgs = rotationMapImgs;
            }

            public String getLv() {
                return lv;
            }

            public void setLv(String lv) {
                this.lv = lv;
            }

            public String getBuildingRegion() {
                return buildingRegion;
            }

            public void setBuildingRegion(String buildingRegion) {
                this.buildingRegion = buildingRegion;
            }

            public String getOpeningTime() {
                return openingTime;
            }

            public void setOpeningTime(String openingTime) {
                this.openingTime = openingTime;
            }

            public String getDeliverHouseTime() {
                return deliverHouseTime;
            }

            public void setDeliverHouseTime(String deliverHouseTime) {
                this.deliverHouseTime = deliverHouseTime;
            }

            public String getDecorationStatusId() {
                return decorationStatusId;
            }

            public void setDecorationStatusId(String decorationStatusId) {
                this.decorationStatusId = decorationStatusId;
            }

            public String getPropertyLabelId() {
                return propertyLabelId;
            }

            public void setPropertyLabelId(String propertyLabelId) {
                this.propertyLabelId = propertyLabelId;
            }

            public String getBuildingYears() {
                return buildingYears;
            }

            public void setBuildingYears(String buildingYears) {
                this.buildingYears = buildingYears;
            }

            public String getPropertyCompany() {
                return propertyCompany;
            }

            public void setPropertyCompany(String propertyCompany) {
                this.propertyCompany = propertyCompany;
            }

            public String getBuildingDevelopers() {
                return buildingDevelopers;
            }

            public void setBuildingDevelopers(String buildingDevelopers) {
                this.buildingDevelopers = buildingDevelopers;
            }

            public String getBuildingDescribe() {
                return buildingDescribe;
            }

            public void setBuildingDescribe(String buildingDescribe) {
                this.buildingDescribe = buildingDescribe;
            }

            public String getRotationMapImg() {
                return rotationMapImg;
            }

            public void setRotationMapImg(String rotationMapImg) {
                this.rotationMapImg = rotationMapImg;
            }

            public String getBuildingVideo() {
                return buildingVideo;
            }

            public void setBuildingVideo(String buildingVideo) {
                this.buildingVideo = buildingVideo;
            }

            public String getJsonStr() {
                return jsonStr;
            }

            public void setJsonStr(String jsonStr) {
                this.jsonStr = jsonStr;
            }

            public String getDecorationStatus() {
                return decorationStatus;
            }

            public void setDecorationStatus(String decorationStatus) {
                this.decorationStatus = decorationStatus;
            }

            public String getPropertyLabel() {
                return propertyLabel;
            }

            public void setPropertyLabel(String propertyLabel) {
                this.propertyLabel = propertyLabel;
            }

            public String getTypeOfBuilding() {
                return typeOfBuilding;
            }

            public void setTypeOfBuilding(String typeOfBuilding) {
                this.typeOfBuilding = typeOfBuilding;
            }

            public String getHbuildingManageHouseTypeList() {
                return hbuildingManageHouseTypeList;
            }

            public void setHbuildingManageHouseTypeList(String hbuildingManageHouseTypeList) {
                this.hbuildingManageHouseTypeList = hbuildingManageHouseTypeList;
            }
        }
    }
}
