// Stand-in for com.ypx.imagepicker.views.base.PickerItemView (YImagePicker): a part of the picker screen.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

public class PickerItemView extends FrameLayout {
    public PickerItemView(Context context) {
        super(context);
    }
}
