/*
 * Lets a caller supply the minimum and maximum zoom for a LargeImageView, given the image size and
 * the view's current scale.
 */
package com.dj.yezhu.utils;

import com.shizhefei.view.largeimage.LargeImageView;

/**
 * LargerImage图片缩放最大最小值控制接口
 */
public interface CriticalScaleValueHook {

    float getMinScale(LargeImageView largeImage, int imageWidth, int imageHeight, float viewScale);

    float getMaxScale(LargeImageView largeImage, int imageWidth, int imageHeight, float viewScale);
}
