/*
 * Mutable holder with a paired id and name, each with a getter and setter, for the community,
 * building, unit and house levels. Nothing here clears the lower levels when a higher one changes.
 * A caller that picks a new building must therefore reset the unit and house itself, or the old
 * ids stay in place.
 */
package com.dj.yezhu.bean;

/**
 * 选房时逐级记下的小区、楼号、单元和房屋。
 */
public class FloorBean {

    /**
     * Each id and its name are set separately and can fall out of step, so set both together.
     */
    private String communityId;
    private String communityName;
    private String buildNumId;
    private String buildNumName;
    private String unitId;
    private String unitName;
    /**
     * houseId stays null until setHouseId is called, whether or not the levels above it are set.
     */
    private String houseId;
    private String houseName;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getBuildNumId() {
        return buildNumId;
    }

    public void setBuildNumId(String buildNumId) {
        this.buildNumId = buildNumId;
    }

    public String getBuildNumName() {
        return buildNumName;
    }

    public void setBuildNumName(String buildNumName) {
        this.buildNumName = buildNumName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }
}
