/*
 * Read-only wrapper around a list of SureInfoBean; data stays null until filled, since it has no
 * setter.
 */
package com.dj.yezhu.bean;

import java.util.List;

/**
 * 购物车确认订单的返回，每个商家一项。
 */
public class CartSureBean {

    private List<SureInfoBean> data;

    public List<SureInfoBean> getData() {
        return data;
    }
}
