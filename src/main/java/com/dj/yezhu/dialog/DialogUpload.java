/*
 * Builds and at once shows a full-screen popup with three choices: take a photo, pick from the
 * album, or cancel. Both picking paths share one completion listener. It turns the picked items
 * into a list of paths and passes that list to the caller's listener only when at least one path
 * came back. Every choice, and any touch that reaches the root view, first dismisses the popup, so
 * it is gone before the picker opens.
 */
package com.dj.yezhu.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.WeChatPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片：拍照或从相册选择(最多 maxCount 张)，选中图片的路径交给 listener
 */
public class DialogUpload extends PopupWindow {

    public DialogUpload(final Activity activity, final int maxCount, final ListenerUtils.OnListStringListener listener) {
        super(activity);
        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_upload, null);
        final OnImagePickCompleteListener pickListener = new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                List<String> paths = new ArrayList<>();
                for (ImageItem item : items) {
                    paths.add(item.path);
                }
                // If items is empty, the callback is skipped, so the caller never receives an
                // empty list.
                if (!paths.isEmpty()) {
                    listener.onCallback(paths);
                }
            }
        };
        view.findViewById(R.id.tv_upload_pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // takePhoto is not limited by maxCount; only the album path applies it.
                ImagePicker.takePhoto(activity, pickListener);
            }
        });
        view.findViewById(R.id.tv_upload_xc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // maxCount caps the album selection. With maxCount 3, at most three paths reach
                // the listener.
                ImagePicker.withMulti(new WeChatPresenter()).setMaxCount(maxCount).pick(activity, pickListener);
            }
        });
        view.findViewById(R.id.tv_upload_qx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //弹窗覆盖状态栏
        UtilBox.fitPopupWindowOverStatusBar(this, true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.pupopWindowAnimation);
        // Showing happens inside the constructor, so creating the object is enough to display it.
        // The activity's decor view must already have a window token when this runs.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // 点击空白处关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the first down event on the root view
                // dismisses the popup.
                dismiss();
                return true;
            }
        });
    }
}
