/*
 * WebView that applies AutoSize's global density again each time its over-scroll mode is set.
 */
package com.dj.yezhu.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import me.jessyan.autosize.AutoSize;

public class AutoWebView extends WebView {

    public AutoWebView(Context context) {
        super(context);
    }

    public AutoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 按全局设置重新适配屏幕密度
     */
    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
        // The cast requires the view's context to be an Activity; any other context throws
        // ClassCastException.
        AutoSize.autoConvertDensityOfGlobal((Activity) getContext());
    }
}
