// Stand-in for com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig (YImagePicker): how many items a pick may return.
package com.ypx.imagepicker.bean.selectconfig;

public class BaseSelectConfig {
    private int maxCount = 9;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
