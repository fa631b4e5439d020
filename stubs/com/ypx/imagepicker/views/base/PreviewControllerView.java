// Stand-in for com.ypx.imagepicker.views.base.PreviewControllerView (YImagePicker): a part of the picker screen.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewControllerView extends FrameLayout {
    public PreviewControllerView(Context context) {
        super(context);
    }
}
