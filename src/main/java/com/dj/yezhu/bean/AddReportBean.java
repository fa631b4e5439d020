/*
 * Holds only orderId from the add-repair response; it is null when the response has none.
 */
package com.dj.yezhu.bean;

/**
 * 添加报修工单的返回；有偿工单用 orderId 去统一下单。
 */
public class AddReportBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
