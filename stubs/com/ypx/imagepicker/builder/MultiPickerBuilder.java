// Stand-in for com.ypx.imagepicker.builder.MultiPickerBuilder (YImagePicker): a pick of up to maxCount images.
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private final BaseSelectConfig config = new BaseSelectConfig();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        config.setMaxCount(maxCount);
        return this;
    }

    /** The listener gets the picked images on the main thread, unless the presenter takes them. */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = ImagePicker.galleryImages(config.getMaxCount());
        ImagePicker.deliver(activity, presenter, config, items, listener);
    }
}
