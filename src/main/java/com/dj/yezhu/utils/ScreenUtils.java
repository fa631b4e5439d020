/*
 * Returns the status bar height in pixels from the platform's status_bar_height dimension. When
 * that resource id is missing it uses 25dp converted to pixels, e.g. 25 × 3.0 + 0.5 → 75px.
 */
package com.dj.yezhu.utils;

import android.content.Context;

/**
 * 屏幕相关
 */
public class ScreenUtils {

    /**
     * 状态栏高度(px)，取不到时按 25dp 计
     */
    public static int getRealStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return (int) (25 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
