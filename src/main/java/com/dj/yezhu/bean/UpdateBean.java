package com.dj.yezhu.bean;

/**
 * 检查更新. isUpdate: 0 可选更新, 1 强制更新, 2 无新版本.
 */
public class UpdateBean {

    /**
     * isUpdate is an Integer, not an int, so it can be null. Unboxing a null throws
     * NullPointerException, so check it before a switch or an == against an int.
     */
    private Integer isUpdate;
    private String downUrl;
    private String versionRemark;

    public Integer getIsUpdate() {
        return isUpdate;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getVersionRemark() {
        return versionRemark;
    }
}
