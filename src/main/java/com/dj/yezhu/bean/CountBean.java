/*
 * Write-only request item: both values are text with setters only, so nothing in code reads them
 * back.
 */
package com.dj.yezhu.bean;

/**
 * 购物车改数量/删除的请求项，quantity 为 "0" 表示移出。
 */
public class CountBean {

    private String spuId;
    private String quantity;

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
