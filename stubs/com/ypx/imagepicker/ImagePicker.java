// Stand-in for com.ypx.imagepicker.ImagePicker (YImagePicker): gallery and camera are devices; picks hand back the image files of the folder named by the system property yezhu.pickerDir.
package com.ypx.imagepicker;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class ImagePicker {
    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** The camera's photo is the first image of the folder. */
    public static void takePhoto(Activity activity, OnImagePickCompleteListener listener) {
        deliver(activity, null, null, galleryImages(1), listener);
    }

    /** Image files of the folder, sorted by name, at most maxCount. */
    public static ArrayList<ImageItem> galleryImages(int maxCount) {
        ArrayList<ImageItem> items = new ArrayList<>();
        String dir = System.getProperty("yezhu.pickerDir");
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files == null) {
            return items;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (items.size() < maxCount && file.isFile()
                    && file.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)")) {
                items.add(new ImageItem(file.getAbsolutePath()));
            }
        }
        return items;
    }

    /** Posts the result: nothing found ends the pick like a cancel, with a tip when a presenter is given. */
    public static void deliver(final Activity activity, final IPickerPresenter presenter, final BaseSelectConfig config,
                               final ArrayList<ImageItem> items, final OnImagePickCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (items.isEmpty()) {
                if (presenter != null) {
                    presenter.tip(activity, "没有找到图片");
                }
            } else if (presenter == null || !presenter.interceptPickerCompleteClick(activity, items, config)) {
                listener.onImagePickComplete(items);
            }
        });
    }
}
