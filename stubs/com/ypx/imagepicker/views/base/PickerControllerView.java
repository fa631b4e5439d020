// Stand-in for com.ypx.imagepicker.views.base.PickerControllerView (YImagePicker): a part of the picker screen.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

public class PickerControllerView extends FrameLayout {
    public PickerControllerView(Context context) {
        super(context);
    }
}
