/*
 * Wraps one SureInfoBean as its data, readable through a getter only.
 */
package com.dj.yezhu.bean;

public class SureGoodsBean {

    private SureInfoBean data;

    public SureInfoBean getData() {
        return data;
    }
}
