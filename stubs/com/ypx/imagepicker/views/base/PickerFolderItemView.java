// Stand-in for com.ypx.imagepicker.views.base.PickerFolderItemView (YImagePicker): a part of the picker screen.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

public class PickerFolderItemView extends FrameLayout {
    public PickerFolderItemView(Context context) {
        super(context);
    }
}
