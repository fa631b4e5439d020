// Stand-in for com.ypx.imagepicker.bean.ImageItem (YImagePicker): one picked image file.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.File;

public class ImageItem {
    public String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return Uri.fromFile(new File(path));
    }
}
