/*
 * Turns an image string that may hold several comma-separated paths into one URL and loads it with
 * Glide, either into a bitmap callback or straight into an ImageView. Every method takes the first
 * comma-separated entry and puts MyUrl.baseUrl in front of it unless it already starts with
 * "http". Every request is bound to the application context rather than to the view's lifecycle.
 * The methods differ only in their placeholder and error drawables and in the crop they apply. The
 * only shared state is the two static drawable ids used by the two-argument ShowImage.
 */
package com.dj.yezhu.utils.glide;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dj.yezhu.MyApplication;
import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.UtilBox;

public class GlideUtil {

    /**
     * Both the loading and the error drawable use the same gray rounded background, so a failed
     * load looks the same as one still in progress.
     */
    private static int ErrorImg = R.drawable.bg_gray_corner_5;
    private static int LoadingImg =R.drawable.bg_gray_corner_5;

    /**
     * The listener is only called when a bitmap is ready, since the anonymous target overrides no
     * failure callback; on a failed load the caller gets nothing.
     */
    public static void getBitmap(String img, final ListenerUtils.OnBitmapListener listener) {
        String imgFinal = "";
        if (TextUtils.isEmpty(img)) {
            imgFinal = "";
        } else {
            imgFinal = img.split(",")[0];
            if (!imgFinal.startsWith("http")) {
                imgFinal = MyUrl.baseUrl + imgFinal;
            }
        }
        Glide.with(MyApplication.getApp())
                .asBitmap()
                .load(imgFinal.trim())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        listener.onCallback(resource);
                    }
                });
    }

    public static void ShowImage(String img, ImageView imageView) {
        String imgFinal = "";
        if (TextUtils.isEmpty(img)) {
            imgFinal = "";
        } else {
            imgFinal = img.split(",")[0];
            if (!imgFinal.startsWith("http")) {
                imgFinal = MyUrl.baseUrl + imgFinal;
            }
        }
        Glide.with(MyApplication.getApp())
                .load(imgFinal.trim())
                .placeholder(LoadingImg)
                .error(ErrorImg)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        UtilBox.Log("onException: " + e.toString());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * The caller's drawable serves as both placeholder and error image, and the picture is
     * center-cropped to fill the view.
     */
    public static void ShowImage(String img, ImageView imageView, int errorImg) {
        String imgFinal="";
        if (TextUtils.isEmpty(img)) {
            imgFinal = "";
        } else {
            imgFinal = img.split(",")[0];
            if (!imgFinal.startsWith("http")) {
                imgFinal = MyUrl.baseUrl + imgFinal;
            }
        }
        Glide.with(MyApplication.getApp())
                .load(imgFinal.trim())
                .centerCrop()
                .placeholder(errorImg)
                .error(errorImg)
                .into(imageView);
    }

    /**
     * Uses a fixed gray banner drawable while loading and on error; dontAnimate makes the
     * circle-cropped image replace it without a crossfade.
     */
    public static void ShowCircleImg(String img, ImageView imageView) {
        String imgFinal = "";
        if (TextUtils.isEmpty(img)) {
            imgFinal = "";
        } else {
            imgFinal = img.split(",")[0];
            if (!imgFinal.startsWith("http")) {
                imgFinal = MyUrl.baseUrl + imgFinal;
            }
        }
        Glide.with(MyApplication.getApp())
                .load(imgFinal)
                .dontAnimate()
                .placeholder(R.drawable.banner_gray)
                .error(R.drawable.banner_gray)
                .circleCrop()
                .into(imageView);
    }

    /**
     * Same circular load, but the caller chooses the drawable shown while loading and on failure.
     */
    public static void ShowCircleImg(String img, ImageView imageView, int errorImg) {
        String imgFinal = "";
        if (TextUtils.isEmpty(img)) {
            imgFinal = "";
        } else {
            imgFinal = img.split(",")[0];
            if (!imgFinal.startsWith("http")) {
                imgFinal = MyUrl.baseUrl + imgFinal;
            }
        }
        Glide.with(MyApplication.getApp())
                .load(imgFinal.trim())
                .dontAnimate()
                .placeholder(errorImg)
                .error(errorImg)
                .circleCrop()
                .into(imageView);
    }
}
