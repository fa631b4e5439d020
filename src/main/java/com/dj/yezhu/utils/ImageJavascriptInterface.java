/*
 * Opens the native image viewer for a picture clicked in a WebView page. The page script calls
 * openImage with the picture's src, and the URL list passed to the constructor decides between a
 * gallery and a single image.
 */
package com.dj.yezhu.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.dj.yezhu.view.imagezoom.ImageZoom;

import java.util.Arrays;

/**
 * 网页图片点击：页面脚本调用 openImage，放大查看被点的图片
 */
public class ImageJavascriptInterface {

    private Context context;
    private String[] imageUrls;

    public ImageJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @JavascriptInterface
    public void openImage(String img) {
        // indexOf compares with equals, so the src must match a stored URL exactly. Otherwise it
        // returns -1 and only that one image is shown.
        int position = Arrays.asList(imageUrls).indexOf(img);
        if (position < 0) {
            ImageZoom.show(context, img);
        } else {
            ImageZoom.show(context, position, Arrays.asList(imageUrls));
        }
    }
}
