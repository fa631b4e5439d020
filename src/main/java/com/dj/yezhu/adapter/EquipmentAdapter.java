/*
 * Lists public-area monitoring devices from the first response format, naming each row with the
 * item's eqName.
 */
package com.dj.yezhu.adapter;

import android.content.Context;

import com.dj.yezhu.bean.DeviceListBean;

import java.util.List;

/**
 * 公区监控设备列表(第一种返回格式)
 */
public class EquipmentAdapter extends DeviceNameAdapter<DeviceListBean.DataBean> {

    public EquipmentAdapter(Context context, List<DeviceListBean.DataBean> list) {
        super(context, list);
    }

    @Override
    String getName(DeviceListBean.DataBean item) {
        // The name is passed on unchanged, so a null eqName goes straight to UtilBox.setText.
        return item.getEqName();
    }
}
