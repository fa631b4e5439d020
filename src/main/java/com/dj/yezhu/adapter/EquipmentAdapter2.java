/*
 * Lists public-area monitoring devices from the second response format, naming each row with the
 * item's eqName.
 */
package com.dj.yezhu.adapter;

import android.content.Context;

import com.dj.yezhu.bean.DeviceListBean2;

import java.util.List;

/**
 * 公区监控设备列表(第二种返回格式)
 */
public class EquipmentAdapter2 extends DeviceNameAdapter<DeviceListBean2.DataBean.DataBeanX> {

    public EquipmentAdapter2(Context context, List<DeviceListBean2.DataBean.DataBeanX> list) {
        super(context, list);
    }

    /**
     * The caller passes the innermost DataBeanX items, not the outer DataBean wrappers.
     */
    @Override
    String getName(DeviceListBean2.DataBean.DataBeanX item) {
        return item.getEqName();
    }
}
