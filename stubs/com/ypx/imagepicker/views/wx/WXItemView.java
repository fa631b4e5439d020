// Stand-in for com.ypx.imagepicker.views.wx.WXItemView (YImagePicker): the WeChat-style grid item.
package com.ypx.imagepicker.views.wx;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerItemView;

public class WXItemView extends PickerItemView {
    public WXItemView(Context context) {
        super(context);
    }
}
