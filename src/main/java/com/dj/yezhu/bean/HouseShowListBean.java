/*
 * Holds one page of a property listing reply: an int code, a msg string and a data holder with a
 * totalCount string and a list of DatasBean entries. Each DatasBean is a flat record of one
 * building, close to FangchanBean in HouseShowDeatailBean but with extra createTime, updateTime,
 * delFlag, searchValue and params fields. The classes only store and return values; nothing
 * parses, validates or defaults them, so reference fields are null and code is 0 until set, and
 * setters work in any order.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * equals and hashCode are inherited from Object, so comparing two list replies with equals checks
 * identity, not contents.
 */
public class HouseShowListBean {

    /**
     * int rather than Integer: a code that was never set reads 0, the same as an explicit 0.
     */
    private int code;
    private String msg;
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
     * Static nested, so it can be built on its own with new HouseShowListBean.DataBean().
     */
    public static class DataBean {

        /**
         * Kept apart from datas: nothing derives it from datas.size() or checks the two against
         * each other, so totalCount "35" with a datas list of 10 entries is allowed.
         * Integer.parseInt is needed before arithmetic, and it throws NumberFormatException on
         * null text or non-digits.
         */
        private String totalCount;
        private List<DatasBean> datas;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the stored list, not a copy, or null if setDatas was never called, so a loop
         * over it needs a null check first.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Has no shared base type with FangchanBean, so filling a detail record from a list entry
         * means copying each field across by hand.
         */
        public static class DatasBean {

            /**
             * Time fields and delFlag are plain text; nothing here reads delFlag, so an entry with
             * any delFlag value stays in datas unless the caller filters it out.
             */
            private String createTime;
            private String updateTime;
            private String delFlag;
            private String id;
            private String buildingName;//楼房名称
            /**
             * Prices are Strings, so "12000" and "12,000" are distinct values, and neither is
             * parsed here.
             */
            private String buildingPrice;//楼房单价
            private String fristImg;//缩略图
            private String buildingInfoPrice;//楼房总价

            //轮播图
            private String rotationMapImg;
            /**
             * Separate from rotationMapImg: the two are never synced, and neither is split into
             * separate entries here.
             */
            private String rotationMapImgs;
            //轮播视频
            private String buildingVideo;
            private String decorationStatusId;//装扮状态id
            private String propertyLabelId;//物业标签id
            private String buildingYears;//建筑年代
            private String buildingRegion;//所属区域
            /**
             * No format rule applies; any text set is returned unchanged.
             */
            private String buildingAddress;
            //销售状态
            private String salesStatus;
            //销售地址
            private String salesAddress;
            //建筑类型
            private String typeOfBuilding;
            /**
             * typeOfBuildingId and typeOfBuilding are set independently, so changing one leaves
             * the other unchanged.
             */
            private String typeOfBuildingId;//建筑类型ID
            /**
             * Stored as text without parsing; ordering entries by these with compareTo is textual,
             * so it matches date order only when every value uses the same fixed-width layout.
             */
            private String openingTime;
            private String deliverHouseTime;
            private String plannedArea;//规划占地面积
            private String builtUpArea;//建筑面积


            private String plotRatio;//容积率
            private String numberCars;//停车位
            private String plannedHouseNum;//规划户数

            private String propertyCompany;//物业公司
            private String buildingDevelopers;//开发商
            private String buildingDescribe;
            /**
             * Declared as Object, so it can hold any type; a caller must check with instanceof
             * before casting, or a ClassCastException follows.
             */
            private Object searchValue;
            /**
             * Typed as ParamsBean, which declares no fields, so all a caller can learn from it is
             * whether it is null.
             */
            private ParamsBean params;

            //标记经纬度
            private String lat;
            /**
             * lat and lng are text; Double.parseDouble is needed before any math, and it throws
             * NumberFormatException for an empty or malformed value.
             */
            private String lng;
            private String lv;
            /**
             * Held as one String; this class does not parse it.
             */
            private String jsonStr;

            /**
             * A single String despite the plural name; nothing here turns it into list entries.
             */
            private String hbuildingManageHouseTypeList;

            public String getTypeOfBuilding() {
                return typeOfBuilding;
            }

            public void setTypeOfBuilding(String typeOfBuilding) {
                this.typeOfBuilding = typeOfBuilding;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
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

            public String getBuildingRegion() {
                return buildingRegion;
            }

            public void setBuildingRegion(String buildingRegion) {
                this.buildingRegion = buildingRegion;
            }

            public String getBuildingAddress() {
                return buildingAddress;
            }

            public void setBuildingAddress(String buildingAddress) {
                this.buildingAddress = buildingAddress;
            }

            public String getSalesStatus() {
                return salesStatus;
            }

            public void setSalesStatus(String salesStatus) {
                this.salesStatus = salesStatus;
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


            public String getFristImg() {
                return fristImg;
            }

            public void setFristImg(String fristImg) {
                this.fristImg = fristImg;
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

            public String getJsonStr() {
                return jsonStr;
            }

            public void setJsonStr(String jsonStr) {
                this.jsonStr = jsonStr;
            }

            public String getHbuildingManageHouseTypeList() {
                return hbuildingManageHouseTypeList;
            }

            public void setHbuildingManageHouseTypeList(String hbuildingManageHouseTypeList) {
                this.hbuildingManageHouseTypeList = hbuildingManageHouseTypeList;
            }

            /**
             * Declares no members, so an instance carries no data beyond whether it is present.
             */
            public static class ParamsBean {
            }
        }
    }
}
