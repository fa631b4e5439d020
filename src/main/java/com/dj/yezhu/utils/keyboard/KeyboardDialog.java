/*
 * Dialog in the KeyboardDialog style whose content is a view passed in by the caller. When it is
 * created, its window is sized from the owning activity's display: the full screen width, and the
 * height minus 60.
 */
package com.dj.yezhu.utils.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.dj.yezhu.R;

public class KeyboardDialog extends Dialog {

    Activity activity;
    private View view;

    public KeyboardDialog(Activity context, View view) {
        super(context, R.style.KeyboardDialog);
        this.activity = context;
        this.view = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        DisplayMetrics display = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(display);//获取屏幕分辨率
        int width = display.widthPixels; //屏幕宽
        int height = display.heightPixels;//屏幕高
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = width;//宽度
        // The 60 is raw pixels, not dp. On a 1920-pixel-high screen, for example, the dialog is
        // 1860 pixels high.
        params.height = height - 60;//高度
        this.getWindow().setAttributes(params);
    }


}
