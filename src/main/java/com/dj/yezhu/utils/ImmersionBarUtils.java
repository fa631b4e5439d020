/*
 * Configures an activity's status bar through ImmersionBar in two styles: transparentBar lets
 * content extend under a transparent status bar, and darkFontBar keeps content below a status bar
 * filled with a colour. Every method starts from reset, so settings from an earlier call on the
 * same activity do not carry over. Each chain ends with init, which applies the collected
 * settings. The overloads differ in whether keyboard handling is a parameter or is forced on
 * together with a listener.
 */
package com.dj.yezhu.utils;

import android.app.Activity;

import com.dj.yezhu.R;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

/**
 * 沉浸式状态栏工具类
 */
public class ImmersionBarUtils{
    /**
     * 透明状态栏
     *
     * @param activity  Activity
     * @param isDarkFont 状态栏下的内容是否是深色（状态栏中图标是否显示深色）
     */
    public static void transparentBar(Activity activity, boolean isDarkFont, boolean enableKeyboard) {
        // enableKeyboard decides whether ImmersionBar adjusts the layout when the soft keyboard
        // opens.
        ImmersionBar.with(activity)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(isDarkFont, 0.2f)
                .fitsSystemWindows(false)
                .keyboardEnable(enableKeyboard)
                .init();
    }

    /**
     * 透明状态栏
     *
     * @param activity  Activity
     * @param isDarkFont 状态栏下的内容是否是深色（状态栏中图标是否显示深色）
     * @param keyboardListener 键盘监听
     */
    public static void transparentBar(Activity activity, boolean isDarkFont,final OnKeyboardListener keyboardListener) {
        // Keyboard handling is always on here, so the listener receives each show and hide with
        // the keyboard height. keyboardListener must not be null, since it is called without a
        // check.
        ImmersionBar.with(activity)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(isDarkFont, 0.2f)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        keyboardListener.onKeyboardChange(isPopup,keyboardHeight);
                    }
                })
                .init();
    }

    /**
     * 深色字体状态栏（状态栏会填充背景为 R.color.themeColor_shop）
     *
     * @param activity  Activity
     * @param enableKeyboard  是否启用键盘
     */
    public static void darkFontBar(Activity activity, boolean enableKeyboard) {
        ImmersionBar.with(activity)
                .reset()
                .fitsSystemWindows(true)                      //使用该属性,必须指定状态栏的颜色
                .statusBarColor(R.color.themeColor_shop)
                .keyboardEnable(enableKeyboard)
                .init();
    }

    /**
     * 深色字体状态栏（状态栏会填充背景为 colorId）
     *
     * @param activity  Activity
     * @param colorId  colorId 背景色
     * @param enableKeyboard  是否启用键盘
     */
    public static void darkFontBar(Activity activity, int colorId, boolean enableKeyboard) {
        // Unlike the two overloads that use the theme colour, this one also requests dark status
        // bar icons.
        ImmersionBar.with(activity)
                .reset()
                .fitsSystemWindows(true)                      //使用该属性,必须指定状态栏的颜色
                .statusBarColor(colorId)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(enableKeyboard)
                .init();
    }

    /**
     * 深色字体状态栏（状态栏会填充背景为 R.color.themeColor_shop）
     *
     * @param activity  Activity
     * @param keyboardListener 键盘监听
     */
    public static void darkFontBar(Activity activity,final OnKeyboardListener keyboardListener) {
        // Same listener contract as the transparent overload: keyboard handling is forced on and
        // keyboardListener must be non-null.
        ImmersionBar.with(activity)
                .reset()
                .fitsSystemWindows(true)                      //使用该属性,必须指定状态栏的颜色
                .statusBarColor(R.color.themeColor_shop)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        keyboardListener.onKeyboardChange(isPopup,keyboardHeight);
                    }
                })
                .init();
    }
}
