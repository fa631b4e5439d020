// Stand-in for com.ypx.imagepicker.views.base.SingleCropControllerView (YImagePicker): a part of the picker screen.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

public class SingleCropControllerView extends FrameLayout {
    public SingleCropControllerView(Context context) {
        super(context);
    }
}
